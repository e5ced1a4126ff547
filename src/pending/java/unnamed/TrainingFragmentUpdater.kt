/*
 * Shows the fragment's delta text as slope plus level offset, followed by the offset itself with
 * its sign.
 */
package unnamed

import android.view.View

class TrainingFragmentUpdater(private val owner: RideSignageFragment) : Runnable {
    override fun run() {
        val binding = owner.binding
        binding.deltaText.visibility = View.VISIBLE
        val resistanceText = StringBuilder()
        resistanceText.append(
            (DeviceManager2.getInstance().currentSlope + DeviceManager2.getInstance()
                .levelOffset)
        ).append(" ")
        // Only a positive offset needs the added plus, so slope 3 with offset 2 reads 5 +2. A
        // negative offset prints its own minus, and zero prints bare.
        if (DeviceManager2.getInstance().levelOffset > 0) {
            resistanceText.append("+")
        }
        resistanceText.append(DeviceManager2.getInstance().levelOffset)
        binding.deltaText.text = resistanceText.toString()
    }
}
