/*
 * One shared Paint with anti-aliasing and bitmap filtering enabled for all callers.
 */
package unnamed;

import android.graphics.Paint;

public final class PaintDefaults {

  public static final Paint defaultPaint = new Paint(
      Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

}
