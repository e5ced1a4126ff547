/*
 * Keeps every argument of an OutlinedInputField call in final fields and replays that call each
 * time invoke runs with a composer. Because the fields never change, repeated invocations pass
 * identical values. Only the two flag values derived through updateChangedFlags are computed per
 * call, and the composer is whatever the caller supplies.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Re-invokes OutlinedInputField with the arguments captured at construction. The second invoke
 * argument is never read.
 */
public final class TextFieldRecomposer2 implements Function2 {
    public final String label;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final Function0 onClick;
    public final boolean enabled;
    public final TextStyle2 textStyle;
    public final String placeholder;
    public final String supportingText;
    public final FieldShape fieldShape;
    public final FieldColors fieldColors;
    public final boolean singleLine;
    public final int minLines;
    public final int maxLines;
    public final ColorSet interactionSource;
    public final ModifierSpec2 trailingIcon;
    /**
     * changedFlags, defaultFlags and extraFlags are never used as field values. They exist only to
     * fill the three trailing flag arguments of the call.
     */
    public final int changedFlags;
    public final int defaultFlags;
    public final int extraFlags;

    /**
     * Stores all eighteen values as given. The first fifteen appear in the same order as
     * OutlinedInputField's leading parameters. The last three feed only the flag arguments that
     * follow the composer.
     */
    public TextFieldRecomposer2(String label, Function1 onValueChange, Modifier modifier, Function0 onClick, boolean enabled, TextStyle2 textStyle, String placeholder, String supportingText, FieldShape fieldShape, FieldColors fieldColors, boolean singleLine,
                        int minLines, int maxLines, ColorSet interactionSource, ModifierSpec2 trailingIcon, int changedFlags, int defaultFlags, int extraFlags) {
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.onClick = onClick;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.supportingText = supportingText;
        this.fieldShape = fieldShape;
        this.fieldColors = fieldColors;
        this.singleLine = singleLine;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.interactionSource = interactionSource;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
        this.extraFlags = extraFlags;
    }

    /**
     * For example, a changedFlags of 6 reaches updateChangedFlags as 7, while a changedFlags of 7
     * stays 7. The result fills the slot right after the composer, and the processed defaultFlags
     * fills the next one.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object $composer, Object $noName_1) {
        // The lowest bit is forced on before the flags go through updateChangedFlags. defaultFlags
        // goes through updateChangedFlags unchanged, while extraFlags is passed raw.
        int changedValue1 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int changedValue2 = RecomposeScopeImplKt.updateChangedFlags(this.defaultFlags);
        // The argument order must match OutlinedInputField's parameter list exactly. The composer
        // is the first invoke argument.
        InputFieldKt.OutlinedInputField(this.label, this.onValueChange, this.modifier, this.onClick, this.enabled, this.textStyle, this.placeholder, this.supportingText, this.fieldShape, this.fieldColors, this.singleLine, this.minLines, this.maxLines, this.interactionSource, this.trailingIcon, (Composer) $composer, changedValue1, changedValue2, this.extraFlags);
        // The function result is always Unit.INSTANCE, so callers get nothing back from the
        // replayed call.
        return Unit.INSTANCE;
    }
}
