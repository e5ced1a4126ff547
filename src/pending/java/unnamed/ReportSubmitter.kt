package unnamed

import com.dalnoren.sdk.domain.model.CurrentUserProfile
import com.dalnoren.sdk.domain.model.Moderation
import com.dalnoren.sdk.domain.network.OctopusResult
import kotlinx.coroutines.flow.update

class ReportSubmitter(
    private val presenter: ReportReasonsViewModel,
    private val reasons: List<Moderation.ReportReason>
) {
    suspend fun submit(profile: CurrentUserProfile?) {
        presenter.state.update { it.copy(isSending = true) }

        val result = presenter.sendReport(reasons)

        // The sending flag is cleared before branching, so both outcomes leave the sending state.
        presenter.state.update { it.copy(isSending = false) }

        when (result) {
            is OctopusResult.Success -> {
                val title = TextResource.StringResource(R.string.report_success_title)

                val body = TextResource.StringResource(R.string.report_success_subtitle)

                // Dismissing the message triggers presenter action 2.
                val callback = DismissCallback(presenter, PresenterAction(presenter, 2))

                // send may suspend if the channel's buffer is full.
                presenter.uiEventChannel.send(
                    ShowMessageEvent(body, title, callback)
                )
            }
            is OctopusResult.Failure -> {
                presenter.handleFailure(result)
            }
        }
    }
}
