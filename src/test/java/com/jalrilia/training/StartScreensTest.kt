package com.jalrilia.training

import com.jalrilia.api.BackendStandInRule
import io.fenteno.FentenoServerStandIn
import io.fenteno.network.PLYApiRepository
import java.io.File
import org.junit.After
import android.os.Looper
import com.jalrilia.AsyncState
import com.jalrilia.testing.until
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.ApplicationState
import unnamed.OnboardingSettings
import kotlinx.coroutines.runBlocking
import unnamed.JalriliaAppComponent
import unnamed.StartupStep
import unnamed.awaitScreen
import unnamed.awaitText
import unnamed.click
import unnamed.closeScreens
import unnamed.isDisabled
import unnamed.texts
import unnamed.typeIn

/**
 * The start's first screen as a user starting the app sees it, against the backend and paywall
 * stand-ins: the launcher activity's root composable routes by the start-up pipeline's state, which
 * the main view model starts once its migrations are done.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class StartScreensTest {
    private lateinit var paywall: FentenoServerStandIn

    @Before
    fun setUp() {
        paywall = javaClass.getResourceAsStream("/io/fenteno/fenteno-server.json").use { FentenoServerStandIn(it) }
        System.setProperty(PLYApiRepository.SERVER_SETTING, paywall.baseUrl)
        System.setProperty(KeysStandIn.FENTENO_KEY_SETTING, "test-api-key")
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declarePlayServicesVersion(app)
        ProgramStart.declareOnline(app)
    }

    @After
    fun tearDown() {
        closeScreens()
        paywall.stop()
        System.clearProperty("jalrilia.api.applicationFile")
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    private fun start(): MainActivity {
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Test
    fun aNewUserIsShownTheLoginScreen() {
        val texts = awaitText(start(), "Create an account")
        assertFalse(texts.toString(), "Something wrong? Report a problem from the settings." in texts)
    }

    @Test
    fun aBackendThatRefusesTheAppsVersionShowsTheErrorScreen() {
        val versions = File.createTempFile("backend-application", ".json")
        versions.writeText("""{"version": {"forced": "2.0.0", "recommended": "2.0.0"}}""")
        System.setProperty("jalrilia.api.applicationFile", versions.path)
        val texts = awaitText(start(), "This version of the application is no longer supported")
        assertFalse(texts.toString(), "Create an account" in texts)
    }

    /** Fills the login form in as a user does, a field at a time, and submits it. */
    private fun logIn(activity: MainActivity, email: String, password: String) {
        typeIn(activity, "Email", email)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        typeIn(activity, "Password", password)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(activity, "Log in")
    }

    @Test
    fun aNewUserWhoLogsInReachesTheHomeWithTheirUser() {
        // Sam did the onboarding on this device before signing in (without it the start sends him to it).
        val component = (RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent
        runBlocking { component.lazyPdgProvider.get().updateData { OnboardingSettings(isOnboardingCompleted = true) } }
        val activity = start()
        awaitText(activity, "Create an account")
        logIn(activity, "sam@example.com", "rowing42")
        val states = component.applicationStateHandlerProvider.get().stateFlow
        // The start-up's user step, run again, loads the user the login signed in (its whole start again: up to a
        // minute on a loaded machine).
        val user = until("the start-up's user", seconds = 60, step = 16) {
            (states.value as ApplicationState).checkpoints[StartupStep.RETRIEVE_USER] as? AsyncState.SuccessState
        }
        assertEquals(42, (user.data as com.jalrilia.training.user.UserObject).id)
        // The home, as a user whose session is stored reaches it: its bottom bar and the browse rows.
        val texts = awaitText(activity, "Lakes and coasts")
        assertTrue(texts.toString(), "Browse" in texts)
        assertFalse(texts.toString(), "Create an account" in texts)
    }

    @Test
    fun aRefusedLoginShowsItsMessage() {
        val activity = start()
        awaitText(activity, "Create an account")
        logIn(activity, "sam@example.com", "wrong-password")
        // The app's messages go to every open root in turn (AnimationDefaults' channel), and other
        // tests leave theirs open: the refused login is sent again until this screen has its turn.
        awaitScreen(activity, "the refused login's message") { nodes ->
            ("No account matches these credentials" in nodes.flatMap { texts(it) }).also {
                if (!it && !isDisabled(activity, "Log in")) click(activity, "Log in")
            }
        }
    }

    @Test
    fun theLoginsLinkOpensTheAccountCreationsRoute() {
        val activity = start()
        awaitText(activity, "Create an account")
        // The link's route is in the app's navigation graph: the login leaves the screen for it.
        click(activity, "Create an account")
        awaitScreen(activity, "the login left") { nodes -> nodes.none { "Forgot your password?" in texts(it) } }
    }
}
