/*
 * CheckBox that can tint its button with a color state list built from theme attributes. The list
 * is built once from resolved theme colors and cached in tintList; setUseMaterialThemeColors
 * applies or clears it, and onAttachedToWindow applies it again when the flag is set but no button
 * tint is present. The four state sets and the four colors are matched by index.
 */
package unnamed;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;

import com.mapbox.maps.R;

public final class MaterialThemedCheckBox extends TintableCheckBox {
    /**
     * Four state sets in the same order as the colors below; a negative entry in a ColorStateList
     * state set means that state must be absent.
     */
    public static final int[][] CHECKED_STATES = {new int[]{android.R.attr.state_enabled, android.R.attr.state_checked}, new int[]{android.R.attr.state_enabled, -16842912}, new int[]{-16842910, android.R.attr.state_checked}, new int[]{-16842910, -16842912}};
    public ColorStateList tintList;
    public boolean useMaterialThemeColors;

    private ColorStateList getMaterialThemeColorsTintList() {
        // Built only on first use; later calls return the cached list even if theme colors change.
        if (this.tintList == null) {
            int[] colors = new int[CHECKED_STATES.length];
            int activatedColor = ColorUtils2.resolveColor(R.attr.colorControlActivated, this);
            int idleColor = ColorUtils2.resolveColor(2130968914, this);
            int baseColor = ColorUtils2.resolveColor(2130968937, this);
            // Each color combines baseColor with a resolved color at the given fraction; entries 2
            // and 3 use the same 0.38 fraction with the same inputs, so they are equal.
            colors[0] = ColorUtils2.compositeColor(1.0f, baseColor, activatedColor);
            colors[1] = ColorUtils2.compositeColor(0.54f, baseColor, idleColor);
            colors[2] = ColorUtils2.compositeColor(0.38f, baseColor, idleColor);
            colors[3] = ColorUtils2.compositeColor(0.38f, baseColor, idleColor);
            this.tintList = new ColorStateList(CHECKED_STATES, colors);
        }
        return this.tintList;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs only when the flag is set and no button tint is present, so a tint set elsewhere is
        // kept.
        if (this.useMaterialThemeColors && getButtonTintList() == null) {
            setUseMaterialThemeColors(true);
        }
    }

    public void setUseMaterialThemeColors(boolean useMaterialThemeColors) {
        this.useMaterialThemeColors = useMaterialThemeColors;
        if (useMaterialThemeColors) {
            setButtonTintList(getMaterialThemeColorsTintList());
        } else {
            // Clearing the tint keeps the cached list, so turning the flag on again reuses it.
            setButtonTintList(null);
        }
    }

    public MaterialThemedCheckBox(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }
}
