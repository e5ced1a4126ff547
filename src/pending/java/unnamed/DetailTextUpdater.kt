/*
 * Runnable that writes the first three parts of splitDuration(itemKey) into the fragment's hours,
 * minutes and seconds views.
 */
package unnamed

class DetailTextUpdater(private val itemKey: Long, private val fragment: RideSignageFragment) :
    Runnable {
    override fun run() {
        this.fragment.binding.hours.text = AppUtils.splitDuration(itemKey)[0]
        this.fragment.binding.minutes.text = AppUtils.splitDuration(itemKey)[1]
        this.fragment.binding.seconds.text = AppUtils.splitDuration(itemKey)[2]
    }
}
