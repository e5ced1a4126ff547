/*
 * Restart lambda that re-invokes the EvaluationPrompt screen with a captured state and result
 * callback.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.contentdetails.ContentDetailsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentDetailsInvoker implements Function2 {
    public final EvaluationPromptState state;
    public final Function1 onResult;

    /**
     * The int argument is not stored, so every re-invocation uses fixed flags instead.
     */
    public ContentDetailsInvoker(EvaluationPromptState state, Function1 function1, int i) {
        this.state = state;
        this.onResult = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer. The second is only unboxed, so it must be an
        // Integer.
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Integer) obj2).intValue();
        // updateChangedFlags(1) supplies the flags that stand in for the caller's, which were not
        // kept.
        ContentDetailsScreenKt.EvaluationPrompt(this.state, this.onResult, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
