/*
 * Calls SettingsDialogKt.SettingsDialog again with the four stored arguments and the composer it
 * is invoked with.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.AsyncState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StateLambda2 implements Function2 {
    public final BaseContext $onDismiss;
    public final AsyncState $onSelect;
    public final Function0 $state;
    public final Function1 $config;

    // the passed flags are not kept; the call below always uses fixed flags
    public StateLambda2(BaseContext onDismiss, AsyncState onSelect, Function0 state, Function1 config, int i) {
        this.$onDismiss = onDismiss;
        this.$onSelect = onSelect;
        this.$state = state;
        this.$config = config;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // 65 is 64 + 1, so bit 0 and bit 6 are set.
        int flags = RecomposeScopeImplKt.updateChangedFlags(65);
        SettingsDialogKt.SettingsDialog(this.$onDismiss, this.$onSelect, this.$state, this.$config, (Composer) composer, flags);
        return Unit.INSTANCE;
    }
}
