package unnamed

import android.Manifest
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothManager
import android.content.Intent
import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.cynovia.domyos.ftms.FTMSTreadmillStandIn
import com.google.gson.Gson
import com.jalrilia.activity.PostActivityWorker
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * An indoor training as the current screen runs it: TrainingViewModel2, as Hilt's factory builds it
 * for the activity from the view-model component, connects the profile's FTMS treadmill (the
 * stand-in, over Robolectric's Bluetooth) through the equipment manager and hears its readings
 * through the tracking session; the training pauses and resumes (by the user, and as the machine
 * drops and returns), and at its end the session is saved and PostActivityWorker posts it to the
 * backend's stand-in. A playlist's training moves on to the playlist's next video.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Jalrilia::class)
class IndoorTrainingSessionTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        private val backend get() = server.backend
        private const val ADDRESS = "00:11:22:33:44:44"
        private const val SCREEN = "com.jalrilia.training.screen.TrainingActivity"
    }

    private val machine = FTMSTreadmillStandIn()
    private var gatt: BluetoothGatt? = null
    private var lastRequest: ByteArray? = null

    @Before
    fun freshWorkManager() {
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    @After
    fun tearDown() {
        closeScreens()
        DeviceManager2.getInstance().disconnectAll()
        DeviceManager2.instance = null
        val database = ((RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent).databaseProvider.get()
        for (session in database.getVideoDao().listSessions()) {
            database.getFilterDao().deleteById(session.sessionId)
            database.getVideoDao().removeSession(session)
        }
    }

    @Test
    fun theMachinesReadingsAreRecordedWhileRunningNotWhilePausedAndTheEndedTrainingIsPosted() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val component = app.generatedComponent() as JalriliaAppComponent
        ProgramStart.declareOnline(app)
        ProgramStart.declarePlayServicesVersion(app)
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION)

        // The user's profile, whose primary machine is an FTMS bike (model 44), here the FTMS stand-in.
        val database = component.databaseProvider.get()
        val home = database.getActivityDao().insert(JalriliaProfile().apply { name = "Home" })
        database.openHelper.writableDatabase.execSQL(
            "INSERT INTO JalriliaEquipment (name, connectionString, jalriliaEquipmentId, uniqueId, profileId, " +
                "isPrimaryForAProfile, activityType, isRegistered, isRegisteredV3, equipmentType, interactivity) " +
                "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any?>("FTMS bike", ADDRESS, 44, "u44", home, 1, 1, 0, 0, "TYPE_BIKE", "interactive"),
        )
        AppPreferences.getPreferences(app).edit().putLong("currentProfileId", home).commit()

        // The training screen's extras: a scenic video of the catalogue.
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("$SCREEN.EXTRA_MODE", "discovery")
            .putExtra("$SCREEN.EXTRA_CONTENT_ID", 7)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[TrainingViewModel2::class.java]
        val session = component.searchProvider.get()

        viewModel.loadContent(7, "Lakeside", "cycling")
        connectMachine()
        serveUntil { session.status.value == EquipmentConnectionState.CONNECTED }
        // The machine runs at 10 km/h.
        deliver(machine.receive(byteArrayOf(0x00)))
        deliver(machine.receive(byteArrayOf(0x07)))
        deliver(machine.receive(byteArrayOf(0x02, 0xE8.toByte(), 0x03)))

        // Play; the screen then starts the session (StartSessionCoroutine, as its effect runs it).
        // (The app's database outlives earlier tests' applications: their sessions are left aside.)
        val earlier = database.getVideoDao().listSessions().map { it.sessionId }
        viewModel.handleEvent(PlayerAction.Play)
        runBlocking { StartSessionCoroutine(viewModel, mutableStateOf(viewModel.uiState.value)).run() }
        assertEquals(PlayState.STARTED, viewModel.uiState.value.status)
        val sessionId = database.getVideoDao().listSessions().single { it.sessionId !in earlier }.sessionId
        serveFor(3600)
        val speed = session.eventFlow.replayCache.single().profile.speed
        assertEquals(10f, speed, 0.01f)
        val recorded = database.getFilterDao().getAllBySession(sessionId).size
        assertTrue("samples while running: $recorded", recorded >= 2)

        // Paused: the machine goes on sending, the session's time and samples stand still.
        viewModel.handleEvent(PlayerAction.Pause)
        assertEquals(PlayState.PAUSED_BY_USER, viewModel.uiState.value.status)
        val pausedAt = session.durationMillis
        serveFor(1500)
        assertEquals(pausedAt, session.durationMillis)
        assertEquals(recorded, database.getFilterDao().getAllBySession(sessionId).size)

        // Resumed: they go on in the same session.
        viewModel.handleEvent(PlayerAction.Play)
        runBlocking { StartSessionCoroutine(viewModel, mutableStateOf(viewModel.uiState.value)).run() }
        deliver(machine.receive(byteArrayOf(0x07)))
        serveFor(2600)
        assertTrue(session.durationMillis > pausedAt)
        assertEquals(sessionId, database.getVideoDao().listSessions().single { it.sessionId !in earlier }.sessionId)
        // The machine drops: the training pauses, its time standing still; the machine's return resumes it.
        shadowOf(gatt!!).notifyDisconnection(ADDRESS)
        serveUntil { viewModel.uiState.value.status == PlayState.PAUSED_EQUIPMENT_DISCONNECTED }
        val droppedAt = session.durationMillis
        serveFor(1500)
        assertEquals(droppedAt, session.durationMillis)
        shadowOf(gatt!!).notifyConnection(ADDRESS)
        serveUntil { viewModel.uiState.value.status == PlayState.STARTING }
        runBlocking { StartSessionCoroutine(viewModel, mutableStateOf(viewModel.uiState.value)).run() }
        serveFor(1500)
        assertTrue(session.durationMillis > droppedAt)
        val samples = database.getFilterDao().getAllBySession(sessionId).size
        assertTrue(samples > recorded)

        // The end: saved and posted by PostActivityWorker.
        viewModel.exitTraining(true)
        val work = awaitPosting()
        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
        val posted = backend.activities().single()
        assertEquals(42, posted.get("user_id").asInt)
        assertEquals("discovery", posted.get("training_mode").asString)
        // A new activity leaves out its first sample.
        assertEquals(samples - 1, Gson().fromJson(posted.get("data").asString, List::class.java).size)
        assertTrue(database.getVideoDao().findSession(sessionId)!!.isSent)
    }

    @Test
    fun aPlaylistTrainingMovesOnToThePlaylistsNextVideo() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val component = app.generatedComponent() as JalriliaAppComponent
        ProgramStart.declareOnline(app)
        ProgramStart.declarePlayServicesVersion(app)
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")

        // The catalogue's playlist 301 holds the scenics 201 and 203; the training begins on 201.
        val intent = Intent(app, MainActivity::class.java)
            .putExtra("$SCREEN.EXTRA_MODE", "discovery")
            .putExtra("$SCREEN.EXTRA_CONTENT_ID", 201)
            .putExtra("$SCREEN.PLAYLIST_ID", 301)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val viewModel = ViewModelProvider(activity)[TrainingViewModel2::class.java]
        until("the playlist's videos") { viewModel.uiState.value.playlist?.items }

        viewModel.handleEvent(PlayerAction.NextPlaylistTraining)
        assertEquals(203, viewModel.currentContentId())
    }

    private fun connectMachine() {
        val device = RuntimeEnvironment.getApplication().getSystemService(BluetoothManager::class.java)!!.adapter.getRemoteDevice(ADDRESS)
        serveUntil { shadowOf(device).bluetoothGatts.isNotEmpty() }
        val gatt = shadowOf(device).bluetoothGatts[0]
        this.gatt = gatt
        shadowOf(gatt).addDiscoverableService(machine.service)
        shadowOf(gatt).notifyConnection(ADDRESS)
        idle()
    }

    /** Hands the machine's answers to the app as its notifications. */
    private fun deliver(answers: List<Array<out Any?>>) {
        val gatt = gatt!!
        for (answer in answers) {
            val characteristic = answer[0] as android.bluetooth.BluetoothGattCharacteristic
            characteristic.value = answer[1] as ByteArray
            shadowOf(gatt).gattCallback.onCharacteristicChanged(gatt, characteristic)
        }
        idle()
    }

    /** Answers the app's control point requests and sends the machine's data five times a second. */
    private fun serveFor(millis: Long) {
        val end = System.currentTimeMillis() + millis
        serveUntil { System.currentTimeMillis() >= end }
    }

    private fun serveUntil(done: () -> Boolean) {
        var nextData = 0L
        until("the machine") {
            if (done()) return@until true
            val gatt = gatt
            if (gatt != null) {
                val request = shadowOf(gatt).latestWrittenBytes
                if (request != null && !request.contentEquals(lastRequest)) {
                    lastRequest = request
                    deliver(machine.receive(request))
                }
                if (System.currentTimeMillis() >= nextData) {
                    nextData = System.currentTimeMillis() + 200
                    machine.run(1)
                    deliver(listOf(arrayOf(machine.treadmillData, machine.treadmillDataValue())))
                }
            }
            false
        }
    }

    private fun awaitPosting(): WorkInfo = until("the posting to end") {
        WorkManager.getInstance(RuntimeEnvironment.getApplication())
            .getWorkInfosByTag(PostActivityWorker::class.java.name).get().lastOrNull()?.takeIf { it.state.isFinished }
    }

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idle()
    }
}
