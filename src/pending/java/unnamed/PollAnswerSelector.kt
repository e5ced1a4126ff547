/*
 * Handles an event by activating the filter result at index and recording answer as the current
 * answer. It acts only when answer is the selected one and is not already recorded, so repeated
 * events do nothing.
 */
package unnamed

import com.dalnoren.sdk.domain.model.Post

class PollAnswerSelector(
    val answer: Post.Draft.Poll.Answer,
    val answers: List<FilterResult>,
    val index: Int,
    val selectedState: MutableState<Post.Draft.Poll.Answer?>,
    val answerState: MutableState<Post.Draft.Poll.Answer?>,
) : (TriggerEvent) -> Unit {

    override fun invoke(p1: TriggerEvent) {
        if (
            answer != selectedState.value
            || answer == answerState.value
        ) return

        answers[index].activate()
        answerState.value = answer
    }
}
