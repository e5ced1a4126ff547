/*
 * Tints a color by elevation using theme values read once at construction. overlay returns the
 * color unchanged unless the overlay is enabled and the color, made opaque, equals the theme
 * background. In that case it mixes in the overlay color by a fraction derived from elevation, may
 * composite a faint surface tint, and restores the original alpha.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;

public final class ElevationOverlay {
    /**
     * round(255 × 0.02) = round(5.1) = 5, the alpha used for the surface tint.
     */
    public static final int BASE_SHIFT = (int) Math.round(255 * 0.02D);
    public final boolean enabled;
    public final int overlayColor;
    public final int surfaceColor;
    public final int backgroundColor;
    public final float density;

    public ElevationOverlay(Context context) {
        // Theme values are resolved once here, with defaults false and 0, so an existing instance
        // does not follow later theme changes.
        this.enabled = ThemeAttrs.resolveBoolean(2130969178, context, false);
        this.overlayColor = ColorUtils2.resolveColor(context, 2130969177, 0);
        this.surfaceColor = ColorUtils2.resolveColor(context, 2130969176, 0);
        this.backgroundColor = ColorUtils2.resolveColor(context, 2130968937, 0);
        this.density = context.getResources().getDisplayMetrics().density;
    }

    public final int overlay(float elevation, int color) {
        if (enabled) {
            float minValue = 0.0F;
            // Forcing alpha to 255 lets a translucent version of the background color still match.
            int expr1 = ArgbConverter.withAlpha(color, 0xff);
            int bC255 = 255;
            if (expr1 == backgroundColor) {
                if (density <= 0.0F || elevation <= 0.0F) {
                    minValue = 0.0F;
                } else {
                    // The fraction grows with the log of elevation in density units and is capped
                    // at 1. With elevation equal to density, log1p(1) ≈ 0.693; times 4.5 plus 2 is
                    // 5.12, giving 0.0512.
                    minValue = Math.min(((float) Math.log1p(elevation / density) * 4.5F + 2.0F) / 100.0F, 1.0F);
                }
                int alphaInitColor = Color.alpha(color);
                int colorWithbC = ColorUtils2.layer(minValue, ArgbConverter.withAlpha(color, bC255), overlayColor);
                // The tint is added only when some overlay was applied and the theme supplied a
                // nonzero surface color.
                if (minValue > 0.0f && surfaceColor != 0) {
                    colorWithbC = ArgbConverter.composite(ArgbConverter.withAlpha(surfaceColor, BASE_SHIFT), colorWithbC);
                }
                // The blending works on opaque colors, so the caller's alpha is put back as the
                // last step.
                return ArgbConverter.withAlpha(colorWithbC, alphaInitColor);
            } else  {
                return color;
            }

        }  else {
            return color;
        }
    }

}
