/*
 * A click handler that calls the fragment's adjustSpeed with 1.0 when its equipment is a
 * treadmill, and with 0.5 otherwise, including when no equipment is set.
 */
package unnamed;

import android.view.View;

import com.jalrilia.equipment.Equipment2;

public final class SpeedClickListener implements View.OnClickListener {
    public final RideSignageFragment fragment;

    public SpeedClickListener(RideSignageFragment rideSignageFragment) {
        this.fragment = rideSignageFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The view is made unclickable for the length of the adjustSpeed call and restored
        // afterwards.
        view.setClickable(false);
        RideSignageFragment fragment = this.fragment;
        Equipment2 equipment = fragment.equipment;
        fragment.adjustSpeed(
            equipment != null &&
                equipment.getType() ==
                    Equipment2.EquipmentType2.TYPE_TREADMILL ? 1.0F : 0.5F
        );
        view.setClickable(true);
    }
}
