/*
 * Holds the arguments of one CommentInput call and, when invoked with a Composer, calls
 * MovieCardActionsKt.CommentInput again with the same values. The changed flags passed on each
 * call come from the constant 1, not from the Integer argument.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableInvoker22 implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String label;
    public final Function1 onChange;
    public final boolean enabled;
    public final Function0 onAction;

    /**
     * The trailing int parameter is accepted by the constructor but not stored in any field.
     */
    public ComposableInvoker22(Modifier modifier, String str, String str2, Function1 function1, boolean z, Function0 function0, int i) {
        this.modifier = modifier;
        this.text = str;
        this.label = str2;
        this.onChange = function1;
        this.enabled = z;
        this.onAction = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The mask is computed from the fixed value 1, so every call passes the same flags,
        // whatever the caller supplied.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Arguments are passed in the order they were stored; a new field has to be inserted at
        // the matching position in this call.
        MovieCardActionsKt.CommentInput(this.modifier, this.text, label, onChange, enabled, onAction, composer, changed);
        return Unit.INSTANCE;
    }
}
