/*
 * Finds the range of a layout's text that falls inside a rectangle, using Android's
 * Layout.getRangeForRect. The text is split into words when granularity is 1 and into grapheme
 * clusters otherwise. Each segment's bounds and the area are handed to the consumer, whose result
 * decides inclusion.
 */
package unnamed;

import android.graphics.RectF;
import android.text.GraphemeClusterSegmentFinder;
import android.text.SegmentFinder;
import android.text.TextPaint;

public final class TextSegmentRanges {
    public static int[] getTextRangesForRect(hnm layout, RectF rect, int granularity, a20 consumer) {
        SegmentFinder segmentFinder;
        // Every granularity other than 1, including 0 and negative values, falls back to grapheme
        // clusters.
        if (granularity == 1) {
            CharSequence text = layout.f.getText();
            wuo wordIterator = layout.j();
            xuo wordSegments = new xuo(text, wordIterator);
            segmentFinder = new dc0(wordSegments);
        } else {
            CharSequence text = layout.f.getText();
            TextPaint paint = layout.a_4;
            segmentFinder = new GraphemeClusterSegmentFinder(text, paint);
        }
        return layout.f.getRangeForRect(rect, segmentFinder, (segmentBounds, area) -> consumer.invoke(segmentBounds, area));
    }
}
