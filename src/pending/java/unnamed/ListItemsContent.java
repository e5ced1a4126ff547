/*
 * A composable item body that shows a list as a selectable section, using the user context from
 * the app state and the settings from a view model, and passes the dismiss callback through. It
 * works out the change flags for the list argument before deciding whether to run or skip.
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ListItemsContent implements Function3 {
    public final ApplicationState config;
    public final Function1 onDismiss;
    public final TrainingContentViewModel2 themeState;

    public ListItemsContent(ApplicationState config, TrainingContentViewModel2 themeState, Function1 onDismiss) {
        this.config = config;
        this.themeState = themeState;
        this.onDismiss = onDismiss;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object itemsArg, Object composerArg, Object changedArg) {
        List item = (List) itemsArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // A null list throws a NullPointerException here.
        item.getClass();
        // Compose change flags: mark whether the list argument changed
        if ((changed & 6) == 0) {
            // Bit 8 picks which of the two composer calls is used, and the result adds 4 when it
            // reports a change or 2 when it does not.
            changed |= ((changed & 8) == 0 ? composer.M(item) : composer.z(item)) ? 4 : 2;
        }
        // Example: changed = 18 gives 18 & 19 = 18, so the second argument is false; changed = 20,
        // meaning the list changed, gives 16, so the body runs.
        if (composer.r(changed & 1, (changed & 19) != 18)) {
            UserContext userContext = this.config.userContext;
            TrainingContentViewModel2 themeState = this.themeState;
            // Shifting changed left by three and masking with 112 moves the list's flags to the
            // slot of the list, which is the second argument here.
            ContentListComposablesKt.SelectableSection(userContext, item, null, false, themeState.settings.expanded,
                    themeState.isNewInterfaceEnabled(), false, false, ListDefaults.style, 0L, 0L, 0L, this.onDismiss,
                    composer, 100663304 | changed << 3 & 112, 3788);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
