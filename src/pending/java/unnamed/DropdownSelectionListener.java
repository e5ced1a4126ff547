/*
 * Listens for item selection in an AdapterView and, when a real position is chosen, tells the
 * owner's popup to show its list selection again.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class DropdownSelectionListener implements AdapterView.OnItemSelectedListener {
    public final DropdownOwner owner;

    public DropdownSelectionListener(DropdownOwner dropdownActivity) {
        this.owner = dropdownActivity;
    }

    @Override
    public final void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
        // -1 is AdapterView.INVALID_POSITION, so the popup is left unchanged for it.
        if (position != -1) {
            DropdownPopup popup = this.owner.popup;
            // Nothing is done while the owner holds no popup.
            if (popup != null) {
                popup.setListSelectionHidden(false);
            }
        }
    }

    @Override
    public final void onNothingSelected(AdapterView<?> adapterView) {
        // no-op
    }
}
