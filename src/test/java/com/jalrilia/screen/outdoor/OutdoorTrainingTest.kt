package com.jalrilia.screen.outdoor

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import androidx.work.impl.WorkManagerImpl
import com.google.android.gms.maps.model.LatLng
import com.jalrilia.AsyncState
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.api.helper.db.JalriliaDatabase
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import java.util.concurrent.TimeUnit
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
import unnamed.JalriliaSessionV3
import unnamed.OutdoorSessionPostTask
import unnamed.PlayState
import unnamed.TrainingSample

/**
 * An outdoor training through OutdoorViewModel as the app's view-model factory builds it: the
 * device's fixes come from Android's location manager, the recorded session's figures reach the
 * screen's state, and the finish posts the session to the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class OutdoorTrainingTest {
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

        // The session as its recorder leaves it in the app's database.
        val database = component.databaseProvider.get()
        val end = System.currentTimeMillis() / 1000
        val sessionId = database.getVideoDao().getSessionKey(JalriliaSessionV3().apply {
            startTimeSeconds = end - 20
            endTimeSeconds = end
            trainingMode = "outdoor"
            primaryEquipmentProtocol = "jalriliaOutdoorBike"
            equipmentMode = "simulation"
        })
        for (second in 1..2) {
            database.getFilterDao().insert(TrainingSample().apply {
                timestamp = sessionId
                elapsedTime = second * 10L
                distance = 55 * second
                speed = 18f
            })
        }
        // The figures and the average speed come in separate updates.
        await { viewModel.uiState.value.jalriliaSessionData?.distance == 110 && viewModel.uiState.value.googleMapsState.currentAverageSpeed == 18f }
        assertEquals(sessionId, viewModel.routeState.value)
        assertEquals(18f, viewModel.uiState.value.googleMapsState.currentAverageSpeed)

        val before = backend.activities().size
        OutdoorSessionPostTask(viewModel, app).invoke()
        await { backend.activities().size > before }
        val posted = backend.activities().drop(before).single()
        assertEquals("outdoor", posted.get("training_mode").asString)
        assertEquals("jalriliaOutdoorBike", posted.get("primary_equipment_protocol").asString)
        assertEquals(42, posted.get("user_id").asInt)
        await { viewModel.uiState.value.outdoorTrainingStatus == PlayState.STOP }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)

    private fun await(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }
}
