/*
 * Composable body for info windows, used by getInfoWindow. Given a Composer and change flags, it
 * skips to the group end only when the flags masked with 3 equal 2 and the composer is skipping.
 * For example, flags 2 skip, while flags 3 invoke the stored content with the scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ViewContentWrapperAlt implements Function2 {
    public final Function3<? super MapViewScope, ? super Composer, ? super Integer, Unit> content;
    public final MapViewScope scope;

    public ViewContentWrapperAlt(final Function3<? super MapViewScope, ? super Composer, ? super Integer, Unit> content, final MapViewScope scope) {
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        if ((((Number) o2).intValue() & 0x3) != 0x2 || !composer.getSkipping()) {
            // Passes 0 as the content's change flags.
            this.content.invoke(this.scope, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
