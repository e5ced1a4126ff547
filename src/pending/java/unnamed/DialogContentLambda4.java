/*
 * Composable lambda that shows a dialog with the stored modifier and content, and skips that work
 * when Compose reports that nothing changed.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class DialogContentLambda4 implements Function2 {
    public final Modifier modifier;
    public final Function3<DataSource5, Composer, Integer, Unit> content;

    public DialogContentLambda4(
        final Modifier modifier,
        final Function3<? super DataSource5, ? super Composer, ? super Integer, Unit> content) {
        this.modifier = modifier;
        // The cast narrows the wildcard type so the content can be stored and forwarded as a plain
        // Function3.
        this.content = (Function3<DataSource5, Composer, Integer, Unit>) content;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final Composer composer = (Composer) o;
        final int intValue = ((Number) o2).intValue();
        // The low two bits of the changed flags equal 2 when the caller's inputs are unchanged.
        // Only then, and only if the composer allows skipping, is the previous output kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            DialogComposables.show(modifier, null, content, composer, 0, 2);
        }
        return Unit.INSTANCE;
    }
}
