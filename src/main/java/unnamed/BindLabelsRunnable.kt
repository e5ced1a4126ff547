/*
 * Fills up to three labels of the fragment's binding from the pieces that AppUtils.splitDuration
 * returns for the value. A label whose piece is absent keeps its current text.
 */
package unnamed

class BindLabelsRunnable(
    val fragment: WorkoutTrainingFragment,
    val value: Long,
) : Runnable {

    override fun run() {
        val binding = this.fragment.binding

        val list = AppUtils.splitDuration(value).toList()
        val text = list.getOrNull(0)
        if (text != null) {
            binding.bodyText.text = text
        }

        val text2 = list.getOrNull(1)
        if (text2 != null) {
            binding.captionText.text = text2
        }

        val text3 = list.getOrNull(2)
        if (text3 != null) {
            binding.badgeText.text = text3
        }
    }

}
