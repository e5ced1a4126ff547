/*
 * Composable lambda that draws the info icon with the icon tint inside the given Modifier,
 * skipping the work when Compose reports nothing changed.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class SelectableItemComposable implements Function3 {
    @Override
    public final Object invoke(Object obj2, Object obj, Object obj3) {
        Modifier modifier = (Modifier) obj2;
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj3;
        modifier.getClass();
        // When bits 1 and 2 (mask 6) hold no state yet, the modifier is compared: 4 means changed,
        // 2 unchanged.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(modifier) ? 4 : 2;
        }
        // The mask 19 against 18 is true unless the modifier is unchanged (2), bit 16 is set and
        // the force bit 1 is clear; only then does it skip.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            // (intValue << 6) & 896 moves the modifier's state bits up into the third parameter's
            // slot, and 48 marks the null second argument as static.
            InfoIconKt.InfoIcon2(InfoIcons.getInfoIcon(), null, modifier, ColorScheme3.iconTint, composer, ((intValue << 6) & 896) | 48, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
