package com.jalrilia.training

import android.content.Intent
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.metric.UnitType
import io.fenteno.FentenoServerStandIn
import io.fenteno.network.PLYApiRepository
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.JalriliaAppComponent
import unnamed.OnboardingSettings
import unnamed.MetricFormatter
import unnamed.awaitText
import unnamed.click

/**
 * The home as a user whose session the app has stored sees it when starting the app, against the
 * backend and paywall stand-ins: the start-up loads the user, and the root composable shows the home
 * (HomeScreenKt's MainContent) with its bottom bar and the browse screen's rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class HomeTest {
    private lateinit var paywall: FentenoServerStandIn

    @Before
    fun setUp() {
        paywall = javaClass.getResourceAsStream("/io/fenteno/fenteno-server.json").use { FentenoServerStandIn(it) }
        System.setProperty(PLYApiRepository.SERVER_SETTING, paywall.baseUrl)
        System.setProperty(KeysStandIn.FENTENO_KEY_SETTING, "test-api-key")
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declarePlayServicesVersion(app)
        ProgramStart.declareOnline(app)
        // sam, whom the backend stand-in knows, signed in and did the onboarding on an earlier run.
        val component = app.generatedComponent() as JalriliaAppComponent
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        runBlocking { component.lazyPdgProvider.get().updateData { OnboardingSettings(isOnboardingCompleted = true) } }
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

    /** Starts the app as its launcher does, or with the link [intent] opens it with. */
    internal fun start(intent: Intent? = null): MainActivity =
        (if (intent == null) Robolectric.buildActivity(MainActivity::class.java) else Robolectric.buildActivity(MainActivity::class.java, intent)).setup().get()

    @Test
    fun aSignedInUserStartsOnTheHome() {
        val texts = awaitText(start(), "Lakes and coasts")
        // The bottom bar's entry of the browse screen, and the browse screen's scenic rows of the
        // user's sport (cycling) as the catalogue holds them.
        assertTrue(texts.toString(), "Browse" in texts)
        assertTrue(texts.toString(), listOf("Popular", "Mountain pass", "Lakeside loop", "Coast road", "Playlists", "Climbs").all { it in texts })
        assertFalse(texts.toString(), "Create an account" in texts)
    }

    @Test
    fun theBarsSettingsEntryOpensTheSettingsAndTheirUnits() {
        val activity = start()
        awaitText(activity, "Lakes and coasts")
        click(activity, "Settings")
        // The settings screen's sections and entries, then the units screen its entry opens.
        val texts = awaitText(activity, "Units")
        assertTrue(texts.toString(), listOf("Account", "Profile settings", "Training").all { it in texts })
        click(activity, "Units")
        awaitText(activity, "Metric (km, km/h)")
        click(activity, "Imperial (mi, mph)")
        awaitText(activity, "Saved")
        MetricFormatter.getInstance().unitType = UnitType.METRIC
    }

    @Test
    fun aStartUpErrorShowsTheErrorScreenAndNotTheHome() {
        val versions = File.createTempFile("backend-application", ".json")
        versions.writeText("""{"version": {"forced": "2.0.0", "recommended": "2.0.0"}}""")
        System.setProperty("jalrilia.api.applicationFile", versions.path)
        val texts = awaitText(start(), "This version of the application is no longer supported")
        assertFalse(texts.toString(), "Browse" in texts)
    }
}
