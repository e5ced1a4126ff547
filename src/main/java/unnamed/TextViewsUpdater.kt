/*
 * Writes elements 0, 1 and 2 of AppUtils.splitDuration(timestamp) into the owner's hours, minutes
 * and seconds text views.
 */
package unnamed

import java.lang.Runnable

class TextViewsUpdater(
    val owner: SignageTrainingFragment2,
    val timestamp: Long
) : Runnable {
    override fun run() {
        val binding = owner.binding
        binding.hoursText.text = AppUtils.splitDuration(timestamp)[0]
        binding.minutesText.text = AppUtils.splitDuration(timestamp)[1]
        binding.secondsText.text = AppUtils.splitDuration(timestamp)[2]
    }
}
