/*
 * Restart lambda for the TextField composable. It captures all sixteen arguments, the two
 * changed-flag words and the defaults mask, and on each invocation calls TextField again with
 * those values and the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.text.KeyboardActions;
import androidx.compose.foundation.text.KeyboardOptions;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class TextFieldLambda implements Function2 {
    public final TextFieldValue $item;
    public final Function1 $onClick;
    public final Modifier $modifier;
    public final boolean $enabled;
    public final boolean $readOnly;
    public final TextStyle2 $textStyle;
    public final KeyboardOptions $keyboardOptions;
    public final KeyboardActions $keyboardActions;
    public final boolean $singleLine;
    public final int $maxLines;
    public final int $minLines;
    public final Mapper2 $visualTransformation;
    public final Function1 $onTextLayout;
    public final GestureCallback $viewModel;
    public final SolidColorBrush $cursorBrush;
    public final ComposableLambda $decorationBox;
    /**
     * The two changed-flag words and the defaults mask. The mask tells TextField which optional
     * parameters take their default values.
     */
    public final int $$changed;
    public final int $$changed1;
    public final int $$default;

    /**
     * Arguments are stored one to one, and their order must match the positional TextField call
     * below. Because the fields are final, every replay uses the values from when the lambda was
     * created.
     */
    public TextFieldLambda(TextFieldValue draftUiState, Function1 function1, Modifier modifier, boolean z, boolean z2, TextStyle2 textStyle2, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean z3, int i, int i2, Mapper2 mapper2, Function1 function12, GestureCallback gestureCallback, SolidColorBrush solidColorBrush, ComposableLambda composableContent4, int i3, int i4, int i5) {
        this.$item = draftUiState;
        this.$onClick = function1;
        this.$modifier = modifier;
        this.$enabled = z;
        this.$readOnly = z2;
        this.$textStyle = textStyle2;
        this.$keyboardOptions = keyboardOptions;
        this.$keyboardActions = keyboardActions;
        this.$singleLine = z3;
        this.$maxLines = i;
        this.$minLines = i2;
        this.$visualTransformation = mapper2;
        this.$onTextLayout = function12;
        this.$viewModel = gestureCallback;
        this.$cursorBrush = solidColorBrush;
        this.$decorationBox = composableContent4;
        this.$$changed = i3;
        this.$$changed1 = i4;
        this.$$default = i5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // The runtime's own flag argument is only null-checked. The first flag word gets its low
        // bit ORed in, forcing TextField to run rather than skip. The second word passes through
        // updateChangedFlags unchanged, and the defaults mask is passed as is, so defaulted
        // parameters stay defaulted.
        TextFieldKt.TextField(this.$item, this.$onClick, this.$modifier, this.$enabled, this.$readOnly, this.$textStyle, this.$keyboardOptions, this.$keyboardActions, this.$singleLine, this.$maxLines, this.$minLines, this.$visualTransformation, this.$onTextLayout, this.$viewModel, this.$cursorBrush, this.$decorationBox, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.$$changed1), this.$$default);
        return Unit.INSTANCE;
    }
}
