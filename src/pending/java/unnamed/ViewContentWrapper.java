/*
 * Composable body for info contents. Given a Composer and change flags, it runs the content with
 * the stored scope unless the low two flag bits equal 2 and the composer is skipping. For example,
 * flags 6 give 2 and a skipping composer skips to the group end, while flags 1 give 1 and the
 * content runs.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ViewContentWrapper implements Function2 {
    public final Function3<? super MapViewScope, ? super Composer, ? super Integer, Unit> content;
    public final MapViewScope scope;

    public ViewContentWrapper(final Function3<? super MapViewScope, ? super Composer, ? super Integer, Unit> content, final MapViewScope scope) {
        this.content = content;
        this.scope = scope;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        if ((((Number) o2).intValue() & 0x3) != 0x2 || !composer.getSkipping()) {
            // The content is invoked with change flags 0.
            this.content.invoke(this.scope, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
