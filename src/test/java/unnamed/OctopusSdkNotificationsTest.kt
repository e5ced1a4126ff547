/*
 * Checks that one user's activity reaches another user as notifications, and that the SDK's
 * notification, settings and tracking calls reach the server. setUp starts a server with one topic
 * and initializes the SDK, and tearDown stops it. The test switches app users with connect and
 * takes repositories and use cases from Koin. Order matters: the author posts, then the second
 * user comments and reacts, then the author reconnects to read the badge and the list. The session
 * use cases run last, so the events tracked after the custom event are exactly the three session
 * events.
 */
package unnamed

import com.dalnoren.CommunityServerStandIn
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.Comment
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.Notification
import com.dalnoren.sdk.domain.model.OctopusItem
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.model.ProfileField
import com.dalnoren.sdk.domain.model.Settings
import com.dalnoren.sdk.domain.model.Status
import com.dalnoren.sdk.domain.model.Topic
import com.dalnoren.sdk.domain.model.TrackerEvent
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.NotificationRepository
import com.dalnoren.sdk.domain.repository.ProfileRepository
import com.dalnoren.sdk.domain.usecase.SendCommentUseCase
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import com.dalnoren.sdk.domain.usecase.SetReactionUseCase
import com.dalnoren.sdk.domain.usecase.StartAppSessionUseCase
import com.dalnoren.sdk.domain.usecase.StartOctopusSessionUseCase
import com.dalnoren.sdk.domain.usecase.StopOctopusSessionUseCase
import java.util.Date
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * Through the SDK started as the app does: another user's comment and reaction on a post reach its
 * author as notifications, counted as not seen until fetched; one is marked read; the push setting
 * is turned off; and an app event and the app's and community's sessions are tracked.
 */
@RunWith(RobolectricTestRunner::class)
class OctopusSdkNotificationsTest {
    private lateinit var server: CommunityServerStandIn

    @Before
    fun setUp() {
        server = startCommunity(topics = mapOf("climbing" to "Climbing"))
        OctopusSdk.initialize(RuntimeEnvironment.getApplication(), "test-api-key", ConnectionMode.SSO(setOf(ProfileField.NICKNAME)))
    }

    @After
    fun tearDown() {
        stopCommunity(server)
    }

    /**
     * Connects the given app user with a token built from the id and returns the connected
     * profile. It throws ClassCastException if connect fails or does not end Connected.
     */
    private suspend fun connect(id: String, nickname: String) =
        ((OctopusSdk.connect(ClientUser(id, ClientUser.Profile(nickname = nickname))) { "signed-for-$id" }
            as OctopusResult.Success).data as ConnectionRepository.ConnectionState.Connected).profile

    @Test
    fun notifiesCountsMarksAndTracks() = runBlocking {
        val koin = OctopusSdk.koin()
        val author = connect("app-user-40", "Boulderer")
        val topic = Topic("climbing", "", Date(), Date(), Status.Published, "Climbing", "")
        val post = (koin.get<SendPostUseCase>()(Post.Draft(topic = topic, text = "Sent my project")) as OctopusResult.Success).data.post
        // Passing a null user and token between sign-ins makes the next connect start from no
        // user.
        OctopusSdk.connect(null) { null }

        connect("app-user-41", "Belayer")
        val comment = (koin.get<SendCommentUseCase>()(Comment.Draft(post = post, text = "Congrats!")) as OctopusResult.Success).data.comment
        // The reaction's result is not checked. The badge count of 2 below depends on both the
        // comment and this reaction producing a notification.
        koin.get<SetReactionUseCase>()(post, OctopusItem.Reaction.Kind.Clap)
        OctopusSdk.connect(null) { null }

        // This uses the same client id as the first sign-in, so author.userId captured at the
        // start is still the id used with trackedEvents below.
        connect("app-user-40", "Boulderer")
        val profiles = koin.get<ProfileRepository>()
        // The badge fetch fills notSeenNotificationsCount on the stored profile. It is 2 here: one
        // for the comment and one for the reaction.
        assertTrue(profiles.fetchNotificationsBadge() is OctopusResult.Success)
        assertEquals(2, profiles.getProfileFlow().first()!!.notSeenNotificationsCount)

        val notifications = koin.get<NotificationRepository>()
        assertTrue(notifications.fetchNotifications() is OctopusResult.Success)
        val listed = notifications.notificationsFlow.first()
        // The first notification points at the post, for the reaction. The second points at the
        // comment, as its text below confirms.
        assertEquals(listOf(Notification.Action.Post(post.id), Notification.Action.Comment(comment.id)), listed.map { it.action })
        // The text keeps the ** markers around the nickname exactly as returned.
        assertEquals("**Belayer** commented on your post", listed[1].text)
        assertEquals(listOf("Belayer"), listed[1].authors.map { it.nickname })
        assertEquals(listOf(false, false), listed.map { it.isRead })

        // After fetchNotifications, the same badge fetch gives 0, so listing the notifications
        // counted them as seen. Seen is not read: isRead stayed false for both.
        profiles.fetchNotificationsBadge()
        assertEquals(0, profiles.getProfileFlow().first()!!.notSeenNotificationsCount)

        // Marking one notification read changes only that one; the first stays unread.
        assertTrue(notifications.markAsRead(listed[1]) is OctopusResult.Success)
        assertEquals(listOf(false, true), notifications.notificationsFlow.first().map { it.isRead })

        val off = notifications.setNotificationsSettings(Settings.Notifications(pushEnabled = false))
        // The setter returns the settings as saved, and a separate fetch confirms the server kept
        // them.
        assertEquals(Settings.Notifications(pushEnabled = false), (off as OctopusResult.Success).data)
        assertEquals(Settings.Notifications(pushEnabled = false), (notifications.fetchNotificationsSettings() as OctopusResult.Success).data)

        OctopusSdk.trackCustomEvent(TrackerEvent.Custom(name = "leaderboard_opened", properties = mapOf("tab" to TrackerEvent.Custom.Property("weekly"))))
        // single() requires the custom event to be the only event tracked for the author so far.
        val event = server.trackedEvents(author.userId).single()
        assertEquals("leaderboard_opened", event.customEvent.name)
        // Each property's value is read through a nested value field on the server's record.
        assertEquals(listOf("tab" to "weekly"), event.customEvent.propertiesList.map { it.key to it.value.value })

        // The app's and the community's sessions, tracked as they start and end.
        val appSession = koin.get<StartAppSessionUseCase>()().session
        val octopusSession = koin.get<StartOctopusSessionUseCase>()().session
        koin.get<StopOctopusSessionUseCase>()()
        // drop(1) skips the custom event. That leaves three events in order: entering the app,
        // entering the community, and leaving it.
        val sessions = server.trackedEvents(author.userId).drop(1)
        assertEquals(listOf(true, false, false), sessions.map { it.hasEnteringApp() })
        assertEquals(listOf(false, true, false), sessions.map { it.hasEnteringOctopus() })
        assertEquals(listOf(false, false, true), sessions.map { it.hasLeavingOctopus() })
        // All three events carry the same app session id.
        assertEquals(listOf(appSession.id, appSession.id, appSession.id), sessions.map { it.appSessionId })
        // The Octopus session id is checked only on the last two events; the app-entry event is
        // dropped first.
        assertEquals(listOf(octopusSession.id, octopusSession.id), sessions.drop(1).map { it.octopusSessionId })
    }
}
