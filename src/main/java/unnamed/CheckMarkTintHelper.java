/*
 * Reapplies a stored tint list and tint mode to a CheckedTextView's check-mark drawable. Callers
 * set the tint fields and their flags, then call applyCheckMarkTint, which acts only when a
 * drawable exists and at least one flag is set.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.widget.CheckedTextView;

public final class CheckMarkTintHelper {
    public boolean checkedState;
    public final CheckedTextView view;
    public ColorStateList checkMarkTintList = null;
    public PorterDuff.Mode checkMarkTintMode = null;
    /**
     * The flags record which tint field was set, so a null tint list with hasTint true is still
     * applied and clears the tint.
     */
    public boolean hasTint = false;
    public boolean hasTintMode = false;

    public CheckMarkTintHelper(CheckedTextView checkableView) {
        this.view = checkableView;
    }

    public final void applyCheckMarkTint() {
        CheckedTextView checkableView = this.view;
        Drawable checkMarkDrawable = checkableView.getCheckMarkDrawable();
        if (checkMarkDrawable != null) {
            if (this.hasTint || this.hasTintMode) {
                // Mutating first keeps the tint from spreading to other drawables that share the
                // same constant state.
                Drawable drawableMutate = checkMarkDrawable.mutate();
                if (this.hasTint) {
                    drawableMutate.setTintList(this.checkMarkTintList);
                }
                if (this.hasTintMode) {
                    drawableMutate.setTintMode(this.checkMarkTintMode);
                }
                // A stateful drawable must get the view's current state, or it would draw its
                // default state until the next state change.
                if (drawableMutate.isStateful()) {
                    drawableMutate.setState(checkableView.getDrawableState());
                }
                // The mutated instance is set back so the view draws it rather than the original.
                checkableView.setCheckMarkDrawable(drawableMutate);
            }
        }
    }
}
