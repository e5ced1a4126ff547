/*
 * Maps a background color to the content color meant for it, using the ColorPalette read from a
 * composition local. Primary or its variant gives onPrimary, secondary or its variant gives
 * onSecondary, and background, surface and error each give their own on-color. Any other color
 * falls back to the ambient content color. All of this runs inside a replace group that is closed
 * before returning.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

public final class LocalColorResolver {
    public static final StateFactory colorStateKey = new StateFactory(new LazyValueSupplier6(0));

    public static final long resolveColor(long color, Composer composer) {
        composer.startReplaceGroup(-583916561);
        ColorPalette palette = (ColorPalette)composer.consume(colorStateKey);
        long contentColor = palette.getPrimary();
        ColorState onSecondary = palette.onSecondary;
        ColorState onPrimary = palette.onPrimary;
        // Checks run in the order written, so the earliest matching slot wins: a surface color
        // equal to background returns onBackground, not onSurface.
        contentColor = Color2.areEqual(color, contentColor) ? ((Color2)((MutableState)onPrimary).getValue()).value : (Color2.areEqual(color, ((Color2)((MutableState)palette.primaryVariant).getValue()).value) ? ((Color2)((MutableState)onPrimary).getValue()).value : (Color2.areEqual(color, ((Color2)((MutableState)palette.secondary).getValue()).value) ? ((Color2)((MutableState)onSecondary).getValue()).value : (Color2.areEqual(color, ((Color2)((MutableState)palette.secondaryVariant).getValue()).value) ? ((Color2)((MutableState)onSecondary).getValue()).value : (Color2.areEqual(color, ((Color2)((MutableState)palette.background).getValue()).value) ? ((Color2)((MutableState)palette.onBackground).getValue()).value : (Color2.areEqual(color, palette.getSurface()) ? palette.getOnSurface() : (Color2.areEqual(color, palette.getError()) ? ((Color2)((MutableState)palette.onError).getValue()).value : Color2.unspecified))))));
        long result;
        // Fall back to the ambient content color when no matching pair exists
        if (contentColor != 16L) {
            result = contentColor;
        } else {
            result = ((Color2)composer.consume(ContentColors.localContentColor)).value;
        }
        composer.endReplaceGroup();
        return result;
    }
}
