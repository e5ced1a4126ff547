/*
 * Gathers chart points for one layer. It is called once per entry with its x and y, drops points
 * outside the horizontal content area, clamps y into the vertical range, and records each point
 * with the bitmap colour under it. Points are grouped by entry key in the layer's shared
 * pointGroups map, so repeated calls append to the last series for each key.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class PointSampler implements Function5 {
    public final ChartLayer2 cache;
    public final Bitmap bitmap;
    public final DrawContext bounds;

    public PointSampler(ChartLayer2 chartLayer2, DrawContext drawContext, Bitmap bitmap) {
        this.cache = chartLayer2;
        this.bounds = drawContext;
        this.bitmap = bitmap;
    }

    @Override
    public final Object invoke(Object entryArg, Object xArg, Object yArg, Object xAccessorArg, Object yAccessorArg) {
        ChartEntries.EntryKind entry = (ChartEntries.EntryKind) entryArg;
        float x = ((Float) xArg).floatValue();
        float y = ((Float) yArg).floatValue();
        Float xAccessor = (Float) xAccessorArg;
        Float yAccessor = (Float) yAccessorArg;
        double d1 = entry.key;
        DrawContext bounds = this.bounds;
        // Points outside the horizontal drawing area are skipped.
        if (x <= bounds.getContentRect().left - 1f || x >= bounds.getContentRect().right + 1) {
            return Unit.INSTANCE;
        }
        float y1 = RangesKt.coerceIn(y, bounds.getContentRect().top, bounds.getContentRect().bottom);
        ChartLayer2 chartLayer2 = this.cache;
        Object objectRef = chartLayer2.pointGroups.get(d1);
        // The first point for a key starts a list holding one PointSeries at this x. Later points
        // for the same key are added to the last series in that list.
        if (objectRef == null) {
            objectRef = ListUtils.mutableListOf(new PointSeries(d1, x));
            chartLayer2.pointGroups.put(d1, objectRef);
        }
        Collection pointList = ((PointSeries) CollectionUtils.last((List) objectRef)).points;
        Bitmap bitmap = this.bitmap;
        // Sample coordinates are rounded and clamped to whole pixels inside the content rect. For
        // example, left 10.4 and right 200.0 allow x from ceil(10.4) = 11 up to 200 − 1 = 199.
        int x2 = RangesKt.coerceIn(MathKt.roundToInt(x),
                (int) (float) Math.ceil(bounds.getContentRect().left),
                ((int) bounds.getContentRect().right) - 1);
        int y2 = RangesKt.coerceIn(MathKt.roundToInt(y1),
                (int) (float) Math.ceil(bounds.getContentRect().top),
                ((int) bounds.getContentRect().bottom) - 1);
        int color = bitmap.getPixel(x2, y2);
        // The stored y is the clamped value y1, not the raw y.
        PointsProvider.Point2 point = new PointsProvider.Point2(entry, y1, color);
        pointList.add(point);
        return Unit.INSTANCE;
    }
}
