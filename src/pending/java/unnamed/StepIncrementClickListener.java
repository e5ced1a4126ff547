/*
 * Click handler that raises the fragment's speed by one per tap while it is below 15, then
 * refreshes the speed views and calls startSignageTimers.
 */
package unnamed;

import android.view.View;

public final class StepIncrementClickListener implements View.OnClickListener {
    public final RideSignageFragment target;

    public StepIncrementClickListener(RideSignageFragment rideSignageFragment) {
        this.target = rideSignageFragment;
    }

    @Override
    public final void onClick(View view) {
        RideSignageFragment rideSignageFragment = this.target;
        float speed = rideSignageFragment.currentSpeed;
        // Only the starting speed is checked, so 14.5 becomes 15.5, and any speed of 15 or more is
        // left unchanged.
        if (speed < 15.0f) {
            rideSignageFragment.currentSpeed = speed + 1.0f;
            rideSignageFragment.updateSpeedViews();
            rideSignageFragment.startSignageTimers();
        }
    }
}
