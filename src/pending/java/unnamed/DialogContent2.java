/*
 * Composable content that renders a fixed-size text field. Every setting arrives through the
 * constructor and is forwarded unchanged, except that enabled picks the text colour and adds
 * semantics built from the default error message. The decoration values and the leading, trailing
 * and placeholder slots are bundled into a ThreeArgContentFunction. The shown text comes only from
 * text, and edits are reported through onTextChange.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class DialogContent2 implements Function2 {
    public final Modifier modifier;
    public final boolean enabled;
    public final ModifierSpec2 colors;
    public final String text;
    /**
     * Receives each edit; because text is final, showing the new value requires the caller to
     * build a new instance with it.
     */
    public final Function1<String, Unit> onTextChange;
    public final boolean singleLine;
    public final boolean readOnly;
    public final TextStyle2 textStyle;
    public final KeyboardOptions keyboardOptions;
    public final KeyboardActions keyboardActions;
    public final boolean isActive;
    public final int minLines;
    public final int maxLines;
    public final Mapper2 visualTransformation;
    public final GestureCallback interactionSource;
    /**
     * Optional composable slots, each taking a composer and change flags; they are forwarded into
     * the decoration lambda, not called here.
     */
    public final Function2<androidx.compose.runtime.a, Integer, Unit> leadingContent;
    public final Function2<androidx.compose.runtime.a, Integer, Unit> trailingContent;
    public final Function2<androidx.compose.runtime.a, Integer, Unit> placeholderContent;
    public final TimelineFactory shape;

    public DialogContent2(
            Modifier modifier,
            boolean enabled,
            ModifierSpec2 colors,
            String text,
            Function1 function1,
            boolean singleLine,
            boolean readOnly,
            TextStyle2 textStyle2,
            KeyboardOptions keyboardOptions,
            KeyboardActions keyboardActions,
            boolean isActive,
            int minLines,
            int maxLines,
            Mapper2 visualTransformation,
            GestureCallback interactionSource,
            Function2 leadingContent,
            Function2 trailingContent,
            Function2 placeholderContent,
            TimelineFactory roundedCornerShape2) {
        this.modifier = modifier;
        this.enabled = enabled;
        this.colors = colors;
        this.text = text;
        this.onTextChange = function1;
        this.singleLine = singleLine;
        this.readOnly = readOnly;
        this.textStyle = textStyle2;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.isActive = isActive;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.visualTransformation = visualTransformation;
        this.interactionSource = interactionSource;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.placeholderContent = placeholderContent;
        this.shape = roundedCornerShape2;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        androidx.compose.runtime.a innerComposer = (androidx.compose.runtime.a) object;
        int rawValue = ((Number) object2).intValue();
        // The body runs unless the low two bits equal 2 (nothing changed); in that case G keeps
        // the previous output.
        if (innerComposer.r(rawValue & 1, (rawValue & 3) != 2)) {
            // This resource string becomes the label for the semantics added below.
            String string = StringResolver.stringResource(innerComposer, com.airbnb.lottie.compose.R.string.default_error_message);

            // Semantics are attached only when enabled; a disabled field keeps the caller's
            // modifier as it is.
            Modifier modifier2 = enabled
                    ? SemanticsModifierKt.semantics(modifier, false, new ErrorSemanticsAction(string, 2))
                    : modifier;
            // Sizes the field at 280 by 56 on top of the modifier chosen above.
            Modifier modifier4 = PaddingModifier.requiredSize(modifier2, 280.0f, 56.0f);

            // The text colour follows enabled; the brush built from it is passed to TextField
            // along with the other settings.
            long textColor = enabled ? colors.enabledTextColor : colors.disabledTextColor;
            SolidColorBrush solidColorBrush = new SolidColorBrush(textColor);

            // Bundles the decoration settings into a composable lambda with a fixed key, so its
            // group keeps the same identity across recompositions.
            ComposableLambda composableLambda = ComposeLambdas.composableLambda(
                    1451491557,
                    new ThreeArgContentFunction(text, singleLine, isActive, visualTransformation, interactionSource, enabled, leadingContent, trailingContent, placeholderContent, shape, colors),
                    innerComposer
            );

            // Arguments are positional, so the null slot and the two trailing flag integers must
            // stay aligned with TextField's parameter order.
            TextFieldKt.TextField(
                    text,
                    onTextChange,
                    modifier4,
                    singleLine,
                    readOnly,
                    textStyle,
                    keyboardOptions,
                    keyboardActions,
                    isActive,
                    minLines,
                    maxLines,
                    visualTransformation,
                    null,
                    interactionSource,
                    solidColorBrush,
                    composableLambda,
                    innerComposer,
                    0,
                    196608
            );
        } else {
            innerComposer.G();
        }
        return Unit.INSTANCE;
    }

}
