/*
 * Keeps a card's background drawable in step with its radius and padding settings, then derives
 * content padding from radius and shadow size; also clamps a float into an array slot and returns
 * a session from a shared supplier.
 */
package unnamed;

import androidx.cardview.widget.CardView;
import androidx.cardview.widget.CardView$a;

import java.util.List;

public final class CardViewHelper implements ValueSupplier9 {
    public static void setCardRadius(CardView$a delegate, float radius) {
        CardBackgroundDrawable background = delegate.a;
        boolean useCompatPadding = delegate.this$0.getUseCompatPadding();
        boolean preventCornerOverlap = delegate.this$0.getPreventCornerOverlap();
        // The drawable is updated only if the radius or either flag differs from what it holds;
        // with no change, no bounds work or redraw happens.
        if (radius != background.radius || background.compatPadding != useCompatPadding || background.preventCornerOverlap != preventCornerOverlap) {
            background.radius = radius;
            background.compatPadding = useCompatPadding;
            background.preventCornerOverlap = preventCornerOverlap;
            // Bounds are recomputed from the new fields before invalidateSelf asks for a redraw.
            background.updateBounds(null);
            background.invalidateSelf();
        }
        // Padding is refreshed even when the drawable was left unchanged.
        updatePadding(delegate);
    }

    public static void updatePadding(CardShadowDelegate holder) {
        // Without compat padding every side gets zero padding.
        if (!((CardView$a) holder).this$0.getUseCompatPadding()) {
            ((CardView$a) holder).a(0, 0, 0, 0);
            return;
        }
        CardView$a delegate = (CardView$a) holder;
        CardBackgroundDrawable background = delegate.a;
        float radius = background.radius;
        float shadowSize = background.shadowSize;
        CardView cardView = delegate.this$0;
        float horizontal;
        if (cardView.getPreventCornerOverlap()) {
            horizontal = (float) ((1.0 - Fig8Controller.COS_45_DEGREES) * shadowSize + radius);
        } else {
            int inset = Fig8Controller.DEFAULT_INSET;
            horizontal = radius;
        }
        int horizontalPadding = (int) Math.ceil(horizontal);
        // Vertical padding uses 1.5 times the radius; without corner-overlap prevention a radius
        // of 10 gives horizontal 10 and vertical 15, both rounded up.
        int verticalPadding = (int) Math.ceil(cardView.getPreventCornerOverlap() ? (float) ((1.0 - Fig8Controller.COS_45_DEGREES) * shadowSize + radius * 1.5F) : radius * 1.5F);
        delegate.a(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);
    }

    /**
     * Clamps value into [0, 1] and writes it to out[index]; returns 1 if a usable value was
     * written, 0 otherwise.
     */
    public static final int clampAlphaToArray(float value, float[] out, int index) {
        float clamped = 0.0F;
        if (!(value < 0.0F)) {
            clamped = value;
        }
        if (clamped > 1.0F) {
            clamped = 1.0F;
        }
        // values that had to be moved by more than rounding error are marked invalid
        if (Math.abs(clamped - value) > 1.05e-06F) {
            clamped = Float.NaN;
        }
        out[index] = clamped;
        // For example 1.0000005 is stored as 1.0 and returns 1, 1.2 is stored as NaN and returns
        // 0, and a NaN input passes both checks, is stored as NaN and returns 0.
        return !Float.isNaN(clamped) ? 1 : 0;
    }

    @Override
    public Object getSession() {
        List experimentFlags = ExperimentFlags.ENTRIES;
        return FeatureFlags4.SUPPLIER.get().session();
    }
}
