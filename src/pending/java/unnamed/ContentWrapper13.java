/*
 * Composable-lambda wrapper that renders a dialog's content with its stored navigation arguments
 * and passes the composer through.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentWrapper13 implements Function2 {
    public final Dialogs.DialogContent $contentState;
    public final NavEntryArgs $contentArgs;

    public ContentWrapper13(
            Dialogs.DialogContent dialogContent,
            NavEntryArgs navEntryArgs
    ) {
        $contentState = dialogContent;
        $contentArgs = navEntryArgs;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Only the low two bits of the change flags are tested; when they equal 2 and composer.k()
        // returns true, composer.G() is called and the content is not invoked.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.k()) {
            composer.G();
        } else {
            $contentState.content.invoke($contentArgs, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
