/*
 * Callback contract for an Editable that changes, with an offset, and is then finalized.
 */
package unnamed;

import android.text.Editable;

public interface TextInputListener {
    void onTextChanged(Editable text, int offset);

    void onTextFinalized(Editable text);
}
