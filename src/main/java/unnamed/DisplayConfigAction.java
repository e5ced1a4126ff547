/*
 * Builds a display-type PlayerAction.Settings2, passes it to the stored configure callback to fill
 * in, and returns Unit rather than the configured object.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DisplayConfigAction implements Function0 {
    public final Function1 $configure;

    public DisplayConfigAction(Function1 configure) {
        this.$configure = configure;
    }

    @Override
    public final Object invoke() {
        PlayerAction.Settings2 $this$display = new PlayerAction.Settings2(SettingsType.DISPLAY);
        $configure.invoke($this$display);
        return Unit.INSTANCE;
    }
}
