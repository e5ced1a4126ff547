/*
 * Composable content that draws a clickable, padded text label. Its click callback is a
 * ViewActionRunner over state.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SearchClearContent implements Function2 {
    public final MutableState state;

    public SearchClearContent(MutableState mutableState) {
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = (Integer) obj2;
        // The body runs only when r reports true for the low flag bit and the test on bits 0 and
        // 1; otherwise G is called.
        if (composer.r(intValue & 1, (intValue & 3) != 2)) {
            Modifier padded = ModifiersKt.padSymmetricDefault(Modifier.ModifierCompanion.instance, 4.0f, 0.0f, 2);
            Object onClick = composer.y();
            // The runner is built only when the value read back equals Composer.Companion.Empty.
            // No check on state is made before an earlier runner is reused.
            if (onClick == Composer.Companion.Empty) {
                onClick = new ViewActionRunner(this.state, 1);
                composer.s(onClick);
            }
            // Makes the padded text clickable, with the runner as its click action.
            Modifier clickable = ClickableModifiers.clickable(padded, false, null, null, (Function0) onClick, 15);
            TextComposable.text(StringResolver.get(composer, 2132018359), clickable, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
