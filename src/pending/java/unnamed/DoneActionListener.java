/*
 * Runs a callback when the editor action is next and every form field is valid.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class DoneActionListener implements TextView.OnEditorActionListener {
    public final FormFieldsView form;
    public final EditorActionCallback onDone;

    public DoneActionListener(FormFieldsView formFieldsView, EditorActionCallback onDone) {
        this.form = formFieldsView;
        this.onDone = onDone;
    }

    @Override
    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
        // 5 is EditorInfo.IME_ACTION_NEXT.
        if (actionId == 5 && this.form.allFieldsValid()) {
            this.onDone.invoke();
        }
        // Returns false in every case, so the action is never reported as handled and the default
        // editor handling still runs.
        return false;
    }
}
