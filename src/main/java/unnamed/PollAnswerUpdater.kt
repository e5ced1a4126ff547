/*
 * Rebuilds the poll with one answer retitled and hands it to onChange; the captured poll is left
 * as is.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Post

private class PollAnswerUpdater(
    private val onChange: (Post.Draft.Poll) -> Unit,
    private val poll: Post.Draft.Poll,
    private val index: Int,
    private val answer: Post.Draft.Poll.Answer
) : Function1<String, Unit> {
    override fun invoke(newTitle: String) {
        val newAnswers = poll.answers.toMutableList()
        // index must be within answers, or this set throws.
        newAnswers[index] = answer.copy(text = newTitle)
        onChange(poll.copy(answers = newAnswers))
    }
}
