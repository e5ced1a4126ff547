/*
 * Composable body for a single text field. From the captured settings it builds the field's
 * modifier, cursor brush and decoration lambda, then passes them with the value and callbacks to
 * BasicTextFields.basicTextField. A leading content adds a remembered semantics element and top
 * padding. isError adds an error semantics description and switches to the error cursor color.
 * When composer.r returns false, composer.G runs instead and nothing is built.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ErrorMessageContent implements Function2 {
    public final Modifier modifier;
    public final Function2<Composer, Integer, Unit> leadingContent;
    public final boolean isError;
    public final ModifierSpec2 colors;
    public final String message;
    public final Function1<String, Unit> onAction;
    public final boolean enabled;
    public final boolean readOnly;
    public final TextStyle2 textStyle;
    public final InputConfig interactionSource;
    public final InputActions shape;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final Mapper2 visualTransformation;
    public final GestureCallback keyboardOptions;
    public final Function2<Composer, Integer, Unit> placeholder;
    public final Function2<Composer, Integer, Unit> label;
    public final Function2<Composer, Integer, Unit> trailingContent;
    public final Function2<Composer, Integer, Unit> supportingText;
    public final TimelineFactory contentColors;

    public ErrorMessageContent(Modifier modifier, Function2<Composer, Integer, Unit> leadingContent, boolean isError, ModifierSpec2 colors, String message, Function1<String, Unit> onAction, boolean enabled, boolean readOnly, TextStyle2 textStyle, InputConfig interactionSource, InputActions shape, boolean singleLine, int maxLines, int minLines, Mapper2 visualTransformation, GestureCallback keyboardOptions, Function2<Composer, Integer, Unit> placeholder, Function2<Composer, Integer, Unit> label, Function2<Composer, Integer, Unit> trailingContent, Function2<Composer, Integer, Unit> supportingText, TimelineFactory contentColors) {
        this.modifier = modifier;
        this.leadingContent = leadingContent;
        this.isError = isError;
        this.colors = colors;
        this.message = message;
        this.onAction = onAction;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.interactionSource = interactionSource;
        this.shape = shape;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.keyboardOptions = keyboardOptions;
        this.placeholder = placeholder;
        this.label = label;
        this.trailingContent = trailingContent;
        this.supportingText = supportingText;
        this.contentColors = contentColors;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        int changed = ((Number) p2).intValue();
        // The check gets bit 0 of changed and whether the low two bits differ from 2; the whole
        // field is built only when composer.r returns true.
        if (composer.r(changed & 1, (changed & 3) != 2)) {
            Modifier leadingModifier;
            // A remembered semantics element and top padding are added only when leading content
            // exists.
            if (this.leadingContent != null) {
                composer.N(-903490605);
                Object remembered = composer.y();
                // A new EmptySemanticsBlock is made only when composer.y returns
                // Composer.Companion.a and is then passed to composer.s; otherwise the returned
                // object is reused.
                if (remembered == Composer.Companion.a) {
                    remembered = new EmptySemanticsBlock();
                    composer.s(remembered);
                }
                Function1 semanticsBlock = (Function1) remembered;
                // The top padding comes from TextFieldMetrics.topOffset and is read from the
                // composer on each run of this branch.
                leadingModifier = ModifiersKt.padding(new ScreenConfigElement(semanticsBlock, true), 0.0F, TextFieldMetrics.topOffset(composer), 0.0F, 0.0F, 13);
                composer.H();
            } else {
                composer.N(-903106918);
                composer.H();
                // Without leading content, the added modifier is the empty Modifier, so combined
                // equals the caller's modifier.
                leadingModifier = Modifier.Companion.INSTANCE;
            }
            // The caller's modifier comes first in the chain, ahead of the leading-content
            // padding.
            Modifier combined = this.modifier.then(leadingModifier);
            // Resolved on every pass, but used only when isError is true.
            String errorMessage = StringResolver.get(composer, com.airbnb.lottie.compose.R.string.default_error_message);
            boolean isError = this.isError;
            // Error semantics are wrapped in before the 280 by 56 minimum size is applied, so an
            // error field gets both and a normal field gets only the size.
            Modifier sized = PaddingModifier.minimumSize(isError ? SemanticsModifierKt.semantics(combined, false, new SemanticsLambda(errorMessage, 2)) : combined, 280.0F, 56.0F);
            ModifierSpec2 colors = this.colors;
            // The error flag picks one of the two colors in colors for the cursor.
            long cursorColor = isError ? colors.errorCursorColor : colors.cursorColor;
            SolidColorBrush cursorBrush = new SolidColorBrush(cursorColor);
            // The decoration gets the same message, flags, slots and colors as the field itself,
            // so both are built from one set of values.
            ComposableLambda decoration = ComposableLambdaKt.rememberComposableLambda(-1189274459, true, new TextFieldDecoration(this.message, this.enabled, this.singleLine, this.visualTransformation, this.keyboardOptions, this.isError, this.leadingContent, this.placeholder, this.label, this.trailingContent, this.supportingText, colors, this.contentColors), composer, 54);
            // null is passed where the other arguments come from fields, and cursorBrush is the
            // brush built above from the chosen color.
            BasicTextFields.basicTextField(this.message, this.onAction, sized, this.enabled, this.readOnly, this.textStyle, this.interactionSource, this.shape, this.singleLine, this.maxLines, this.minLines, this.visualTransformation, null, this.keyboardOptions, cursorBrush, decoration, composer, 0, 0x30000);
        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
