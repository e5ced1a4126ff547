package com.jalrilia.training

import com.jalrilia.api.BackendStandInRule
import io.fenteno.FentenoServerStandIn
import io.fenteno.network.PLYApiRepository
import java.io.File
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.awaitScreen
import unnamed.awaitText
import unnamed.click
import unnamed.texts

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

    @Test
    fun theLoginsLinkOpensTheAccountCreationsRoute() {
        val activity = start()
        awaitText(activity, "Create an account")
        // The link's route is in the app's navigation graph: the login leaves the screen for it.
        click(activity, "Create an account")
        awaitScreen(activity, "the login left") { nodes -> nodes.none { "Forgot your password?" in texts(it) } }
    }
}
