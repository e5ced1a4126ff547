/*
 * Feeds push payloads to MessagingServiceGeneric and inspects the notifications it posts. deliver
 * builds a fresh service, puts each key and value as an extra on a RECEIVE intent, hands that
 * intent to handleIntent, and returns the only notification posted. tapIntent reads back, through
 * Robolectric's shadow, the intent that the notification's content PendingIntent wraps. Together
 * these check the title, text and channel, and whether the tap carries the app's extras. A payload
 * with link_path goes without those extras, a payload without a url gets no deep link, and the
 * last test reuses one service across two pushes.
 */
package com.jalrilia.api.helper

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import com.jalrilia.training.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import unnamed.closeScreens

/**
 * Push messages as Firebase delivers them to the app's messaging service (declared in the manifest
 * for MESSAGING_EVENT): the notification each shows, its channel and the intent a tap opens.
 */
@RunWith(RobolectricTestRunner::class)
class MessagingServiceGenericTest {
    /**
     * closeScreens runs after each test.
     */
    @After
    fun tearDown() = closeScreens()


    /** Delivers a data message with [data] the way Firebase hands a received push to the service. */
    private fun deliver(vararg data: Pair<String, String>): Notification {
        // A new service is built for each delivery, so no state is carried over from an earlier
        // push.
        val service = Robolectric.buildService(MessagingServiceGeneric::class.java).create().get()
        // The extras of this intent form the data payload, as they do in a received push.
        val received = Intent("com.google.android.c2dm.intent.RECEIVE")
        data.forEach { (key, value) -> received.putExtra(key, value) }
        service.handleIntent(received)
        // single() fails unless the push posted exactly one notification.
        return shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications.single()
    }

    /**
     * The content intent is a PendingIntent; its shadow gives back the Intent it was made from.
     */
    private fun tapIntent(notification: Notification): Intent = shadowOf(notification.contentIntent).savedIntent

    @Test
    fun theAppsOwnPushShowsItsTitleTextAndDeepLink() {
        // The url value travels on the tap intent as extra_notification_url_scheme.
        val notification = deliver("title" to "New playlist", "body" to "Seven rides along the coast", "url" to "playlist=7")
        assertEquals("New playlist", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Seven rides along the coast", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        assertEquals("JALRILIA_NOTIFICATION_CHANNEL", notification.channelId)
        val tap = tapIntent(notification)
        assertEquals(MainActivity::class.java.name, tap.component!!.className)
        assertTrue(tap.getBooleanExtra("extra_from_notification", false))
        assertEquals("playlist=7", tap.getStringExtra("extra_notification_url_scheme"))
    }

    @Test
    fun aCommunityPushShowsTheSdksTitleAndTextWithoutTheAppsExtras() {
        // With a link_path key, the title and text are still shown, but the tap carries neither
        // app extra, even though a url is present.
        val notification = deliver("title" to "Belayer commented", "body" to "Congrats!", "link_path" to "post/12", "url" to "user=3")
        assertEquals("Belayer commented", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals("Congrats!", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        val tap = tapIntent(notification)
        assertFalse(tap.hasExtra("extra_from_notification"))
        assertFalse(tap.hasExtra("extra_notification_url_scheme"))
    }

    @Test
    fun aPushWithoutTitleIsShownWithItsTextAlone() {
        val notification = deliver("body" to "Your weekly summary is ready")
        // With no title, EXTRA_TITLE stays null. The body is still shown as big text, and the tap
        // is still flagged as coming from a notification.
        assertNull(notification.extras.getCharSequence(Notification.EXTRA_TITLE))
        assertEquals("Your weekly summary is ready", notification.extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString())
        val tap = tapIntent(notification)
        assertTrue(tap.getBooleanExtra("extra_from_notification", false))
        assertFalse(tap.hasExtra("extra_notification_url_scheme"))
    }

    @Test
    fun aPushWithoutUrlAfterOneWithAUrlOpensNoDeepLink() {
        // One service receives both pushes, so any state it keeps between messages shows up here.
        val service = Robolectric.buildService(MessagingServiceGeneric::class.java).create().get()
        listOf(mapOf("title" to "New playlist", "url" to "playlist=7"), mapOf("title" to "Weekly summary")).forEach { data ->
            service.handleIntent(Intent("com.google.android.c2dm.intent.RECEIVE").apply { data.forEach { (key, value) -> putExtra(key, value) } })
        }
        // Both notifications remain posted, so the second is picked out by its title.
        val summary = shadowOf(service.getSystemService(NotificationManager::class.java)).allNotifications
            .single { it.extras.getString(Notification.EXTRA_TITLE) == "Weekly summary" }
        // The second push, which has no url, must not reuse the first push's deep link.
        assertFalse(tapIntent(summary).hasExtra("extra_notification_url_scheme"))
    }
}
