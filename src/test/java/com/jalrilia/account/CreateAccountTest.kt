package com.jalrilia.account

import androidx.lifecycle.ViewModelProvider
import com.jalrilia.AsyncState
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.api.RemoteRepositoryException
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.ApplicationState
import unnamed.CreateAccountViewModel
import unnamed.JalriliaAppComponent
import unnamed.closeScreens

/**
 * Creating an account, through CreateAccountViewModel as Hilt's factory builds it for the app's
 * activity, against the backend stand-in: a new email makes a user who is signed in at once; an email
 * already taken is refused and leaves no session.
 */
@RunWith(RobolectricTestRunner::class)
class CreateAccountTest {
    @After
    fun tearDown() = closeScreens()

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    private fun create(viewModel: CreateAccountViewModel, input: CreateAccountInput): AsyncState<Unit> {
        viewModel.createAccount(input)
        return until("the account creation's result", step = 16) {
            viewModel.statusFlow.value.takeIf { it is AsyncState.SuccessState || it is AsyncState.ErrorState }
        }
    }

    @Test
    fun aNewAccountIsSignedInAndATakenEmailIsRefused() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val component = app.generatedComponent() as JalriliaAppComponent
        ProgramStart.declareOnline(app)
        ProgramStart.declarePlayServicesVersion(app)
        // The activity is created, not shown: the account's view model is all this test reads (once signed
        // in, the start's screens would draw their endless loading animation in every looper round).
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        val viewModel = ViewModelProvider(activity)[CreateAccountViewModel::class.java]

        val created = create(viewModel, CreateAccountInput(username = "noa", email = "noa@example.com", password = "climbing7", confirmPassword = "climbing7", checkBoxPrivacy = true))
        assertEquals(AsyncState.SuccessState(Unit), created)
        val user = (component.applicationStateHandlerProvider.get().stateFlow.value as ApplicationState).userContext.apiLoadedUser!!
        assertEquals("noa", user.username)
        assertTrue(component.authPreferencesProvider.get().getAccessToken()!!.isNotEmpty())

        val refused = create(viewModel, CreateAccountInput(username = "noa2", email = "sam@example.com", password = "climbing7", confirmPassword = "climbing7", checkBoxPrivacy = true))
        assertEquals(409, ((refused as AsyncState.ErrorState).exception as RemoteRepositoryException).statusCode)
        assertNull(component.authPreferencesProvider.get().getAccessToken())
    }
}
