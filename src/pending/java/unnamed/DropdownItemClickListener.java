/*
 * Handles a click in a MaterialAutoCompleteTextView dropdown. It writes the chosen item into the
 * field, forwards the click to the field's own listener and then dismisses the popup.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public final class DropdownItemClickListener implements AdapterView.OnItemClickListener {
    public final MaterialAutoCompleteTextView textView;

    public DropdownItemClickListener(MaterialAutoCompleteTextView materialAutoCompleteTextView) {
        this.textView = materialAutoCompleteTextView;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {
        MaterialAutoCompleteTextView materialAutoCompleteTextView = this.textView;
        tjc popup = materialAutoCompleteTextView.f;
        // A negative position means no row was given, so the popup's selected item is used
        // instead, or null when popup.A is not showing. Passing false to setText stops the text
        // change from filtering.
        materialAutoCompleteTextView.setText(MaterialAutoCompleteTextView.a(materialAutoCompleteTextView, i < 0 ? !popup.A.isShowing() ? null : popup.d.getSelectedItem() : materialAutoCompleteTextView.getAdapter().getItem(i)), false);
        AdapterView.OnItemClickListener onItemClickListener = materialAutoCompleteTextView.getOnItemClickListener();
        if (onItemClickListener != null) {
            // A missing view or position is filled in from the popup's selection, or set to -1 and
            // Long.MIN_VALUE when the popup is hidden. popup.d is passed as the source view.
            if (view == null || i < 0) {
                view = !popup.A.isShowing() ? null : popup.d.getSelectedView();
                i = !popup.A.isShowing() ? -1 : popup.d.getSelectedItemPosition();
                j = !popup.A.isShowing() ? Long.MIN_VALUE : popup.d.getSelectedItemId();
            }
            onItemClickListener.onItemClick(popup.d, view, i, j);
        }
        popup.dismiss();
    }
}
