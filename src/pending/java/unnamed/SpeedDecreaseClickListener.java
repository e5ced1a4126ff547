/*
 * Click handler that asks the fragment to lower its speed. The step is 1.0 when the equipment is a
 * treadmill and 0.5 otherwise, including when no equipment is set.
 */
package unnamed;

import android.view.View;

import com.jalrilia.equipment.Equipment2;

public final class SpeedDecreaseClickListener implements View.OnClickListener {
    public final RideSignageFragment fragment;

    public SpeedDecreaseClickListener(RideSignageFragment rideSignageFragment) {
        this.fragment = rideSignageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view is unclickable only while adjustSpeed runs.
        view.setClickable(false);
        RideSignageFragment rideSignageFragment = this.fragment;
        Equipment2 equipment2 = rideSignageFragment.equipment;
        rideSignageFragment.adjustSpeed(-((equipment2 == null || equipment2.getType() != Equipment2.EquipmentType2.TYPE_TREADMILL) ? 0.5f : 1.0f));
        // If adjustSpeed throws, this line is never reached and the view stays unclickable.
        view.setClickable(true);
    }
}
