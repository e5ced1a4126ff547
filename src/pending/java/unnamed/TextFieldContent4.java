/*
 * A composable lambda that shows value as text in a full-width TextField labelled by a string
 * resource. The field's editability comes from enabled, and a RotatingIconContent lambda is built
 * over sourceState.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent4 implements Function2 {
    public final boolean enabled;
    public final Function1 formatter;
    public final Modifier modifier;
    public final MutableState sourceState;
    public final Object value;

    public TextFieldContent4(Object obj, Function1 function1, Modifier modifier, boolean z, MutableState mutableState) {
        this.value = obj;
        this.formatter = function1;
        this.modifier = modifier;
        this.enabled = z;
        this.sourceState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // (changed & 3) != 2 is false only when bit 1 is set and bit 0 is clear. For example,
        // changed 2 skips the field and changed 3 forces it.
        if (!composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.skipToGroupEnd();
        } else {
            Object currentValue = this.value;
            // A null value shows an empty string. Otherwise formatter converts the value, and the
            // cast requires that it returns a String.
            String text = currentValue != null ? (String) this.formatter.invoke(currentValue) : "";
            Modifier widthModifier = PaddingModifier.fillMaxWidth(this.modifier, 1.0F);
            // The width modifier wraps the stored modifier. 2132019895 is passed as the field's
            // string resource id.
            TextFieldComposable.TextField(widthModifier, 2132019895, null, ComposableLambdaKt.composableLambda(composer, 1932115933, true, new RotatingIconContent(this.sourceState)), null, null, text, this.enabled, false, null, true, 0, null, null, composer, 3072, 6, 15152);
        }
        return Unit.INSTANCE;
    }
}
