/*
 * Feedback form state: all reasons start unchecked, commentary starts empty, and the page starts
 * at REASONS.
 */
package unnamed

import kotlin.Pair

data class FeedBackDislikeUiState(
    val listItemCheck : List<Pair<FeedbackReason, Boolean>> = FeedbackReason.entries.map { it to false },
    val commentary : String = "",
    val currentPage : FeedbackStep= FeedbackStep.REASONS
)
