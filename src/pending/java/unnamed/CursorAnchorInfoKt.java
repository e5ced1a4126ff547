/*
 * Adds the bounds of every laid-out line that a text range touches to a CursorAnchorInfo builder.
 */
package unnamed;

import android.view.inputmethod.CursorAnchorInfo;

import kotlin.jvm.JvmStatic;

public final class CursorAnchorInfoKt {
    @JvmStatic
    public static final void addVisibleLines(CursorAnchorInfo.Builder builder, CacheValue cacheValue, ActionResult2 actionResult) {
        // An empty range adds nothing.
        if (actionResult.isEmpty()) {
            return;
        }
        MultiParagraph multiParagraph = cacheValue.paragraph;
        // Both line numbers are clamped into 0..lineCount-1; when there are no lines, the upper
        // bound is held at 0.
        int lastLine = multiParagraph.lineCount - 1;
        if (lastLine < 0) {
            lastLine = 0;
        }
        int line = kotlin.ranges.a.c(multiParagraph.getLineForPosition(actionResult.startOffset), 0, lastLine);
        int endLine = kotlin.ranges.a.c(multiParagraph.getLineForPosition(actionResult.endOffset), 0, lastLine);
        if (line > endLine) {
            return;
        }
        while (true) {
            builder.addVisibleLineBounds(multiParagraph.getHorizontalPosition(line), cacheValue.getLineTop(line), multiParagraph.getLineRight(line), cacheValue.getLineBottom(line));
            if (line == endLine) {
                return;
            } else {
                line++;
            }
        }
    }
}
