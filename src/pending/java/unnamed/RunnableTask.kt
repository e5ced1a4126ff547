/*
 * Runs one of two deferred actions chosen by kind, casting target and argument to the types that
 * branch expects; a mismatched type throws ClassCastException when run. Kind 0 reports a JSON
 * failure to a credential controller's callback, and any other kind hides the loading overlay on a
 * training activity.
 */
package unnamed

import androidx.credentials.exceptions.publickeycredential.CreatePublicKeyCredentialDomException
import androidx.credentials.playservices.controllers.CreatePublicKeyCredential.CredentialProviderCreatePublicKeyCredentialController
import androidx.fragment.app.FragmentActivity
import com.jalrilia.trainingapps.helper.activity.play.PlayFragment2
import com.jalrilia.trainingapps.helper.activity.play.PlayMessageHelper
import com.jalrilia.trainingapps.helper.activity.play.TrainingActivity
import org.json.JSONException

public class RunnableTask(
    public val kind: Int,
    public val target: Any,
    public val argument: Any
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                // The exception's message, which may be null, is carried into a
                // CreatePublicKeyCredentialDomException built with DomErrorCode(0).
                val controller = target as CredentialProviderCreatePublicKeyCredentialController
                val e = argument as JSONException
                val callback = controller.callback
                callback.a(
                    CreatePublicKeyCredentialDomException(
                        DomErrorCode(0),
                        e.message
                    )
                )
            }

            else -> {
                val fragment: PlayFragment2 = target as PlayFragmentImpl
                // argument must also be a TrainingActivity, since the overlay is hidden through
                // that cast.
                val activity = argument as FragmentActivity
                val helper = fragment.getPlayManager().messageHelper
                PlayMessageHelper.hideLoadingOverlay(activity as TrainingActivity)
            }
        }
    }
}
