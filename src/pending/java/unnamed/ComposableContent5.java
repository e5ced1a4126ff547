/*
 * Composable lambda with three arguments that computes Compose change bits for each one and then
 * either renders screenContent or skips to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function5;

public final class ComposableContent5 implements Function5 {
    @Override
    public final Object invoke(Object playerModel, Object layoutModel, Object action, Object composerArg, Object flagsArg) {
        Closeable3 model = (Closeable3) playerModel;
        DataSource6 source = (DataSource6) layoutModel;
        Function0 onAction = (Function0) action;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) flagsArg;
        int bitmask;
        // Each argument owns a 3-bit slot (6, 48, 384). An empty slot is filled here with 4, 32 or
        // 256 when the value changed and with 2, 16 or 128 when it did not; bit 8 or 64 selects an
        // instance comparison.
        if ((changed & 6) == 0) {
            bitmask = (((changed & 8) == 0 ? composer.changed(model) : composer.changedInstance(model)) ? 4 : 2) | changed;
        } else {
            bitmask = changed;
        }
        if ((changed & 48) == 0) {
            bitmask |= ((changed & 64) == 0 ? composer.changed(source) : composer.changedInstance(source)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            bitmask |= composer.changedInstance(onAction) ? 256 : 128;
        }
        // Skipping needs the masked value to equal 1170 (2 + 16 + 128 + 1024) with bit 0 clear;
        // masking with 1022 strips bit 0 before forwarding.
        if (composer.shouldExecute((bitmask & 1171) != 1170, bitmask & 1)) {
            ComposeScreens.screenContent(model, source, onAction, composer, bitmask & 1022);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
