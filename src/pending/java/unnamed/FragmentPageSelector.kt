/*
 * Moves the pager to the stored page index, then schedules another scroll only while
 * auto-scrolling is on.
 */
package unnamed

class FragmentPageSelector(private val fragment: SignageTrainingFragment2) : Runnable {

    override fun run() {
        fragment.binding.viewPager.setCurrentItem(fragment.pageIndex)

        if (fragment.autoScrolling) {
            fragment.scheduleScroll()
        }
    }
}
