/*
 * A composable lambda that renders a navigation entry by calling the content function held in its
 * ComposableNavigator.Destination with the captured transition scope and the entry.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class ComposableWrapper10 implements Function2 {
    public final TransitionScope scope;
    public final NavEntryArgs entry;

    public ComposableWrapper10(NavEntryArgs entry, TransitionScope scope) {
        this.entry = entry;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // When the low two bits equal 2 and composer.getSkipping() returns true, the destination content is
        // not invoked.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            NavEntryArgs entry = this.entry;
            // The entry's destination must be a ComposableNavigator.Destination, or this cast
            // throws ClassCastException.
            Function4<TransitionScope, NavEntryArgs, Composer, Integer, Unit> content = ((ComposableNavigator.Destination) entry.destination).content;
            // Passing 0 gives the content no changed-parameter information, so it checks its own
            // parameters.
            Integer num = 0;
            content.invoke(this.scope, entry, composer, num);
        }
        return Unit.INSTANCE;
    }
}
