/*
 * Watches an editable text field and, whenever the text ends up null or empty, resets the
 * lastQuery field of its FilterableSelectAdapter to null; the other two callbacks do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

public final class ClearTextWatcher implements TextWatcher {
    public final FilterableSelectAdapter host;

    public ClearTextWatcher(FilterableSelectAdapter fsa) {
        this.host = fsa;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        if (editable == null || editable.length() == 0) {
            FilterableSelectAdapter fsa = this.host;
            // The check only avoids a redundant write, since lastQuery is null after this block
            // either way.
            if (fsa.lastQuery != null) {
                fsa.lastQuery = null;
            }
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
