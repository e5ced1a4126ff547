/*
 * Draws an area fill for a chart line, split at a horizontal line derived from the viewport. Each
 * call rebuilds the output path. Above the split it takes the region between the line and the plot
 * bottom; below the split it takes the region between the line and the plot top. Each part is
 * clipped to its side, and the combined path is painted in one solid color. Path, splitY, fill and
 * paint are read through a cast to SingleAreaFill, so a subclass of any other type fails with
 * ClassCastException.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

public abstract class FadeEdgeDrawer implements ChartLayer2.Layer {
    /**
     * bounds, fillPath, clipPath and clipRect are scratch objects reused on every draw call, so
     * draw is not reentrant and nothing may hold them between calls.
     */
    public final RectF bounds = new RectF();
    public final Path fillPath = new Path();
    public final Path clipPath = new Path();
    public final RectF clipRect = new RectF();

    public FadeEdgeDrawer(ValueMapper valueMapper) {
    }

    @Override
    public final void draw(DrawContext drawContext, Path path, float inset) {
        drawContext.getClass();
        path.getClass();
        Path outPath = ((SingleAreaFill) this).path;
        // The output path is built up with addPath, so it must be emptied first or shapes from
        // earlier calls would pile up.
        outPath.rewind();
        RectF bounds = this.bounds;
        path.computeBounds(bounds, false);

        ValueMapper mapper = ((SingleAreaFill) this).splitY;
        mapper.getClass();

        CartesianRanges.Span span = drawContext.getRanges().getRange(null);
        float bottom = drawContext.getPlotArea().bottom;
        // fraction places the split value within the vertical range. Start 0, length 100 and value
        // 25 give 0.25. With plot top 0 and bottom 200, the split lands at ceil(200 - 200 * 0.25)
        // = 150. Adding ceil(1.5) = 2 for the inset then gives 152.
        float fraction = (float) ((((Number) mapper.invoke(drawContext.getViewport().extras)).doubleValue() - span.getStart()) / span.getLength());
        Float ceil = (float) Math.ceil(bottom - (drawContext.getPlotArea().height() * fraction));
        float top = drawContext.getPlotArea().top;
        float plotBottom = drawContext.getPlotArea().bottom;
        // Split line position, kept inside the plot area
        float splitLine = ((Number) kotlin.ranges.a.e(ceil, new FloatRange(top, plotBottom))).floatValue() + ((float) Math.ceil(inset));
        float plotTop = drawContext.getPlotArea().top;
        Path fillPath = this.fillPath;
        Path clipPath = this.clipPath;
        RectF clipRect = this.clipRect;
        // Drawn only when the split lies below the plot top. The line is closed down to the plot
        // bottom and cut to the band above the split.
        if (splitLine > plotTop) {
            clipPath.rewind();
            clipRect.set(drawContext.getPlotArea().left, drawContext.getPlotArea().top, drawContext.getPlotArea().right, splitLine);
            clipPath.addRect(clipRect, Path.Direction.CW);
            fillPath.set(path);
            fillPath.lineTo(drawContext.isRtl() ? bounds.right : bounds.left, drawContext.getPlotArea().bottom);
            fillPath.lineTo(RectEdges.edgeX(bounds, drawContext.isRtl()), drawContext.getPlotArea().bottom);
            fillPath.close();
            fillPath.op(clipPath, Path.Op.INTERSECT);
            outPath.addPath(fillPath);
        }
        // Mirror case, drawn when the split lies above the plot bottom: the line is closed up to
        // the plot top and cut to the band below the split. Because the inset is added after
        // clamping, the split can pass the bottom and skip this part.
        if (splitLine < drawContext.getPlotArea().bottom) {
            clipPath.rewind();
            clipRect.set(drawContext.getPlotArea().left, splitLine, drawContext.getPlotArea().right, drawContext.getPlotArea().bottom);
            clipPath.addRect(clipRect, Path.Direction.CW);
            fillPath.set(path);
            fillPath.lineTo(drawContext.isRtl() ? bounds.right : bounds.left, drawContext.getPlotArea().top);
            fillPath.lineTo(RectEdges.edgeX(bounds, drawContext.isRtl()), drawContext.getPlotArea().top);
            fillPath.close();
            fillPath.op(clipPath, Path.Op.INTERSECT);
            outPath.addPath(fillPath);
        }
        clipRect.set(drawContext.getPlotArea());
        int color = ((SingleAreaFill) this).fill.color;
        Paint paint = ((SingleAreaFill) this).paint;
        paint.setColor(color);
        // The shader is cleared so that only the solid fill color is painted.
        paint.setShader(null);
        drawContext.getCanvas().drawPath(outPath, paint);
    }
}
