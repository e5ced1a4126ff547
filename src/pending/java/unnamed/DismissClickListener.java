/*
 * A click handler that dismisses through the manager, refreshes it, and then hides the button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

public final class DismissClickListener implements View.OnClickListener {

    public final EquipmentManager manager;

    public final Button button;

    public DismissClickListener(EquipmentManager equipmentManager, Button button) {
        this.manager = equipmentManager;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        EquipmentManager manager = this.manager;
        manager.dismiss();
        manager.refresh();
        // 8 is View.GONE, so the button is hidden and no longer takes layout space.
        this.button.setVisibility(8);
    }
}
