/*
 * Signs in with email and password under the current analytics label, then forwards the request
 * flow's values to the emitter.
 */
package unnamed

class PasswordSignInLambda(
    private val authFlow: AuthenticationFlow,
    private val email: String,
    private val password: String,
) : suspend (ValueEmitter) -> Unit {
    override suspend fun invoke(emitter: ValueEmitter) {
        val label = authFlow.analytics.currentLabel()
        val credentials = authFlow.credentialsManager.signIn(email, password, label)

        // onStart clears the stored session before the request runs, and each mapped user then
        // goes to SignInUserCollector.
        emitter.emitAll(
            BaseRemoteRepository.requestWithDefaults(authFlow, credentials, "signInWithPassword", null, PasswordSignInMapper(), null, 20)
                .onStart(SignInCompletionLambda(authFlow))
                .onEach(SignInUserCollector(authFlow))
        )
    }
}
