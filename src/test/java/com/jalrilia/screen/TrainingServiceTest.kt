package com.jalrilia.screen

import android.app.NotificationManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import com.jalrilia.screen.service.TrainingForegroundService
import com.jalrilia.training.Jalrilia
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.JalriliaAppComponent
import unnamed.TrainingMode
import unnamed.click

/**
 * The current training screen started as TrainingLauncher starts it (its mode and content extras):
 * it starts the training service with its mode, sport and status and binds to it; the service runs
 * in the foreground with its notification; the screen's stop ends the training, and the service
 * leaves the foreground, removes its notification and stops.
 */
@RunWith(RobolectricTestRunner::class)
class TrainingServiceTest {
    @Test
    fun trainingRunsTheServiceInTheForegroundUntilItStops() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        // The system creates the service for the screen's commands and binding.
        val serviceController = Robolectric.buildService(TrainingForegroundService::class.java).create()
        val service = serviceController.get()
        val tracking = (app.generatedComponent() as JalriliaAppComponent).searchProvider.get()
        val collectorsBefore = tracking.eventChannel.subscriptionCount.value
        val binder = service.onBind(Intent(app, TrainingForegroundService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TrainingForegroundService::class.java), binder)

        val intent = Intent(app, TrainingActivity::class.java)
            .putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE", TrainingMode.CHALLENGE.value)
            .putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_CONTENT_ID", 201)
        val screen = Robolectric.buildActivity(TrainingActivity::class.java, intent).setup()
        val activity = screen.get()
        shadowOf(Looper.getMainLooper()).idle()

        // The countdown, the start, then the binding's intent (recorded among the started services too).
        val commands = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertEquals(listOf("COUNT_DOWN", "STARTED", null), commands.map { it.getStringExtra("EXTRA_TRAINING_STATUS") })
        assertEquals(TrainingForegroundService::class.java.name, commands[1].component!!.className)
        assertTrue(shadowOf(app).boundServiceConnections.contains(activity.serviceConnection))
        service.onStartCommand(commands[0], 0, 1)
        service.onStartCommand(commands[1], 0, 2)

        val shadowService = shadowOf(service)
        assertEquals(1025, shadowService.lastForegroundNotificationId)
        assertNotNull(shadowService.lastForegroundNotification)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertNotNull(notifications.getNotification(1025))

        click(activity, "Stop")
        shadowOf(Looper.getMainLooper()).idle()
        val stop = shadowOf(app).nextStartedService
        assertEquals("STOP", stop.getStringExtra("EXTRA_TRAINING_STATUS"))
        service.onStartCommand(stop, 0, 3)

        assertTrue(shadowService.isForegroundStopped)
        assertTrue(shadowService.isStoppedBySelf)
        assertEquals(0, notifications.size())
        assertTrue(activity.isFinishing)
        screen.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(app).boundServiceConnections.isEmpty())
        // Nothing of the training goes on collecting the tracking session's data for the notification.
        val end = System.currentTimeMillis() + 5_000
        while (tracking.eventChannel.subscriptionCount.value != collectorsBefore && System.currentTimeMillis() < end) {
            Thread.sleep(20)
        }
        assertEquals(collectorsBefore, tracking.eventChannel.subscriptionCount.value)
    }
}
