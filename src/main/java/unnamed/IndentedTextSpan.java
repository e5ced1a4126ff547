package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.style.LeadingMarginSpan;

/**
 * Span for indenting textRV lines to resembling an unordered list.
 */
public final class IndentedTextSpan implements LeadingMarginSpan {

  public final String bulletText;
  public final int indentLevel;

  /**
   * @param bulletText to be drawn in front of each line.
   * @param indentLevel where 0 is the default indent level.
   */
  public IndentedTextSpan(int indentLevel, String bulletText) {
    this.bulletText = bulletText;
    this.indentLevel = indentLevel;
  }

  @Override
  public final void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top,
      int baseline, int bottom, CharSequence text, int start, int end, boolean first,
      Layout layout) {
    boolean isFirst =
        ((Spanned) text).getSpanStart(this) == start; // If is first line in the paragraph
    float bulletWidth = paint.measureText(bulletText);

    // Draw bullet text at the indent (ltr) or mirrored from the layout's right edge (rtl)
    boolean isRtl = dir == -1;
    if (isFirst) {
      canvas.drawText(
          bulletText,
          isRtl ? layout.getWidth() - 50 * indentLevel - bulletWidth
          : 50 * indentLevel,
          baseline,
          paint);
    }
  }

  @Override
  public final int getLeadingMargin(boolean first) {
    // Fixed indent width
    return 50;
  }
}
