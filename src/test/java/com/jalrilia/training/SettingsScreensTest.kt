/*
 * Runs the settings screens against BackendStandInRule's backend, one test per entry. Each test
 * reuses a HomeTest instance for setup, start and teardown, then clicks from the home into one
 * entry through openSettings. It checks what the screen shows and where the change lands: the
 * settings store from the app component's lazyConfigProvider, the backend's recorded users and
 * feedbacks, or the locale manager. Tests that change process-wide values (system properties, the
 * app's locale, MetricFormatter's unit) set them back themselves, so later tests start from the
 * defaults.
 */
package com.jalrilia.training

import android.app.LocaleManager
import android.os.LocaleList
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.state.ToggleableState
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.testing.until
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ChatSupport
import unnamed.JalriliaAppComponent
import unnamed.MainDataDashboard
import unnamed.MetricFormatter
import com.jalrilia.metric.UnitType
import zendesk.messaging.android.internal.messagingscreen.MessagingActivity
import zendesk.support.guide.HelpModel
import unnamed.awaitScreen
import unnamed.awaitText
import unnamed.click
import unnamed.closeScreens
import unnamed.isDisabled
import unnamed.texts
import unnamed.typeIn

/**
 * The settings group's screens from the home's Settings entry, as sam (signed in as HomeTest starts
 * him) opens them: the e-mail settings' notifications, the feedback, the language, the profile settings, the
 * notifications (a follow notification as vaino), the units, the account's e-mail and logout, the about screen, the help and the lab.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class SettingsScreensTest {
    /**
     * The class rule keeps one backend across all the tests here, and they read its recorded
     * feedbacks and users through server.backend.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    /**
     * Not run as a test here: only its setUp, start and tearDown are called, around each test of
     * this class.
     */
    private val home = HomeTest()

    @Before
    fun signedIn() = home.setUp()

    @After
    fun stop() = home.tearDown()

    /** The app started, its Settings entry opened, then the entry [label] of the settings. */
    private fun openSettings(label: String): MainActivity {
        // Waiting for a text of the home first means Settings is clicked only once the home is
        // shown.
        val activity = home.start()
        awaitText(activity, "Lakes and coasts")
        click(activity, "Settings")
        // The entry's label is awaited before its click, because the settings list only shows
        // after the Settings click.
        awaitText(activity, label)
        click(activity, label)
        return activity
    }

    /** Waits until the row showing [label] is turned [on]. */
    private fun awaitToggle(activity: MainActivity, label: String, on: Boolean) {
        // Searches depth first and prefers the innermost match: a child's match wins over the node
        // itself. For example, a list that holds a toggleable row with the label yields the row,
        // not the list.
        fun row(node: SemanticsNode): SemanticsNode? = node.children.firstNotNullOfOrNull { row(it) }
            ?: node.takeIf { it.config.getOrNull(SemanticsProperties.ToggleableState) != null && label in texts(it) }
        val state = if (on) ToggleableState.On else ToggleableState.Off
        // The predicate is false while no row with the label exists, so the wait covers both the
        // screen still loading and the toggle changing.
        awaitScreen(activity, "$label $state") { nodes -> nodes.firstNotNullOfOrNull { row(it) }?.config?.getOrNull(SemanticsProperties.ToggleableState) == state }
    }

    @Test
    fun theMobileNotificationsTurnedOnAreKeptWhenTheAppStartsAgain() {
        // Read at the end, to check that the choice reached the settings store and not only the
        // screen.
        val store = ((RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent).lazyConfigProvider.get()
        var activity = openSettings("E-mail settings")
        // Checked Off first, so the On seen after the click comes from the click.
        awaitToggle(activity, "Mobile notifications", false)
        click(activity, "Mobile notifications")
        awaitToggle(activity, "Mobile notifications", true)

        // The app starts again: the settings store still has them on, and so does the screen.
        activity.finish()
        // Between finish and the next openSettings, so the second check reads the setting back in
        // a new activity rather than from the old screen.
        closeScreens()
        activity = openSettings("E-mail settings")
        awaitToggle(activity, "Mobile notifications", true)
        // The e-mail toggle still Off shows that the click turned on only its own row.
        awaitToggle(activity, "E-mail notifications", false)
        assertTrue(runBlocking { store.data.first() }.notificationsSettings.mobileNotifications)
    }

    @Test
    fun aFeedbackNeedsAReasonAndIsSentWithItsResultScreen() {
        val activity = openSettings("Feedback")
        awaitText(activity, "What could we do better?")
        // No reason checked yet: the confirm is refused.
        assertTrue(isDisabled(activity, "Continue"))
        // The assertion below expects these two reasons as the labels price and technical, in this
        // order.
        click(activity, "Too expensive")
        click(activity, "Technical problems")
        click(activity, "Continue")
        awaitText(activity, "Tell us more")
        typeIn(activity, "Your comment (optional)", "The climbs stutter")
        click(activity, "Continue")
        awaitText(activity, "Thank you, your feedback was sent")

        // The count covers the backend shared by the whole class, so it holds only while no other
        // test sends a feedback.
        val sent = server.backend.feedbacks()
        assertEquals(1, sent.size)
        // toString gives the array's JSON text, so the comparison covers the order and the quoting
        // of both labels.
        assertEquals("[\"price\",\"technical\"]", sent[0].get("label").toString())
        assertEquals("The climbs stutter", sent[0].get("comments").asString)
    }

    @Test
    fun aLanguageChosenIsKeptInTheSettingsStore() {
        val store = ((RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent).lazyConfigProvider.get()
        val activity = openSettings("Language")
        awaitText(activity, "Français")
        click(activity, "Français")
        // selected searches the whole tree for a node marked Selected that shows the label.
        awaitScreen(activity, "Français chosen") { nodes -> nodes.any { selected(it, "Français") } }
        // The choice is kept, then applied as the app's locale: the last of its steps.
        until("the app's locale", step = 16) { activity.getSystemService(LocaleManager::class.java)?.applicationLocales?.toLanguageTags() == "fr" }
        assertEquals("fr", runBlocking { store.data.first() }.languageSettings.currentLanguage)
        // The app's own locale, which the choice set, back to the device's for the later tests.
        activity.getSystemService(LocaleManager::class.java)?.applicationLocales = LocaleList.getEmptyLocaleList()
    }

    @Test
    fun theProfileSettingsRefuseAnEmptyNameAndSendTheNewOne() {
        val activity = openSettings("Profile settings")
        // Waiting for the current name first means the field holds the loaded value before it is
        // overwritten.
        awaitScreen(activity, "sam's name in its field") { nodes -> nodes.any { "Sam Rivers" in texts(it) } }
        // A lone space must count as empty: the screen is expected to refuse it with the name
        // message.
        typeIn(activity, "Name", " ")
        click(activity, "Save")
        awaitText(activity, "Please enter your name")
        typeIn(activity, "Name", "Samuel Rivers")
        click(activity, "Save")
        awaitText(activity, "Saved")
        // Looked up by the token the sign-in stored, so the saved name must have reached this
        // user's record on the backend.
        assertEquals("Samuel Rivers", server.backend.user("9f3c1e7a-sam").get("fullname").asString)
    }

    @Test
    fun theNotificationsListTheUsersNewestFirst() {
        val activity = openSettings("Notifications")
        val texts = awaitText(activity, "lea invites you to ride together")
        // The filter keeps one sender's entries in screen order, which the expected list gives
        // newest first.
        val shown = texts.filter { it.startsWith("lea ") }
        assertEquals(listOf("lea invites you to ride together", "lea likes your video", "lea follows you"), shown)
    }

    @Test
    fun aFollowNotificationOpensTheSendersProfile() {
        // vaino, whom ilse follows, signed in: her notification opens her profile and figures, not his.
        ((RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent).authPreferencesProvider.get().saveCredentials(71, "5e0d7b31-vaino")
        val activity = openSettings("Notifications")
        // also waits for the entry's text before clicking it, in one expression.
        click(activity, "ilse follows you".also { awaitText(activity, it) })
        val texts = awaitText(activity, "Ilse Brand")
        // Built from the same formatter calls the screen uses, so the check does not depend on the
        // unit type currently set.
        val distance = MetricFormatter.formatDistance(389500, true) + " " + MetricFormatter.distanceUnit(389500)
        assertTrue(texts.toString(), listOf("Followers", "3", "Trainings", "27", distance, "13:30 h").all { it in texts })
        // The signed-in user's own name must be absent, which shows that the sender's profile
        // opened.
        assertFalse(texts.toString(), "Vaino Ranta" in texts)
    }

    @Test
    fun anInvitationOpensTheMultiplayerRoomOfItsLink() {
        val activity = openSettings("Notifications")
        awaitText(activity, "lea invites you to ride together")
        click(activity, "lea invites you to ride together")
        // handleNotification reads the room from the link "join_multi=12": the stand-in's event 12.
        val texts = awaitText(activity, "2/10 riders")
        assertTrue(texts.toString(), "Mountain pass" in texts)
    }

    @Test
    fun aDistanceShowsInTheUnitsChosen() {
        val activity = openSettings("Units")
        awaitText(activity, "Metric (km, km/h)")
        // Switching to imperial must change the profile's distance and also be sent to the
        // backend.
        click(activity, "Imperial (mi, mph)")
        awaitText(activity, "Saved")
        // sam's distance (152.3 km) on his profile, now in miles.
        click(activity, "Profile")
        val texts = awaitText(activity, "Trainings")
        // 152.3 km divided by 1.609344 is about 94.634, shown as 94.63 mi with two decimals.
        assertTrue(texts.toString(), "94.63 mi" in texts)
        val parameters = server.backend.user("9f3c1e7a-sam").getAsJsonObject("parameters")
        // The choice reaches the user's record on the backend under parameters, datas,
        // distance_unit.
        assertEquals("imperial", parameters.getAsJsonObject("datas").get("distance_unit").asString)
        // The formatter's unit is set back to metric so that later tests read kilometres.
        MetricFormatter.getInstance().unitType = UnitType.METRIC
    }

    @Test
    fun theDisplayAudioAndDataSettingsAreKeptWhenTheAppStartsAgain() {
        val store = ((RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent).lazyConfigProvider.get()
        var activity = openSettings("Display")
        // Each pair is a screen and the toggle to turn on in it. Display is already open; the
        // others are reached by clicking the back arrow's label and then the next entry.
        for ((screen, label) in listOf("Display" to "No preview video", "Audio" to "Mute the videos", "Data" to "Show the speed first")) {
            if (screen != "Display") {
                click(activity, "\u2190")
                awaitText(activity, screen)
                click(activity, screen)
            }
            awaitToggle(activity, label, false)
            click(activity, label)
            awaitToggle(activity, label, true)
        }
        // A toggle showing On does not yet mean the store holds it. takeIf gives null until all
        // three values are stored, so the wait covers them together.
        until("the settings kept") {
            runBlocking { store.data.first() }.trainingSettings.takeIf {
                it.display.disablePreviewVideo && it.audio.muteVideos && it.data.mainDataDashboard == MainDataDashboard.SPEED
            }
        }

        // The app starts again: its screens show them as kept.
        activity.finish()
        closeScreens()
        activity = openSettings("Audio")
        awaitToggle(activity, "Mute the videos", true)
        // The coaching toggle still Off shows that only the clicked row was kept on.
        awaitToggle(activity, "Mute the coaching videos", false)
    }

    @Test
    fun theAccountRefusesAMalformedEmailAndChangesIt() {
        val activity = openSettings("Account")
        awaitScreen(activity, "sam's e-mail in its field") { nodes -> nodes.any { "sam@example.com" in texts(it) } }
        // An address with nothing after the at sign must be refused with the validation message,
        // and only the later valid one is saved.
        typeIn(activity, "E-mail", "sam.rivers@")
        click(activity, "Change the e-mail")
        awaitText(activity, "Please enter a valid e-mail address")
        typeIn(activity, "E-mail", "sam.rivers@example.org")
        click(activity, "Change the e-mail")
        awaitText(activity, "Saved")
        // Read from the backend's record for the signed-in token, so the change was sent, not only
        // shown.
        assertEquals("sam.rivers@example.org", server.backend.user("9f3c1e7a-sam").get("email").asString)
    }

    @Test
    fun theAccountsLogoutShowsTheLogin() {
        val activity = openSettings("Account")
        awaitText(activity, "Log out")
        click(activity, "Log out")
        awaitText(activity, "Create an account")
    }

    @Test
    fun aboutShowsTheAppsVersion() {
        val activity = openSettings("About")
        awaitText(activity, "Version 1.0.0")
    }

    @Test
    fun theHelpListsItsArticlesAndItsChatKeepsWhatIsSent() {
        // KeysStandIn returns this as the chat channel key. The finally clears it, so later tests
        // get an empty key again.
        System.setProperty(KeysStandIn.CHAT_CHANNEL_KEY_SETTING, "test-channel")
        try {
            val activity = openSettings("Help")
            // The help center's sections and articles, as the support SDK's stand-in reads them from its data.
            val texts = awaitText(activity, "Cancel your subscription")
            assertTrue(texts.toString(), listOf("Getting started", "Connect your bike or treadmill", "Your subscription").all { it in texts })
            click(activity, "Chat with us")
            // Robolectric records a started activity instead of launching it, so the chat's intent
            // is awaited here and its activity built by hand.
            val intent = until("the chat's screen") { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
            val chat = Robolectric.buildActivity(MessagingActivity::class.java, intent).setup()
            try {
                typeIn(chat.get(), "Type a message", "My bike won't connect")
                click(chat.get(), "Send")
                // The wait needs both the message on screen and Send disabled again after the
                // send.
                awaitScreen(chat.get(), "the message sent") { nodes -> "My bike won't connect" in nodes.flatMap { texts(it) } && isDisabled(chat.get(), "Send") }
                // The messaging behind ChatSupport.provider keeps the sent texts, and the last one
                // must be this message.
                assertEquals("My bike won't connect", ChatSupport.provider.get().messaging.sent.last())
            } finally {
                // The chat activity was built outside the app's own activity, so its lifecycle is
                // ended here even when a check fails.
                chat.pause().stop().destroy()
            }
        } finally {
            System.clearProperty(KeysStandIn.CHAT_CHANNEL_KEY_SETTING)
        }
    }

    @Test
    fun aHelpCenterThatCantBeReadIsSaidSo() {
        // Points the help model at a file that does not exist, so the help center cannot be read
        // while its chat entry stays.
        System.setProperty(HelpModel.FILE_SETTING, "target/no-such-help-center.json")
        try {
            val activity = openSettings("Help")
            val texts = awaitText(activity, "The help center can't be reached")
            assertTrue(texts.toString(), "Getting started" !in texts && "Chat with us" in texts)
        } finally {
            System.clearProperty(HelpModel.FILE_SETTING)
        }
    }

    @Test
    fun theLabOpensTheEquipmentProfile() {
        // The entry is labelled Labo, and its Equipment profile item opens the equipment screen.
        val activity = openSettings("Labo")
        awaitText(activity, "Equipment profile")
        click(activity, "Equipment profile")
        awaitText(activity, "My equipment")
    }

    private fun selected(node: SemanticsNode, label: String): Boolean =
        (node.config.getOrNull(SemanticsProperties.Selected) == true && label in texts(node)) || node.children.any { selected(it, label) }
}
