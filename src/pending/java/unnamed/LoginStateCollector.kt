/*
 * Feeds a login flow into the view model's resultState. The flow is wrapped so that loading is set
 * on start, errors are reported through BatchHelper, and each emitted user becomes a guest success
 * state. Both the error path and the emission path clear the FeatureFlags loading flag.
 */
package unnamed

import com.jalrilia.AsyncState
import com.jalrilia.login.AuthenticationProvider
import com.jalrilia.login.LoginViewModel
import com.jalrilia.training.user.UserObject

class LoginStateCollector(
    private val loginViewModel: LoginViewModel,
    private val logLevel: LogLevel2
) {
    suspend fun collect() {
        // When the app context is in debug mode, the level is DEBUG whatever logLevel was passed;
        // otherwise the constructor's logLevel is used.
        val fbuild = FlowBuilder(
            LogFlow(
                if (loginViewModel.appContext.debug) LogLevel2.DEBUG else logLevel,
                this.loginViewModel.repository,
                null
            )
        )

        // Mark the result as loading before the first value arrives
        val started = OnStartFlow(fbuild) {
            loginViewModel.resultState.value = AsyncState.LoadingState
        }

        CatchingFlow(
            started,
            onError = { exception ->
                BatchHelper.reportError(exception, loginViewModel.resultState, null)
                FeatureFlags.setLoading(false)
            }
        ).collect(
            object : ValueEmitter<UserObject> {
                // Every emitted user gives the same guest success state, and the user's fields are
                // never read.
                override suspend fun emit(user: UserObject) {
                    loginViewModel.resultState.value = AsyncState.SuccessState(AuthenticationProvider.GUEST)
                    FeatureFlags.setLoading(false)
                }
            }
        )
    }
}
