/*
 * Restart lambda that captures all arguments of a call to f9b.c and repeats that call when invoked
 * with a composer, ignoring its own int argument. It carries three bit fields: changed bits,
 * default bits and extra bits.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TextFieldRecomposer implements Function2 {
    public final mae modifier;
    public final String value;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final zkb colors;
    public final TextStyleHolder textStyle;
    public final String placeholder;
    public final boolean enabled;
    public final boolean singleLine;
    public final String supportingText;
    public final boolean isError;
    public final int maxLines;
    public final Mapper2 visualTransformation;
    public final Function1 onValueChange;
    /**
     * Changed bits from the original call; bit 1 is OR-ed in on replay.
     */
    public final int changedBits;
    /**
     * Default bits, passed through updateChangedFlags without the extra bit.
     */
    public final int defaultBits;
    /**
     * Passed to the call unchanged, without updateChangedFlags.
     */
    public final int extraBits;

    public TextFieldRecomposer(mae modifier, String value, Function2 leadingIcon, Function2 trailingIcon, zkb colors, TextStyleHolder textStyle, String placeholder, boolean enabled, boolean singleLine, String supportingText, boolean isError, int maxLines, Mapper2 visualTransformation, Function1 onValueChange, int changedBits, int defaultBits, int extraBits) {
        this.modifier = modifier;
        this.value = value;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.textStyle = textStyle;
        this.placeholder = placeholder;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.supportingText = supportingText;
        this.isError = isError;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.onValueChange = onValueChange;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
        this.extraBits = extraBits;
    }

    @Override
    public final Object invoke(Object composerObj, Object intObj) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerObj;
        ((Integer)intObj).intValue();
        // Only the changed bits get OR 1; stored changed bits 0x10 go in as 0x11 while the default
        // bits go in as stored.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        int defaults = RecomposeScopeImplKt.updateChangedFlags(this.defaultBits);
		// Every argument is positional, so this order must match f9b.c's parameter list, with the
		// composer placed before the three bit fields.
		f9b.c(this.modifier, this.value, this.leadingIcon, this.trailingIcon, this.colors,
                this.textStyle, this.placeholder, this.enabled, this.singleLine, this.supportingText,
                this.isError, this.maxLines, this.visualTransformation, this.onValueChange, composer, changed,
                defaults, this.extraBits);
        return Unit.INSTANCE;
    }
}
