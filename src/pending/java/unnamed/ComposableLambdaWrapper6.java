/*
 * Captures every argument of one TextFieldComposables.textField call so that the call can be
 * replayed when its recompose scope restarts. invoke takes the Composer and only null-checks the
 * Integer argument. It then passes each stored value back unchanged, together with the composer
 * and the recomputed flag words.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableLambdaWrapper6 implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle2 textStyle;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 prefix;
    public final Function2 suffix;
    public final Function2 supportingText;
    public final boolean singleLine;
    public final Mapper2 visualTransformation;
    public final InteractionSpec interactionSource;
    public final FieldColorsSpec colors;
    public final boolean isError;
    public final int minLines;
    public final int maxLines;
    public final TimelineFactory keyboardOptions;
    public final ModifierSpec2 keyboardActions;
    /**
     * First changed-flags word; invoke ORs 1 into it before updateChangedFlags.
     */
    public final int flags1;
    /**
     * Second and third flag words go through updateChangedFlags with no extra bits.
     */
    public final int flags2;
    public final int flags3;
    /**
     * Passed to textField as is, without updateChangedFlags.
     */
    public final int changed;

    /**
     * Parameter order must match textField's argument order exactly. Swapping two values of the
     * same type, such as minLines and maxLines or any of the five Function2 slots, still compiles
     * but sends the wrong data.
     */
    public ComposableLambdaWrapper6(
            String label, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle2 textStyle, Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean singleLine, Mapper2 visualTransformation, InteractionSpec interactionSource, FieldColorsSpec colors, boolean isError, int minLines, int maxLines, TimelineFactory keyboardOptions, ModifierSpec2 keyboardActions, int flags1, int flags2, int flags3, int changed) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.prefix = prefix;
        this.suffix = suffix;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.colors = colors;
        this.isError = isError;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.flags1 = flags1;
        this.flags2 = flags2;
        this.flags3 = flags3;
        this.changed = changed;
    }

    @Override  // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object num) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        ((Integer) num).getClass();
        // Only this first word gets bit 0 set. The other two words are only recomputed, and
        // changed is forwarded untouched as the final argument.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags1 | 1);
        TextFieldComposables.textField(this.label, this.onValueChange, this.modifier, this.enabled, this.readOnly, this.textStyle, this.leadingIcon, this.trailingIcon, this.prefix, this.suffix, this.supportingText, this.singleLine, this.visualTransformation, this.interactionSource, this.colors, this.isError, this.minLines, this.maxLines, this.keyboardOptions, this.keyboardActions, composer, updatedFlags, RecomposeScopeImplKt.updateChangedFlags(this.flags2), RecomposeScopeImplKt.updateChangedFlags(this.flags3), this.changed);
        return Unit.INSTANCE;
    }
}
