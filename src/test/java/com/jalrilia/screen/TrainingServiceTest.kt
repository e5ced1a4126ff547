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
        val binder = service.onBind(Intent(app, TrainingForegroundService::class.java))
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TrainingForegroundService::class.java), binder)

        val intent = Intent(app, TrainingActivity::class.java)
            .putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE", TrainingMode.CHALLENGE.value)
            .putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_CONTENT_ID", 201)
        val activity = Robolectric.buildActivity(TrainingActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        val start = shadowOf(app).nextStartedService
        assertEquals(TrainingForegroundService::class.java.name, start.component!!.className)
        assertEquals("STARTED", start.getStringExtra("EXTRA_TRAINING_STATUS"))
        assertTrue(shadowOf(app).boundServiceConnections.contains(activity.serviceConnection))
        service.onStartCommand(start, 0, 1)

        val shadowService = shadowOf(service)
        assertEquals(1025, shadowService.lastForegroundNotificationId)
        assertNotNull(shadowService.lastForegroundNotification)
        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        assertNotNull(notifications.getNotification(1025))

        click(activity, "Stop")
        shadowOf(Looper.getMainLooper()).idle()
        // The binding's intent is recorded among the started services too; the last is the command.
        val stop = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals("STOP", stop.getStringExtra("EXTRA_TRAINING_STATUS"))
        service.onStartCommand(stop, 0, 2)

        assertTrue(shadowService.isForegroundStopped)
        assertTrue(shadowService.isStoppedBySelf)
        assertEquals(0, notifications.size())
        assertTrue(activity.isFinishing)
    }
}
