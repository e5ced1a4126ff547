/*
 * Supplies a view's outline by copying the outline of the chip's drawable, so the view's shape
 * follows that drawable.
 */
package unnamed;

import android.graphics.Outline;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

public final class ChipOutlineProvider extends ViewOutlineProvider {
    public final Chip chip;

    public ChipOutlineProvider(Chip chip) {
        this.chip = chip;
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        android.graphics.drawable.Drawable chipDrawable = this.chip.getChipDrawable();
        if (chipDrawable != null) {
            chipDrawable.getOutline(outline);
        } else {
            // With no chip drawable there is no shape to copy, so the outline is made fully
            // transparent (alpha 0).
            outline.setAlpha(0.0f);
        }
    }
}
