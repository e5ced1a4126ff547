/*
 * Logs out a user whose session and finished onboarding are stored before the activity starts. The
 * setup starts a FentenoServerStandIn, points the paywall client at it, and declares Play services
 * and an online network. The test waits for the start-up to load the user, calls
 * logoutUser(false), then checks the stored token, the state's user, the activity and the login
 * text. The class rule's backend lasts for the whole class, while the paywall server is built
 * before each test and stopped after it.
 */
package com.jalrilia.training

import com.jalrilia.api.BackendStandInRule
import com.jalrilia.testing.until
import io.fenteno.FentenoServerStandIn
import io.fenteno.network.PLYApiRepository
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ApplicationState
import unnamed.JalriliaAppComponent
import unnamed.OnboardingSettings
import unnamed.awaitText
import unnamed.closeScreens

/**
 * Logging out, as the app's activity does it (BaseActivity.logoutUser without leaving the app), for a
 * user the start signed in from the stored session (onboarding done), against the backend and paywall stand-ins: the
 * session and the signed-in user are cleared, the activity stays, and the start-up, run again, shows
 * the login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class LogoutTest {
    private lateinit var paywall: FentenoServerStandIn

    @Before
    fun setUp() {
        // The server is built from the bundled JSON before its base URL is read on the next line,
        // and tearDown stops it.
        paywall = javaClass.getResourceAsStream("/io/fenteno/fenteno-server.json").use { FentenoServerStandIn(it) }
        System.setProperty(PLYApiRepository.SERVER_SETTING, paywall.baseUrl)
        // KeysStandIn.fentenoApiClientId reads this setting and falls back to an empty key without
        // it.
        System.setProperty(KeysStandIn.FENTENO_KEY_SETTING, "test-api-key")
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        // Both calls run before the activity is built; declareOnline gives the active network
        // internet and validated capabilities.
        ProgramStart.declarePlayServicesVersion(app)
        ProgramStart.declareOnline(app)
    }

    @After
    fun tearDown() {
        closeScreens()
        paywall.stop()
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    @Test
    fun loggingOutClearsTheSessionAndTheUser() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val component = app.generatedComponent() as JalriliaAppComponent
        // Stored before the activity exists, so the start-up finds a session and loads user 42
        // instead of showing the login.
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        runBlocking { component.lazyPdgProvider.get().updateData { OnboardingSettings(isOnboardingCompleted = true) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val states = component.applicationStateHandlerProvider.get().stateFlow
        // The user is loaded from the backend after setup returns, so the id check waits until the
        // state holds one.
        until("the user") { (states.value as ApplicationState).userContext.apiLoadedUser }
        assertEquals(42, (states.value as ApplicationState).userContext.apiLoadedUser?.id)

        // The false argument keeps the activity open, which the isFinishing check below relies on.
        activity.logoutUser(false)

        assertNull(component.authPreferencesProvider.get().getAccessToken())
        assertNull((states.value as ApplicationState).userContext.apiLoadedUser)
        assertFalse(activity.isFinishing)
        // The login's text appearing shows that the start-up ran again after the logout.
        awaitText(activity, "Create an account")
    }
}
