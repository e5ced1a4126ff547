/*
 * Restart lambda that calls TextFieldComposables.textField again with the captured modifier, text,
 * hint, colours, change callback, enabled and read-only flags and supporting text. Fields are
 * stored in the same order the call uses. The stored changed bits get their low bit forced and go
 * through updateChangedFlags. changedFlags is passed unchanged as the final argument.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldContent implements Function2 {
    public final Modifier modifier;
    public final String text;
    public final String hint;
    public final FieldStyle colors;
    public final Function1 onChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final String supportingText;
    public final int changed;
    public final int changedFlags;

    public TextFieldContent(Modifier modifier, String text, String hint, FieldStyle colors, Function1 onChange, boolean enabled, boolean readOnly, String supportingText, int changed, int changedFlags) {
        this.modifier = modifier;
        this.text = text;
        this.hint = hint;
        this.colors = colors;
        this.onChange = onChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.supportingText = supportingText;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer2 = (Composer) composer;
        ((Integer) changed).getClass();
        // Only the stored bits are used; the incoming changed argument is just null-checked.
        // Stored 0 becomes 1 before updateChangedFlags.
        int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        TextFieldComposables.textField(this.modifier, this.text, this.hint, this.colors, this.onChange, this.enabled, this.readOnly, this.supportingText, composer2, changed2, this.changedFlags);
        return Unit.INSTANCE;
    }
}
