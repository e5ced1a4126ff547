/*
 * Models the messages a gamification screen receives and carries them through messageChannel, a
 * MutableSharedFlow with no replay and no buffer. An emit therefore suspends until active
 * collectors take the value, and a value emitted while none collect is dropped. Each message
 * exposes a NumberFormatter text.
 */
package unnamed

import com.dalnoren.sdk.domain.event.OctopusEvents
import com.dalnoren.sdk.domain.model.Gamification
import com.dalnoren.sdk.domain.repository.SessionRepository
import kotlinx.coroutines.flow.MutableSharedFlow

class GamificationMessages(
  @JvmField val sessionRepository: SessionRepository,
  @JvmField val events: OctopusEvents,
) {
  @JvmField
  val messageChannel: MutableSharedFlow<GamificationMessage> = MutableSharedFlow()

  sealed class GamificationMessage(
    @JvmField val showsToast: Boolean = false,
  ) {
    abstract val message: NumberFormatter

    // Info and error messages keep showsToast false; only ToastMessage sets it.
    data class InfoMessage(override val message: NumberFormatter.StringResource) :
      GamificationMessage(showsToast = false) {
      override fun toString(): String = "Info(message=$message)"
    }

    data class ErrorMessage(override val message: NumberFormatter) :
      GamificationMessage(showsToast = false) {
      override fun toString(): String = "Error(message=$message)"
    }

    data class ToastMessage(
      val toast: Gamification.Toast,
    ) :
      GamificationMessage(showsToast = true) {
      // string resource ids per action
      override val message: NumberFormatter = NumberFormatter.StringResource(
        when (toast.action) {
          Gamification.Action.DAILY_SESSION -> 2132018336
          Gamification.Action.POST -> 2132018337
          Gamification.Action.REACTION -> 2132018340
          // COMMENT and REPLY share one resource, and because this when is an expression it must
          // cover every Action, so a new action needs a branch here.
          Gamification.Action.COMMENT, Gamification.Action.REPLY -> 2132018335
          Gamification.Action.VOTE -> 2132018341
          Gamification.Action.PROFILE_COMPLETED -> 2132018339
          Gamification.Action.POST_COMMENTED -> 2132018338
        },
        listOf(toast.points.shortText),
      )

      /**
       * The toast's points shortText becomes the single format argument of the chosen resource.
       */
      override fun toString(): String = "Gamification(toast=$toast)"
    }
  }
}
