/*
 * Column-scope composable body that renders OptionButton with the owner's commentary and the
 * content function, or skips its group when the flags masked by 17 equal 16.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ComposeWrapper implements Function3 {
    public final Function1 content;
    public final FeedbackDislikeUiState owner;

    public ComposeWrapper(FeedbackDislikeUiState feedbackDislikeUiState, Function1 function1) {
        this.owner = feedbackDislikeUiState;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        ((ColumnScope3) obj).getClass();
        // Runs only after getClass on the scope has thrown for a null scope, so no composing
        // happens with a missing scope.
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            FeedbackScreensKt.OptionButton(this.owner.commentary, this.content, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
