package com.jalrilia.login

import androidx.compose.runtime.mutableStateOf
import com.jalrilia.AsyncState
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.authentication.AuthenticationException
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApplicationState
import unnamed.AuthState
import unnamed.AuthenticationError
import unnamed.JalriliaAppComponent
import unnamed.TechnogymLoginScreen
import unnamed.TechnogymRedirectHandler
import com.jalrilia.training.ProgramStart

/**
 * Logging in with an email and password, through LoginViewModel as the login screen drives it (its
 * form submitted with the JALRILIA provider), built from the app component's objects, against the
 * backend stand-in: a known user's credentials sign in and keep the session; wrong ones show the
 * app's own error, and an empty email after them only the form's. A web login's redirect that carries
 * a state its own request did not send logs nobody in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private lateinit var component: JalriliaAppComponent
    private lateinit var viewModel: LoginViewModel

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declareOnline(app)
        component = app.generatedComponent() as JalriliaAppComponent
        viewModel = LoginViewModel(
            component.settingsProvider.get(),
            component.clientConfigProvider.get(),
            component.applicationStateHandlerProvider.get(),
            component.lazyConfigProvider.get(),
            component.scenicManagerProvider.get(),
        )
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    /** Submits the form as the screen does and runs the main looper until the login has its result. */
    private fun submit(email: String, password: String): AsyncState<AuthenticationProvider> {
        val previous = viewModel.resultFlow.value
        viewModel.updateForm(LoginInput.InputForm(email, password))
        viewModel.login(AuthenticationProvider.JALRILIA, viewModel.formFlow.value)
        return until("the login's result") {
            viewModel.resultFlow.value.takeIf { it != previous && (it is AsyncState.SuccessState || it is AsyncState.ErrorState) }
        }
    }

    @Test
    fun knownCredentialsSignInAndWrongOnesShowTheError() {
        val signedIn = submit("sam@example.com", "rowing42")
        assertEquals(AsyncState.SuccessState(AuthenticationProvider.JALRILIA), signedIn)
        val state = component.applicationStateHandlerProvider.get().stateFlow.value as ApplicationState
        assertEquals(42, state.userContext.apiLoadedUser?.id)
        assertEquals(AuthenticationProvider.JALRILIA, state.authenticationProvider)
        assertEquals("9f3c1e7a-sam", component.authPreferencesProvider.get().getAccessToken())

        val refused = submit("sam@example.com", "wrong-password")
        assertTrue(refused is AsyncState.ErrorState)
        val error = (refused as AsyncState.ErrorState).exception as AuthenticationException
        assertEquals(AuthenticationError.ACCOUNT_NOT_FOUND, error.authError)
        assertEquals(R.string.auth_error_account_not_found, viewModel.messageFlow.value)
        // A refused login clears the session it started from.
        assertNull(component.authPreferencesProvider.get().getAccessToken())

        // An empty email after it fails at once, and leaves no earlier failure's message to show.
        val invalid = submit("", "wrong-password")
        assertEquals(AuthenticationError.FORM_INVALID, ((invalid as AsyncState.ErrorState).exception as AuthenticationException).authError)
        assertNull(viewModel.messageFlow.value)
    }

    @Test
    fun aWebLoginRedirectWithAStateItsRequestDidNotSendIsNotLoggedIn() {
        val callback = AuthSuccessCallback(mutableStateOf(AuthState(true, AuthenticationProvider.TECHNOGYM)), viewModel)
        val screen = TechnogymLoginScreen(RuntimeEnvironment.getApplication(), callback)
        TechnogymRedirectHandler(screen).invoke("com.jalrilia.training://technogym?code=abc&state=123")
        assertEquals(0, viewModel.counter.value)
    }
}
