package com.jalrilia.screen.outdoor

import android.Manifest
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.maps.model.LatLng
import com.jalrilia.AsyncState
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.screen.TrainingActivity
import com.jalrilia.screen.service.TrainingForegroundService
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.JalriliaAppComponent
import unnamed.OutdoorSessionPostTask
import unnamed.PlayState
import unnamed.TrainingMode
import unnamed.awaitText
import unnamed.click
import unnamed.closeScreens

/**
 * An outdoor training through OutdoorViewModel as the app's view-model factory builds it and the
 * training service as the training screen commands it: the device's fixes come from Android's
 * location manager, the service's session manager records them, the recorded session's figures
 * reach the screen's state, and the finish posts the session to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OutdoorTrainingTest {
    @After
    fun tearDown() = closeScreens()

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        private val backend get() = server.backend
    }

    @Test
    fun fixesReachTheMapAndTheFinishedSessionIsPosted() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        // The process's one database outlives earlier tests' apps; this test's app opens its own.
        JalriliaDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val component = app.generatedComponent() as JalriliaAppComponent
        ProgramStart.declareOnline(app)
        ProgramStart.declarePlayServicesVersion(app)
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[OutdoorViewModel::class.java]
        viewModel.initialize(activity)
        viewModel.setRoute(PlayState.STARTED)
        idle()
        val listeners = shadowOf(locationManager).locationUpdateListeners.size
        // The screen's countdown and start, as TrainingScreenContent sends them.
        val service = Robolectric.buildService(TrainingForegroundService::class.java).create().get()
        service.onStartCommand(command(app, "COUNT_DOWN"), 0, 1)
        service.onStartCommand(command(app, "STARTED"), 0, 2)
        until(step = 100) { shadowOf(locationManager).locationUpdateListeners.size > listeners }

        for (fix in 0..2) {
            shadowOf(locationManager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 45.0 + fix * 0.0005
                longitude = 6.0
                speed = 5f
                time = System.currentTimeMillis() + fix * 10_000L
                elapsedRealtimeNanos = TimeUnit.SECONDS.toNanos(10L * (fix + 1))
            })
            idle()
        }
        val map = viewModel.uiState.value.googleMapsState
        assertEquals(AsyncState.SuccessState(LatLng(45.001, 6.0)), map.currentLocation)
        assertTrue(map.showMyLocation)

        // The recorder's samples (a second of the stopwatch each, with the newest fix): two 55.6 m
        // steps at 5 m/s, 18 km/h; the figures and the average speed come in separate updates.
        until(step = 100) { (viewModel.uiState.value.jalriliaSessionData?.distance ?: 0) >= 111 && viewModel.uiState.value.googleMapsState.currentAverageSpeed == 18f }
        assertEquals(111, viewModel.uiState.value.jalriliaSessionData!!.distance)
        assertEquals(service.saveTrainingDataUseCase.sessionId, viewModel.routeState.value)
        // The service's notification follows the recorded samples.
        until(step = 100) { service.progressState.distance == 111 }
        service.onStartCommand(command(app, "STOP"), 0, 3)

        val before = backend.activities().size
        OutdoorSessionPostTask(viewModel, app).invoke()
        until(step = 100) { backend.activities().size > before }
        val posted = backend.activities().drop(before).single()
        assertEquals("outdoor", posted.get("training_mode").asString)
        assertEquals("jalriliaOutdoorBike", posted.get("primary_equipment_protocol").asString)
        assertEquals(42, posted.get("user_id").asInt)
        until(step = 100) { viewModel.uiState.value.outdoorTrainingStatus == PlayState.STOP }
    }

    /**
     * The screen's pause stops the recording (the fixes' listener goes, no sample is stored) and its
     * resume records again, in the same session.
     */
    @Test
    fun aPausedRideRecordsNothingUntilResumed() {
        JalriliaDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val samples = (app.generatedComponent() as JalriliaAppComponent).getTrackDataSource()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = shadowOf(locationManager).apply { setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        val service = Robolectric.buildService(TrainingForegroundService::class.java).create().get()
        val fix = { n: Int ->
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 45.0 + n * 0.0005
                longitude = 6.0
                elapsedRealtimeNanos = TimeUnit.SECONDS.toNanos(10L * (n + 1))
            })
            idle()
        }
        service.onStartCommand(command(app, "COUNT_DOWN"), 0, 1)
        service.onStartCommand(command(app, "STARTED"), 0, 2)
        val session = service.saveTrainingDataUseCase.sessionId
        until(step = 100) { gps.locationUpdateListeners.size == 1 }
        fix(0)
        until(step = 100) { samples.getAllBySession(session).isNotEmpty() }

        service.onStartCommand(command(app, "PAUSED_BY_USER"), 0, 3)
        until(step = 100) { gps.locationUpdateListeners.isEmpty() }
        val recorded = samples.getAllBySession(session).size
        fix(1)
        Thread.sleep(1_500)
        idle()
        assertEquals(recorded, samples.getAllBySession(session).size)

        service.onStartCommand(command(app, "STARTED"), 0, 4)
        until(step = 100) { gps.locationUpdateListeners.size == 1 }
        fix(2)
        until(step = 100) { samples.getAllBySession(session).size > recorded }
        assertEquals(session, samples.getAllBySession(session).last().timestamp)
        service.onStartCommand(command(app, "STOP"), 0, 5)
    }

    /**
     * The training screen in outdoor mode shows OutdoorTrainingScreen: it starts the service's ride,
     * shows the recorded distance and, on a tap on the speed, the session's average speed; back
     * stops the ride, hands the session to its upload and leaves the screen.
     */
    @Test
    fun theOutdoorScreenShowsTheRidesFiguresAndBackEndsIt() {
        JalriliaDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declareOnline(app)
        (app.generatedComponent() as JalriliaAppComponent).authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locationManager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        val gps = shadowOf(locationManager).apply { setProviderEnabled(LocationManager.GPS_PROVIDER, true) }
        val service = Robolectric.buildService(TrainingForegroundService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, TrainingForegroundService::class.java),
            service.onBind(Intent(app, TrainingForegroundService::class.java)))
        val screen = Robolectric.buildActivity(TrainingActivity::class.java, Intent(app, TrainingActivity::class.java)
            .putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE", TrainingMode.OUTDOOR.value)
            .putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_SELECTED_SPORT", "cycling")).setup()
        val activity = screen.get()
        idle()
        val listeners = gps.locationUpdateListeners.size
        val commands = generateSequence { shadowOf(app).nextStartedService }.toList()
        assertEquals(listOf("COUNT_DOWN", "STARTED"), commands.mapNotNull { it.getStringExtra("EXTRA_TRAINING_STATUS") })
        commands.filter { it.hasExtra("EXTRA_TRAINING_STATUS") }.forEachIndexed { i, it -> service.onStartCommand(it, 0, i + 1) }
        until(step = 100) { gps.locationUpdateListeners.size > listeners }
        for (fix in 0..2) {
            gps.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                latitude = 45.0 + fix * 0.0005
                longitude = 6.0
                speed = 5f
                time = System.currentTimeMillis() + fix * 10_000L
                elapsedRealtimeNanos = TimeUnit.SECONDS.toNanos(10L * (fix + 1))
            })
            idle()
        }

        // 111 m shows as 0.11 km; the speed's tap shows the session's average, 18 km/h.
        awaitText(activity, "0.11")
        click(activity, "Last 10 s")
        awaitText(activity, "18.0")

        activity.onBackPressedDispatcher.onBackPressed()
        until(step = 100) { activity.isFinishing }
        val stop = generateSequence { shadowOf(app).nextStartedService }.last()
        assertEquals("STOP", stop.getStringExtra("EXTRA_TRAINING_STATUS"))
        service.onStartCommand(stop, 0, 3)
        screen.pause().stop().destroy()
        // Lets Compose's frame, pending when the screen went, run: a later test's screens wait on it.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    }

    /** A status command of the training screen for an outdoor ride. */
    private fun command(app: Context, status: String) = Intent(app, TrainingForegroundService::class.java)
        .putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_MODE", TrainingMode.OUTDOOR.value)
        .putExtra("EXTRA_TRAINING_STATUS", status)
        .putExtra("com.jalrilia.training.screen.TrainingActivity.EXTRA_SELECTED_SPORT", "cycling")

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
}
