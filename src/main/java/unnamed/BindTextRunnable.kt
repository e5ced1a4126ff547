/*
 * Runnable that shows a split duration across a fragment's three text views.
 */
package unnamed

class BindTextRunnable(val fragment: WorkoutTrainingFragment, val duration: Long) : Runnable {
  override fun run() {
    val binding = this.fragment.binding
    // Parts 0, 1 and 2 fill the hint, footer and header; a missing part leaves that view
    // unchanged.
    val formattedList = CollectionUtils.toList(AppUtils.splitDuration(this.duration))
    (CollectionUtils.getOrNull(0, formattedList) as String?)?.let(binding.hintText::setText)
    (CollectionUtils.getOrNull(1, formattedList) as String?)?.let(binding.footerText::setText)
    (CollectionUtils.getOrNull(2, formattedList) as String?)?.let(binding.headerText::setText)
  }
}
