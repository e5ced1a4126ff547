/*
 * Text watcher that, after each edit, builds a new captured state whose style holds the edited
 * text. It stores that state on the owner, re-applies the style, and reports the new value and
 * style to the callbacks.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class ContentTextWatcher implements TextWatcher {
    public final ItemView.DataCaptureView state;
    public final SessionHolder owner;

    public ContentTextWatcher(ItemView.DataCaptureView state, SessionHolder owner) {
        this.state = state;
        this.owner = owner;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        // state is final and never replaced, so every edit starts from the state given at
        // construction, not from owner.currentState.
        ItemView.DataCaptureView oldState = this.state;
        ItemStyle.DataCaptureStyle newStyle = ItemStyle.DataCaptureStyle.copy$default(oldState.style, String.valueOf(editable), 0, 0, null, null, 0, 0, 0, 0, 0, 0, 2046);
        ItemView.DataCaptureView newState = ItemView.DataCaptureView.copy$default(oldState, newStyle, null, null, 0, 62);
        SessionHolder owner = this.owner;

        owner.currentState = newState;
        ItemStyle.DataCaptureStyle style = newState.style;
        // The new style is applied through the owner before either callback runs.
        owner.applyStyle(style, true);
        Function1 onValueChange = oldState.onValueChange;
        // A null style value is reported as an empty string.
        onValueChange.invoke(style.value != null ? style.value : "");
        oldState.onStyleChange.invoke(style);
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }
}
