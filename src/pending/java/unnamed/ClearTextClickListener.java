/*
 * Click handler for a SearchPanel. When the panel has an input field, it empties that field's text
 * and then calls clearSearch. With no input field, neither step runs.
 */
package unnamed;

import android.text.Editable;
import android.view.View;
import android.widget.EditText;

public final class ClearTextClickListener implements View.OnClickListener {
    public final SearchPanel host;

    public ClearTextClickListener(SearchPanel host) {
        super();
        this.host = host;
    }

    @Override
    public final void onClick(View view) {
        SearchPanel host = this.host;
        EditText input = host.input;
        if (input != null) {
            Editable text = input.getText();
            if (text != null) {
                // Clears the existing Editable in place rather than setting new text.
                text.clear();
            }

            host.clearSearch();
        }
    }
}
