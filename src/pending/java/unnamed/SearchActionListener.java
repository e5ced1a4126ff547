/*
 * Lets a text field's editor action submit a form: action id 4 clicks the host's submit button.
 */
package unnamed;

import android.view.KeyEvent;
import android.widget.TextView;

public final class SearchActionListener implements TextView.OnEditorActionListener {
    public final FormFieldsView host;

    public SearchActionListener(FormFieldsView formFieldsView) {
        host = formFieldsView;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        // Returning true reports the action as handled; every other id returns false.
        if (n == 4) {
            host.submitButton.performClick();
            return true;
        }

        return false;
    }
}
