/*
 * Holds a text field value, a mutable state and a string callback. When invoked as a no-argument
 * function, it writes the stored value into the state and then passes an empty string to the
 * callback.
 */
package unnamed;

import androidx.compose.ui.text.input.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ClearValueAction implements Function0 {
    public final TextFieldValue value;
    public final Function1<String, Unit> onValueChange;
    public final MutableState<TextFieldValue> state;

    public ClearValueAction(TextFieldValue value, Function1<? super String, Unit> onValueChange, MutableState<TextFieldValue> state) {
        this.value = value;
        this.onValueChange = (Function1<String, Unit>) onValueChange;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is written first, so the callback runs when the state already holds the stored
        // value.
        this.state.setValue(this.value);
        this.onValueChange.invoke("");
        return Unit.INSTANCE;
    }
}
