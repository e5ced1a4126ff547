/*
 * Clears the session manager when invoked and ignores the emitter it receives.
 */
package unnamed

class SignInCompletionLambda(
    private val authFlow: AuthenticationFlow,
) : suspend (ValueEmitter) -> Unit {
    override suspend fun invoke(value: ValueEmitter) {
        authFlow.sessionManager.clear()
    }
}
