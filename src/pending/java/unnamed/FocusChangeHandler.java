/*
 * On every focus change, whether focus is gained or lost, applies the holder's current input value
 * and then refreshes the holder.
 */
package unnamed;

import android.view.View;

public final class FocusChangeHandler implements View.OnFocusChangeListener {
    public final SessionHolder owner;

    public FocusChangeHandler(SessionHolder sessionHolder) {
        this.owner = sessionHolder;
    }

    @Override
    public final void onFocusChange(View view, boolean z) {
        this.owner.applyValue(this.owner.inputState.current(), true);
        SessionHolder.refresh(this.owner);
    }
}
