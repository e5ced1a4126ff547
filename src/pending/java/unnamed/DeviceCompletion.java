/*
 * Completion callback for a device call that ends calibration on a SpeedController and restores
 * its speeds.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCEquipment;

public final class DeviceCompletion implements DCCompletionBlock {
    public final SpeedController owner;

    public DeviceCompletion(SpeedController owner) {
        this.owner = owner;
    }

    @Override
    public final void completed(DCEquipment equipment) {
        SpeedController controller = this.owner;
        controller.calibrating = false;
        float speed = controller.targetSpeed;
        // A target speed that is zero, negative or NaN is replaced by 1.0; for example, 0 gives
        // 1.0 and 4.5 stays 4.5.
        controller.setSpeed(!(speed > 0.0F) ? 1.0F : speed, false);
        // The saved speed is applied after setSpeed, so it runs last.
        controller.applySpeed(controller.savedSpeed);
    }
}
