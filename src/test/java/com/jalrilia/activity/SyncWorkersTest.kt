/*
 * Checks background workers against the backend that the class rule starts. signedInAndOnline
 * gives each test a fresh WorkManager, an online network and user 42's credentials, then clears
 * leftover trainings. Each test stores trainings with storeTraining or an evaluation, enqueues a
 * worker, and waits through await until the work reaches a finished state. It then compares the
 * backend's recorded activities or feelings with a count taken beforehand, and checks what the
 * database still holds. The app and component fields are shared by the setup, the teardown and the
 * helpers.
 */
package com.jalrilia.activity

import androidx.work.Constraints
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.feeling.SyncMyFeelingsWorker
import com.jalrilia.screen.outdoor.PostOutdoorSessionWorker
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.BannerStatus
import unnamed.DisplayState
import unnamed.JalriliaAppComponent
import unnamed.JalriliaSessionEvaluation
import unnamed.JalriliaSessionV3
import unnamed.Subscription
import unnamed.TrainingSample
import com.jalrilia.training.ProgramStart

/**
 * The background sync workers run by WorkManager on Jalrilia's configuration, whose worker factory is
 * the app component's (cases 0, 19 and 21), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class SyncWorkersTest {
    /**
     * The rule is class-wide, so a single backend serves every test and its recorded activities
     * pile up; each test therefore counts them first and checks only what comes after that count.
     */
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        /**
         * This is a getter rather than a stored value, because the rule assigns its backend only
         * in before(), after the companion is built.
         */
        private val backend get() = server.backend
    }

    /**
     * These are assigned in signedInAndOnline. clearTrainings reads the component, so it relies on
     * that setup having run.
     */
    private lateinit var app: Jalrilia
    private lateinit var component: JalriliaAppComponent

    @Before
    fun signedInAndOnline() {
        // WorkManager keeps its instance in statics, which outlive each test's application: each test
        // starts one on its own application, so the workers come from its own component.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
        // The application is read after the WorkManager reset, so the instance the workers later
        // create is tied to this application's component.
        app = RuntimeEnvironment.getApplication() as Jalrilia
        component = app.generatedComponent() as JalriliaAppComponent
        // The periodic sync request built below requires a connected network, so without this it
        // would never run.
        ProgramStart.declareOnline(app)
        // User 42 is the id that the posted activities are checked to carry.
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        // Trainings are cleared here as well as after each test, because the periodic sync posts
        // any unsent training in the shared database, and the single() checks would fail on a
        // stray one.
        clearTrainings()
    }

    /** The app's database outlives each test's application: each test leaves no training behind. */
    @After
    fun clearTrainings() {
        // Each session's samples are deleted by its session id before the session itself is
        // removed.
        val database = component.databaseProvider.get()
        for (session in database.getVideoDao().listSessions()) {
            database.getFilterDao().deleteById(session.sessionId)
            database.getVideoDao().removeSession(session)
        }
    }

    @Test
    fun periodicSyncPostsATrainingLeftUnsent() {
        // The training ended four hours ago, beyond the three-hour window that the next test shows
        // the sync leaves alone. For example, a now of 1_700_014_400 gives 1_700_000_000.
        val endedSeconds = System.currentTimeMillis() / 1000 - 4 * 3600
        val localId = storeTraining("video", endedSeconds)
        val before = backend.activities().size

        val work = awaitFinished(enqueuePeriodicSync())

        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
        // drop(before) skips activities posted by earlier tests, and single() requires that
        // exactly one was posted now.
        val posted = backend.activities().drop(before).single()
        assertEquals(endedSeconds, posted.get("end_time").asLong)
        val database = component.databaseProvider.get()
        // The periodic sync removes both the posted session and its samples.
        assertNull(database.getVideoDao().findSession(localId))
        assertTrue(database.getFilterDao().getAllBySession(localId).isEmpty())
    }

    @Test
    fun periodicSyncLeavesATrainingOfTheLastThreeHours() {
        // This training ended an hour ago, inside the last three hours, so the sync must neither
        // post it nor remove it.
        val localId = storeTraining("video", System.currentTimeMillis() / 1000 - 3600)
        val before = backend.activities().size

        val work = awaitFinished(enqueuePeriodicSync())

        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
        assertEquals(before, backend.activities().size)
        assertNotNull(component.databaseProvider.get().getVideoDao().findSession(localId))
    }

    @Test
    fun outdoorTrainingIsPostedAndMarkedSent() {
        // Outdoor trainings go through their own worker. storeTraining gives them the "gps"
        // protocol that the post is checked for.
        val endedSeconds = System.currentTimeMillis() / 1000 - 60
        val localId = storeTraining("outdoor", endedSeconds)
        val before = backend.activities().size

        val work = awaitFinished(PostOutdoorSessionWorker.enqueue(app, localId))

        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
        val posted = backend.activities().drop(before).single()
        assertEquals("outdoor", posted.get("training_mode").asString)
        assertEquals("gps", posted.get("primary_equipment_protocol").asString)
        assertEquals(42, posted.get("user_id").asInt)
        val database = component.databaseProvider.get()
        // The session stays, marked sent, while its samples are deleted.
        assertTrue(database.getVideoDao().findSession(localId).isSent)
        assertTrue(database.getFilterDao().getAllBySession(localId).isEmpty())
    }

    @Test
    fun twoOutdoorTrainingsPostedInARowAreBothPosted() {
        val endedSeconds = System.currentTimeMillis() / 1000 - 120
        val first = storeTraining("outdoor", endedSeconds)
        val second = storeTraining("outdoor", endedSeconds + 60)
        val before = backend.activities().size

        // Both works are enqueued before either is awaited, so the two posts can overlap.
        val works = listOf(PostOutdoorSessionWorker.enqueue(app, first), PostOutdoorSessionWorker.enqueue(app, second))

        works.forEach { assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(it).state) }
        // The end times are sorted before comparing, because the two works may finish in either
        // order.
        assertEquals(listOf(endedSeconds, endedSeconds + 60), backend.activities().drop(before).map { it.get("end_time").asLong }.sorted())
    }

    @Test
    fun twoTrainingsFinishedInARowAreBothPosted() {
        val endedSeconds = System.currentTimeMillis() / 1000 - 120
        val first = storeTraining("video", endedSeconds)
        val second = storeTraining("video", endedSeconds + 60)
        val before = backend.activities().size

        // The same check as the outdoor case, but for the posting worker with its banner status.
        val works = listOf(first, second).map { PostActivityWorker.PostActivityEnqueuer.enqueue(app, it, BannerStatus.BIKE) }

        works.forEach { assertEquals(WorkInfo.State.SUCCEEDED, awaitFinished(it).state) }
        assertEquals(listOf(endedSeconds, endedSeconds + 60), backend.activities().drop(before).map { it.get("end_time").asLong }.sorted())
    }

    @Test
    fun subscribersPostedTrainingIsExportedToHealthConnectThenRemoved() {
        // A plain subscription that ends in a year, as the backend answers it.
        val endSeconds = System.currentTimeMillis() / 1000 + 365 * 24 * 3600
        // The end date is given as a string of epoch seconds inside "sub", matching the JSON the
        // Subscription class is parsed from.
        component.applicationStateHandlerProvider.get().setSubscription(
            Gson().fromJson("{\"sub\": {\"endDateUnixTimestamp\": \"$endSeconds\"}}", Subscription::class.java))
        val localId = storeTraining("video", System.currentTimeMillis() / 1000 - 60)

        // The post's own result is not checked here; only the export that follows it is awaited,
        // by its unique work name.
        awaitFinished(PostActivityWorker.PostActivityEnqueuer.enqueue(app, localId, BannerStatus.BIKE))
        val export = awaitUnique("PostHealthConnectWorker")

        // The export finds the session the post kept (no Health Connect here: it writes no record).
        assertEquals(WorkInfo.State.SUCCEEDED, export.state)
        val database = component.databaseProvider.get()
        // After the export, the session the post had kept is gone, and so are its samples.
        assertNull(database.getVideoDao().findSession(localId))
        assertTrue(database.getFilterDao().getAllBySession(localId).isEmpty())
    }

    @Test
    fun feelingOnAnActivityTheBackendDoesNotKnowIsKept() {
        val database = component.databaseProvider.get()
        runBlocking {
            // This evaluation belongs to local session 7_001 and names remote activity 99_999,
            // which the backend has never posted.
            database.getDisclaimerDao().insertEntity(JalriliaSessionEvaluation(null, 7_001, Instant.now(), Instant.now(),
                null, 99_999, Instant.now(), 2, "hard", DisplayState.PENDING))
        }
        val before = backend.feelings().size

        SyncMyFeelingsWorker.Scheduler.enqueueSync(app, 7_001)
        val work = awaitUnique("UniqueSyncMyFeelingsWorker")

        // The sync fails, posts no feeling, and keeps the evaluation with its remote id.
        assertEquals(WorkInfo.State.FAILED, work.state)
        assertEquals(before, backend.feelings().size)
        val kept = database.getDisclaimerDao().requireEntityById(7_001)!!
        assertEquals(99_999, kept.remoteSessionId)
        // It is deleted here by hand, because clearTrainings removes only sessions and samples,
        // while the database outlives the test.
        runBlocking { database.getDisclaimerDao().deleteById(kept.id!!) }
    }

    /** Enqueued as the start-up's MainViewModel enqueues it. */
    private fun enqueuePeriodicSync(): UUID {
        // The request is one-time, limited to a connected network. Under KEEP, an unfinished work
        // with the same name stays queued and this request is dropped. The fresh WorkManager of
        // each test starts with none.
        val request = OneTimeWorkRequest.Builder(PeriodicSyncActivitiesWorker::class.java)
            .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
            .build()
        WorkManager.getInstance(app).enqueueUniqueWork("PeriodicSyncActivitiesWorker", ExistingWorkPolicy.KEEP, request)
        // The request's id is what awaitFinished polls.
        return request.id
    }

    /** A ten-second training that ended at [endSeconds], with a sample a second; answers its local id. */
    private fun storeTraining(mode: String, endSeconds: Long): Long {
        val database = component.databaseProvider.get()
        val localId = database.getVideoDao().getSessionKey(JalriliaSessionV3().apply {
            // The training lasts ten seconds, from endSeconds - 10 to endSeconds.
            startTimeSeconds = endSeconds - 10
            endTimeSeconds = endSeconds
            trainingMode = mode
            primaryEquipmentProtocol = if (mode == "outdoor") "gps" else "ftms"
            equipmentMode = "simulation"
        })
        // Ten samples are stored, at elapsed 1 to 10 s with distance 5 to 50. The timestamp field
        // carries the session's local id, which is how the samples are read back by session.
        for (second in 1..10) {
            database.getFilterDao().insert(TrainingSample().apply {
                timestamp = localId
                elapsedTime = second.toLong()
                distance = 5 * second
                speed = 18f
            })
        }
        return localId
    }

    private fun awaitFinished(id: UUID): WorkInfo = await { it.getWorkInfoById(id).get() }

    /**
     * lastOrNull takes the latest work under the name; before any is enqueued it is null, and the
     * polling goes on.
     */
    private fun awaitUnique(name: String): WorkInfo = await { it.getWorkInfosForUniqueWork(name).get().lastOrNull() }

    /**
     * Null until the state is finished keeps until() polling. Each read fetches the instance for
     * this test's app.
     */
    private fun await(read: (WorkManager) -> WorkInfo?): WorkInfo =
        until("the work to end") { read(WorkManager.getInstance(app))?.takeIf { it.state.isFinished } }
}
