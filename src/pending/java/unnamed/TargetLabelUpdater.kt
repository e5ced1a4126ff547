/*
 * Chooses a singular or plural target title and a speed or power label from the equipment type and
 * the device manager's equipment count, formats both with count, then stores the label on the
 * training view model and shows the title.
 */
package unnamed

import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.trainingapps.R

// Shows the target title and stores the target label matching the equipment type.
class TargetLabelUpdater(
    val fragment: SignageTrainingFragment2,
    val count: Int
) : Runnable {

    override fun run() {
        val equipment = fragment.equipment
        val deviceManager = DeviceManager2.getInstance()

        // Plural applies to a home trainer, or to a bike when the equipment count is nonzero; a
        // treadmill, for example, always gets the singular string.
        val targetTitle: String = if (equipment.type != EquipmentType2.TYPE_HOME_TRAINER &&
            (equipment.type != EquipmentType2.TYPE_BIKE || deviceManager.getEquipmentCount() == 0)
        ) {
            fragment.requireContext().resources.getString(R.string.advanced_target)
        } else {
            fragment.requireContext().resources.getString(R.string.advanced_targets)
        }.format(count)

        // Treadmills take speed and other types power; a nonzero count selects the s_ variants.
        val targetLabel: String = if (deviceManager.getEquipmentCount() != 0) {
            if (equipment.type == EquipmentType2.TYPE_TREADMILL) {
                fragment.requireContext().resources.getString(R.string.s_speed)
            } else {
                fragment.requireContext().resources.getString(R.string.s_power)
            }
        } else {
            if (equipment.type == EquipmentType2.TYPE_TREADMILL) {
                fragment.requireContext().resources.getString(R.string.target_speed)
            } else {
                fragment.requireContext().resources.getString(R.string.target_power)
            }
        }.format(count)

        fragment.trainingViewModel().targetLabel = targetLabel

        val binding = fragment.binding
        binding.targetTitle.setText(targetTitle)
    }
}
