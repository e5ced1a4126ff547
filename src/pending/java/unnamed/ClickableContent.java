/*
 * Composable content lambda that remembers a ViewProvider built from the args array and the state,
 * and passes it as the first, Function0, argument of ModalSheetWithDefaults. The provider is
 * rebuilt only on the first composition or when a different array instance arrives.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.tooling.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ClickableContent implements Function2 {
    public final Object[] args;
    public final IntValueState state;

    public ClickableContent(Object[] objArr, IntValueState intValueState) {
        this.args = objArr;
        this.state = intValueState;
    }

    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        Composer composer = (Composer) composerArg;
        int flags = (Integer) flagsArg;
        int previewState = PreviewActivity.g;
        // Flags whose low two bits equal 2 report unchanged parameters, so the body may be
        // skipped; any other value, such as 0, runs it.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Object[] objArr = this.args;
            // changedInstance compares by identity, so new contents in the same array do not
            // trigger a rebuild.
            boolean changed = composer.changedInstance(objArr);
            Object rememberedValue = composer.rememberedValue();
            // Empty means nothing has been remembered yet, as on the first composition.
            if (changed || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ViewProvider(1, this.state, objArr);
                composer.updateRememberedValue(rememberedValue);
            }
            ModalSheetDefaults.ModalSheetWithDefaults((Function0) rememberedValue, null, null, 0L, 0L, null, composer, 12582912);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
