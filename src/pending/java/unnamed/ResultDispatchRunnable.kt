/*
 * Runnable that routes a payload by kind. Kind 0 passes it to a credential controller's callback.
 * Any other kind stores a play message on the target screen and updates its play manager. The
 * casts are unchecked, so a kind that does not match the target or payload throws
 * ClassCastException.
 */
package unnamed

import androidx.credentials.playservices.controllers.CreatePassword.CredentialProviderCreatePasswordController
import com.jalrilia.trainingapps.helper.activity.play.PlayEvents
import com.jalrilia.trainingapps.helper.activity.play.PlayFragment2

class ResultDispatchRunnable(
    private val kind: Int,
    private val target: Any,
    private val payload: Any,
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> (target as CredentialProviderCreatePasswordController)
                .callback
                .onResult(payload as DefaultScreenBase)
            else -> {
                val fragment: PlayFragment2 = target as PlayScreen
                val message = payload as PlayEvents.PlayMessage
                fragment.playState = message
                fragment.playManager.update(message)
            }
        }
    }
}
