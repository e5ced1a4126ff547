/*
 * Copies one rectangle's left, top, right and bottom into a CursorAnchorInfo builder as both the
 * editor bounds and the handwriting bounds, building a separate RectF for each.
 */
package unnamed;

import android.graphics.RectF;

import android.view.inputmethod.CursorAnchorInfo;
import android.view.inputmethod.EditorBoundsInfo;

import kotlin.jvm.JvmStatic;

public final class EditorBoundsInfoKt {
   @JvmStatic
   public static final void applyEditorBounds(CursorAnchorInfo.Builder builder, ActionResult2 bounds) {
      builder.setEditorBoundsInfo(new EditorBoundsInfo.Builder().setEditorBounds(new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom))
            .setHandwritingBounds(new RectF(bounds.left, bounds.top, bounds.right, bounds.bottom)).build());
   }
}
