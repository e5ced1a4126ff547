/*
 * Checks whether a magic link has been confirmed and routes the user based on the result. The UI
 * state is updated before and after the repository call. When the user is not connected, the flow
 * either goes back to email entry or shows the stored request. When connected, it leaves the
 * connection graph. Failures appear either as an inline error or through handleFailure.
 */
package unnamed

import com.dalnoren.sdk.domain.model.MagicLinkRequest
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.ui.OctopusDestination
import kotlinx.coroutines.flow.update

internal suspend fun MagicLinkViewModel.confirmMagicLink(isResend: Boolean) {
  val r: ConnectionRepository = connectionRepository
  val m = uiState

  // The refresh indicator is shown only for a resend, and any earlier sent-hint is cleared before
  // checking.
  m.update { it.copy(isRefreshing = isResend, showMagicLinkSentHint = false,) }

  val c = r.checkMagicLinkConfirmation()

  // Refreshing is reset before branching, so every outcome, including failures, clears the
  // indicator.
  m.update { it.copy(isRefreshing = false) }

  when (c) {
    is OctopusResult.Success -> {
      when (c.data) {
        is ConnectionRepository.ConnectionState.NotConnected -> {
          val email: MagicLinkRequest? = r.getMagicLinkRequest()

          if(email == null){
            // With no stored request there is no email to show, so the user is sent back to the
            // email screen.
            navigate(OctopusDestination.MagicLinkEmail, NavOptionsLambda(1))
          }
          else{
            // The sent-hint reappears only when this call was a resend.
            m.update { it.copy(email = email, showMagicLinkSentHint = isResend) }
          }
        }

        is ConnectionRepository.ConnectionState.Connected -> {
          navigateBackToGraph(NavigationEvent.BackToGraph(OctopusDestination.ConnectionGraph))
        }
      }
    }

    is OctopusResult.Failure.InvalidArguments ->{
      // This branch comes before the general Failure branch because when takes the first match, so
      // invalid arguments become an inline error instead of reaching handleFailure.
      m.update { it.copy(error = c.toDisplayError()) }
    }

    is OctopusResult.Failure -> {
      handleFailure(c)
    }
  }
}
