/*
 * Composable two-argument callback that picks one of two calls by a stored int: 0 renders
 * OverwritePrompt with the handler as its click callback, any other value shows the handler as a
 * native View. The handler is cast per branch, so its type must match the field.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class DispatchingLambda implements Function2
{
    public final int field;
    public final Object handler;

    /**
     * The first constructor argument is not stored.
     */
    public DispatchingLambda(int ignored, int field, Object handler)
    {
        this.field = field;
        this.handler = handler;
    }

    @Override
    public final Object invoke(Object composer, Object i)
    {
        int field = this.field;

        switch (field)
        {
            case 0:
            {
                Function1 onOverwriteClick = (Function1)this.handler;

                // The second invoke argument is ignored; the changed flags always come from the
                // constant 1 through updateChangedFlags.
                OverwritePromptKt.OverwritePrompt(onOverwriteClick, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }

            default:
            {
                View view = (View)this.handler;

                NativeViewKt.showNativeView(view, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(1));

                return Unit.INSTANCE;
            }
        }
    }
}
