/*
 * Click handler that passes a resistance step to the fragment, sized by the primary equipment
 * type. It makes the clicked view unclickable and then posts a SetClickableRunnable for that view
 * 250 ms later.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.jalrilia.equipment.Equipment2;

public final class ClickDelayListener implements View.OnClickListener {
    public final RemoteControllerFragment presenter;

    public ClickDelayListener(RemoteControllerFragment remoteControllerFragment) {
        this.presenter = remoteControllerFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        view.setClickable(false);
        Equipment2 primaryEquipment = EquipmentManager.getInstance().primaryEquipment;
        // The step is 1.0 only for a treadmill; no primary equipment or any other type gives 0.5.
        float f = (primaryEquipment == null || primaryEquipment.getType() != Equipment2.EquipmentType2.TYPE_TREADMILL) ? 0.5f : 1.0f;
        this.presenter.changeResistance(f);
        new Handler().postDelayed(new SetClickableRunnable(view), 250L);
    }
}
