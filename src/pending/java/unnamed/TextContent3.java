/*
 * Restart lambda for AutoSizeText.compose. It keeps the modifier, the maximum text size, the text
 * and the default mask, and invoke repeats the call with the composer it receives.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class TextContent3 implements Function2 {
    public final Modifier $modifier;
    public final float $textMaxSize;
    public final String $textToDisplay;
    public final int $changedDefaults;

    /**
     * The $changed argument is not stored, so invoke always builds the change mask as
     * updateChangedFlags(1) instead of from caller bits.
     */
    public TextContent3(Modifier $modifier, float $textMaxSize, String $textToDisplay, int $changedDefaults2, int $changed) {
        this.$modifier = $modifier;
        this.$textMaxSize = $textMaxSize;
        this.$textToDisplay = $textToDisplay;
        this.$changedDefaults = $changedDefaults2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        androidx.compose.runtime.a $composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        changed = RecomposeScopeImplKt.updateChangedFlags(1);
        AutoSizeText.compose(this.$modifier, this.$textMaxSize, this.$textToDisplay, this.$changedDefaults, $composer, changed);
        return Unit.INSTANCE;
    }
}
