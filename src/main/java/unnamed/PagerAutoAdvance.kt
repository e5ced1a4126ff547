/*
 * Jumps a pager forward one page without animation. With pageCount 5, currentPage 4 stays put.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState

class PagerAutoAdvance(private val pager: PagerState) {

    suspend fun advance() {
        if (pager.currentPage + 1 < pager.pageCount) {
            pager.scrollToPage(pager.currentPage + 1)
        }
    }
}
