/*
 * Makes the workout fragment's subtitle visible and sets it to the device manager's slope plus
 * level offset, followed by the offset itself.
 */
package unnamed

import android.view.View
import unnamed.DeviceManager2 as EquipmentManager

class UpdateSummaryTextRunnable(
    val fragment: WorkoutTrainingFragment,
) : Runnable {
    override fun run() {
        val manager: EquipmentManager = fragment.deviceManager;
        fragment.binding.subtitleText.setVisibility(View.VISIBLE);
        val builder: StringBuilder = StringBuilder();
        builder.append(manager.currentSlope + manager.levelOffset);
        builder.append(" ");
        // Only a positive offset gets a plus; slope 5 with offset 2 gives "7.0 +2.0".
        if (manager.levelOffset > 0f) {
            builder.append("+");
        }
        builder.append(manager.levelOffset);
        fragment.binding.subtitleText.setText(builder.toString());
    }
}
