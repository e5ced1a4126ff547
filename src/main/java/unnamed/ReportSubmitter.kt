/*
 * Sends a report for the given reasons through the view model and sets its isSending flag around
 * the call. On success it posts a message with a title, body and callback that calls showWelcome;
 * on failure it hands the result to handleFailure.
 */
package unnamed

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.network.OctopusResult
import com.jalrilia.training.R
import kotlinx.coroutines.flow.update

class ReportSubmitter(
    private val presenter: ReportReasonViewModel,
    private val reasons: List<Moderation.ReportReason>
) {
    suspend fun submit(profile: CurrentUserProfile?) {
        presenter.state.update { it.copy(isSending = true) }

        val result = presenter.sendReport(reasons)

        // Cleared before the result is examined, so both branches see isSending as false.
        presenter.state.update { it.copy(isSending = false) }

        when (result) {
            is OctopusResult.Success -> {
                val title = TextResource.StringResource(R.string.report_success_title)

                val body = TextResource.StringResource(R.string.report_success_subtitle)

                // Dismissing the message leaves the report screen.
                val callback = RunAndInvoke(presenter) { presenter.showWelcome() }

                presenter.uiEventChannel.send(
                    UiEvent.ShowMessageEvent(body, title, callback)
                )
            }
            is OctopusResult.Failure -> {
                presenter.handleFailure(result)
            }
        }
    }
}
