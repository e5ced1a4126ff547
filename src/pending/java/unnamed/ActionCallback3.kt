/*
 * Runs one of five actions on target, chosen by index. Index 0 sends ExtensionRequested to a
 * conversation view model. Index 1 shows the feedback reasons step. Index 2 confirms training.
 * Index 3 builds a Calendar from the profile birthdate. Any other index sets a Boolean state to
 * true. Each case casts target to the type it expects, so a mismatched target throws
 * ClassCastException. Every case except 3 returns Unit.
 */
package unnamed

import java.util.Calendar

class ActionCallback3(
    @JvmField val target: Any,
    @JvmField val index: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (index) {
            0 -> {
                // A null view model throws the same exception type and message as reading an unset
                // lateinit property.
                val viewModel = (target as ConversationFragment).conversationExtensionViewModel
                    ?: throw UninitializedPropertyAccessException("lateinit property conversationExtensionViewModel has not been initialized")
                viewModel.send(ConversationEvent.ExtensionRequested)
                Unit
            }
            1 -> {
                (target as FeedbackViewModel).showStep(FeedbackStep.REASONS)
                Unit
            }
            2 -> {
                (target as TrainingViewModel2).dispatch(TrainingEvent.Confirmed)
                Unit
            }
            3 -> {
                val profile = (target as ClickHandler5<ApplicationState>).value.userContext.profile
                val about = profile?.about

                val birthdate = about?.birthdate
                val calendar = Calendar.getInstance()
                if (birthdate != null) {
                    calendar.time = birthdate
                } else {
                    // With no birthdate, the date falls back to 1 January 1990. Hour, minute and
                    // the other fields keep the current time from getInstance.
                    calendar.set(Calendar.YEAR, 1990)
                    calendar.set(Calendar.MONTH, Calendar.JANUARY)
                    calendar.set(Calendar.DAY_OF_MONTH, 1)
                }
                androidx.compose.runtime.i.g(calendar)
            }
            else -> {
                (target as upe<Boolean>).value = true
                Unit
            }
        }
    }
}
