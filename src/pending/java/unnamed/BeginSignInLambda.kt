package unnamed

import androidx.credentials.playservices.controllers.BeginSignIn.CredentialProviderBeginSignInController

/**
 * Wraps the controller so sign-in can be passed as a plain no-argument function.
 */
class BeginSignInLambda(
    private val controller: CredentialProviderBeginSignInController,
) : () -> Unit {
    // Hands the sign-in work to the controller's executor.
    override fun invoke() {
        controller.i().execute(SignInControllerTask(controller, 0))
    }
}
