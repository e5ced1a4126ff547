package com.jalrilia.training

import android.app.LocaleManager
import android.os.LocaleList
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.jalrilia.api.BackendStandInRule
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.JalriliaAppComponent
import unnamed.awaitScreen
import unnamed.awaitText
import unnamed.click
import unnamed.closeScreens
import unnamed.isDisabled
import unnamed.texts
import unnamed.typeIn

/**
 * The settings group's screens from the home's Settings entry, as sam (signed in as HomeTest starts
 * him) opens them: the e-mail settings' notifications, the feedback, the language, the profile settings and the
 * notifications.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class SettingsScreensTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    private val home = HomeTest()

    @Before
    fun signedIn() = home.setUp()

    @After
    fun stop() = home.tearDown()

    /** The app started, its Settings entry opened, then the entry [label] of the settings. */
    private fun openSettings(label: String): MainActivity {
        val activity = home.start()
        awaitText(activity, "Lakes and coasts")
        click(activity, "Settings")
        awaitText(activity, label)
        click(activity, label)
        return activity
    }

    /** Waits until the row showing [label] is turned [on]. */
    private fun awaitToggle(activity: MainActivity, label: String, on: Boolean) {
        fun row(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { row(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && label in texts(it) }
        val state = if (on) ToggleableState.On else ToggleableState.Off
        awaitScreen(activity, "$label $state") { nodes -> nodes.firstNotNullOfOrNull { row(it) }?.config?.getOrNull(SemanticsProperties.ToggleableState) == state }
    }

    @Test
    fun theMobileNotificationsTurnedOnAreKeptWhenTheAppStartsAgain() {
        val store = ((RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent).lazyConfigProvider.get()
        var activity = openSettings("E-mail settings")
        awaitToggle(activity, "Mobile notifications", false)
        click(activity, "Mobile notifications")
        awaitToggle(activity, "Mobile notifications", true)

        // The app starts again: the settings store still has them on, and so does the screen.
        activity.finish()
        closeScreens()
        activity = openSettings("E-mail settings")
        awaitToggle(activity, "Mobile notifications", true)
        awaitToggle(activity, "E-mail notifications", false)
        assertTrue(runBlocking { store.data.first() }.notificationsSettings.mobileNotifications)
    }

    @Test
    fun aFeedbackNeedsAReasonAndIsSentWithItsResultScreen() {
        val activity = openSettings("Feedback")
        awaitText(activity, "What could we do better?")
        // No reason checked yet: the confirm is refused.
        assertTrue(isDisabled(activity, "Continue"))
        click(activity, "Too expensive")
        click(activity, "Technical problems")
        click(activity, "Continue")
        awaitText(activity, "Tell us more")
        typeIn(activity, "Your comment (optional)", "The climbs stutter")
        click(activity, "Continue")
        awaitText(activity, "Thank you, your feedback was sent")

        val sent = server.backend.feedbacks()
        assertEquals(1, sent.size)
        assertEquals("[\"price\",\"technical\"]", sent[0].get("label").toString())
        assertEquals("The climbs stutter", sent[0].get("comments").asString)
    }

    @Test
    fun aLanguageChosenIsKeptInTheSettingsStore() {
        val store = ((RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent).lazyConfigProvider.get()
        val activity = openSettings("Language")
        awaitText(activity, "Français")
        click(activity, "Français")
        awaitScreen(activity, "Français chosen") { nodes -> nodes.any { selected(it, "Français") } }
        assertEquals("fr", runBlocking { store.data.first() }.languageSettings.currentLanguage)
        // The app's own locale, which the choice set, back to the device's for the later tests.
        activity.getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList.getEmptyLocaleList()
    }

    @Test
    fun theProfileSettingsRefuseAnEmptyNameAndSendTheNewOne() {
        val activity = openSettings("Profile settings")
        awaitScreen(activity, "sam's name in its field") { nodes -> nodes.any { "Sam Rivers" in texts(it) } }
        typeIn(activity, "Name", " ")
        click(activity, "Save")
        awaitText(activity, "Please enter your name")
        typeIn(activity, "Name", "Samuel Rivers")
        click(activity, "Save")
        awaitText(activity, "Saved")
        assertEquals("Samuel Rivers", server.backend.user("9f3c1e7a-sam").get("fullname").asString)
    }

    @Test
    fun theNotificationsListTheUsersNewestFirst() {
        val activity = openSettings("Notifications")
        val texts = awaitText(activity, "lea invites you to ride together")
        val shown = texts.filter { it.startsWith("lea ") }
        assertEquals(listOf("lea invites you to ride together", "lea likes your video", "lea follows you"), shown)
    }

    private fun selected(node: SemanticsNode, label: String): Boolean =
        (node.config.getOrNull(SemanticsProperties.Selected) == true && label in texts(node)) || node.children.any { selected(it, label) }
}
