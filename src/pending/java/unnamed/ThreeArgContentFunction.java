/*
 * Decoration lambda for a text field. It receives the inner field composable, the composer and the
 * change flags, then passes the captured value, flags, transformation, interaction source, label,
 * icons, colors and padding to TextFieldDecorator.decorationBox. decorationBox runs only when
 * composer.r returns true; otherwise composer.G is called. Either way the lambda returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.text.input.TextFieldDecorator;

public final class ThreeArgContentFunction implements Function3 {
    public final String value;
    public final boolean enabled;
    public final boolean singleLine;
    public final TextTransform visualTransformation;
    public final InteractionTracker interactionSource;
    public final boolean isError;
    public final Function2<Composer, Integer, Unit> label;
    public final Function2<Composer, Integer, Unit> leadingIcon;
    public final Function2<Composer, Integer, Unit> trailingIcon;
    public final FieldColors colors;
    public final FieldPadding contentPadding;

    public ThreeArgContentFunction(String value, boolean enabled, boolean singleLine, TextTransform visualTransformation, InteractionTracker interactionSource, boolean isError, Function2 label, Function2 leadingIcon, Function2 trailingIcon, FieldColors colors, FieldPadding contentPadding) {
        this.value = value;
        this.enabled = enabled;
        this.singleLine = singleLine;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.isError = isError;
        this.label = label;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.colors = colors;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function2 function2 = (Function2) obj;
        Composer composer = (Composer) obj2;
        int i = ((Number) obj3).intValue();
        // When bits 1 and 2 of the flags are both clear, the result of composer.z on the inner
        // field sets 4 or 2 before the flags are checked.
        if ((i & 6) == 0) {
            i |= composer.z(function2) ? 4 : 2;
        }
        // Bit 0 and whether (i & 19) differs from 18 are the two values passed to composer.r.
        if (composer.r(i & 1, (i & 19) != 18)) {
            // Only the inner-field bits are forwarded, shifted left by 3 to 0x70. Three of the
            // decorationBox arguments are passed as null.
            TextFieldDecorator.INSTANCE.decorationBox(this.value, function2, this.enabled, this.singleLine, this.visualTransformation, this.interactionSource, this.isError, this.label, null, this.leadingIcon, this.trailingIcon, this.colors, this.contentPadding, null, null, composer, (i << 3) & 0x70, 196608);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
