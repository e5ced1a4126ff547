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

    /**
     * The start at its login, once its user step has failed (no one signed in), as a user's typing takes longer than the
     * start; the user did the onboarding on this device before signing in (without it the start sends them to it).
     */
    private fun startAtTheLogin(): Pair<MainActivity, kotlinx.coroutines.flow.StateFlow<*>> {
        val component = (RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent
        runBlocking { component.lazyPdgProvider.get().updateData { OnboardingSettings(isOnboardingCompleted = true) } }
        val activity = start()
        awaitText(activity, "Create an account")
        val states = component.applicationStateHandlerProvider.get().stateFlow
        until("the start's user step", step = 16) { (states.value as ApplicationState).checkpoints[StartupStep.RETRIEVE_USER] is AsyncState.ErrorState }
        return activity to states
    }

    /** From the home the login reaches: Settings' notifications showing [notification], then the account showing [email]. */
    private fun notificationsAndAccount(activity: MainActivity, notification: String, email: String): List<String> {
        awaitText(activity, "Lakes and coasts")
        click(activity, "Settings")
        click(activity, "Notifications".also { awaitText(activity, it) })
        awaitText(activity, notification)
        activity.onBackPressedDispatcher.onBackPressed()
        click(activity, "Account".also { awaitText(activity, it) })
        return awaitText(activity, email)
    }

    @Test
    fun aNewUserWhoLogsInReachesTheHomeWithTheirUser() {
        val (activity, states) = startAtTheLogin()
        logIn(activity, "sam@example.com", "rowing42")
        // The start-up's user step, run again, loads the user the login signed in.
        val user = until("the start-up's user", step = 16) {
            (states.value as ApplicationState).checkpoints[StartupStep.RETRIEVE_USER] as? AsyncState.SuccessState
        }
        assertEquals(42, (user.data as com.jalrilia.training.user.UserObject).id)
        // The home, as a user whose session is stored reaches it: its bottom bar and the browse rows.
        val texts = awaitText(activity, "Lakes and coasts")
        assertTrue(texts.toString(), "Browse" in texts)
        assertFalse(texts.toString(), "Create an account" in texts)
    }

    @Test
    fun aUserWhoLogsInAfterAnotherLoggedOutSeesTheirOwnNotificationsAndAccount() {
        val activity = startAtTheLogin().first
        // ilse opens her notifications and her account, and logs out there.
        logIn(activity, "ilse@example.com", "rowing72")
        notificationsAndAccount(activity, "No notifications yet", "ilse@example.com")
        click(activity, "Log out")
        awaitText(activity, "Create an account")

        // vaino logs in on the same screen: his notifications and his account show, none of ilse's.
        logIn(activity, "vaino@example.com", "running71")
        val texts = notificationsAndAccount(activity, "ilse follows you", "vaino@example.com")
        assertTrue(texts.toString(), "vaino" in texts && "ilse" !in texts && "ilse@example.com" !in texts)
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

    /** Opens the account creation from the login's link and fills its form in as a user does, a field at a time. */
    private fun fillAccountForm(activity: MainActivity, username: String, email: String, password: String, confirmation: String) {
        awaitText(activity, "Create an account")
        click(activity, "Create an account")
        awaitText(activity, "Create my account")
        for ((label, text) in listOf("Username" to username, "Email" to email, "Password" to password, "Confirm password" to confirmation)) {
            typeIn(activity, label, text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        click(activity, "I accept the terms of use")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    }

    /** Submits the form until [message] shows (the app's messages go to every open root in turn, as in aRefusedLoginShowsItsMessage). */
    private fun submitUntilRefused(activity: MainActivity, message: String) {
        click(activity, "Create my account")
        awaitScreen(activity, message) { nodes ->
            (message in nodes.flatMap { texts(it) }).also {
                if (!it && !isDisabled(activity, "Create my account")) click(activity, "Create my account")
            }
        }
    }

    @Test
    fun aNewUserCreatesAnAccountFromTheLoginAndReachesTheOnboarding() {
        val component = (RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent
        val activity = start()
        fillAccountForm(activity, "lou", "lou@example.com", "climbing7", "climbing7")
        click(activity, "Create my account")
        // The new user is signed in, and the start-up, run again for them, sends them to the onboarding.
        val texts = awaitText(activity, "Start training")
        assertFalse(texts.toString(), "Create my account" in texts)
        val user = (component.applicationStateHandlerProvider.get().stateFlow.value as ApplicationState).userContext.apiLoadedUser!!
        assertEquals("lou", user.username)
    }

    @Test
    fun aTakenEmailIsRefusedWithItsMessage() {
        val activity = start()
        fillAccountForm(activity, "sam2", "sam@example.com", "climbing7", "climbing7")
        submitUntilRefused(activity, "This email is already used")
    }

    @Test
    fun aFormTheChecksRefuseShowsItsMessage() {
        val activity = start()
        // The confirmation differs from the password: the form's checks refuse it before any request.
        fillAccountForm(activity, "ida", "ida@example.com", "climbing7", "climbing8")
        submitUntilRefused(activity, "Please check the form")
        val component = (RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent
        assertEquals(null, component.authPreferencesProvider.get().getAccessToken())
    }

    @Test
    fun aTakenEmailAfterARefusedFormIsReportedAndTheRightFormReachesTheOnboarding() {
        val component = (RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent
        val activity = start()
        fillAccountForm(activity, "tarja", "tarja@home.test", "Alder-515", "Alder-516")
        submitUntilRefused(activity, "Please check the form")
        // The confirmation put right and the email changed to sam's, a user the backend has, a field at a time as a user types.
        for ((label, text) in listOf("Confirm password" to "Alder-515", "Email" to "sam@example.com")) {
            typeIn(activity, label, text)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }
        submitUntilRefused(activity, "This email is already used")
        typeIn(activity, "Email", "tarja@home.test")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        click(activity, "Create my account")
        val texts = awaitText(activity, "Start training")
        assertFalse(texts.toString(), "Create my account" in texts)
        val user = (component.applicationStateHandlerProvider.get().stateFlow.value as ApplicationState).userContext.apiLoadedUser!!
        assertEquals("tarja", user.username)
    }
}
