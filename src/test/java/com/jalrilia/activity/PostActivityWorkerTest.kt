package com.jalrilia.activity

import android.Manifest
import android.app.NotificationManager
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.google.gson.Gson
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import java.time.Instant
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BannerStatus
import unnamed.DisplayState
import unnamed.JalriliaAppComponent
import unnamed.JalriliaSessionEvaluation
import unnamed.JalriliaSessionV3
import unnamed.TrainingSample
import com.jalrilia.training.ProgramStart

/**
 * A finished training posted as the app posts it: enqueued with PostActivityEnqueuer, run by
 * WorkManager on Jalrilia's configuration, whose worker factory is the app component's (case 17);
 * the user's feeling about it follows through the feelings sync (case 21).
 */
@RunWith(RobolectricTestRunner::class)
class PostActivityWorkerTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        private val backend get() = server.backend
    }

    @Before
    fun freshWorkManager() {
        // WorkManager keeps its instance in statics, which outlive an earlier test's application.
        WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
        WorkManagerImpl.setDelegate(null)
    }

    /** The app's database outlives the test's application: the training kept marked sent goes. */
    @After
    fun clearTrainings() {
        val database = (RuntimeEnvironment.getApplication().let { (it as Jalrilia).generatedComponent() } as JalriliaAppComponent)
            .databaseProvider.get()
        for (session in database.getVideoDao().listSessions()) {
            database.getFilterDao().deleteById(session.sessionId)
            database.getVideoDao().removeSession(session)
        }
    }

    @Test
    fun finishedTrainingIsPostedAndItsEvaluationTakesTheActivityId() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val component = app.generatedComponent() as JalriliaAppComponent
        // The posting request waits for a network that reaches the internet.
        ProgramStart.declareOnline(app)

        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")

        // A finished ten-second training with a sample a second, and the user's evaluation of it.
        val database = component.databaseProvider.get()
        val localId = database.getVideoDao().getSessionKey(JalriliaSessionV3().apply {
            startTimeSeconds = 1_700_000_000
            endTimeSeconds = 1_700_000_010
            trainingMode = "video"
            primaryEquipmentProtocol = "ftms"
            equipmentMode = "simulation"
        })
        for (second in 1..10) {
            database.getFilterDao().insert(TrainingSample().apply {
                timestamp = localId
                elapsedTime = second.toLong()
                distance = 5 * second
                speed = 18f
            })
        }
        runBlocking {
            database.getDisclaimerDao().insertEntity(JalriliaSessionEvaluation(null, localId, Instant.now(), Instant.now(),
                null, null, null, 4, "good", DisplayState.PENDING))
        }

        val work = awaitFinished(PostActivityWorker.PostActivityEnqueuer.enqueue(app, localId, BannerStatus.BIKE))

        assertEquals(WorkInfo.State.SUCCEEDED, work.state)
        val posted = backend.activities().single()
        assertEquals(42, posted.get("user_id").asInt)
        assertEquals(1_700_000_010, posted.get("end_time").asLong)
        // A new activity leaves out its first sample.
        assertEquals(9, Gson().fromJson(posted.get("data").asString, List::class.java).size)
        val activityId = posted.get("id").asInt
        assertEquals(activityId, work.outputData.getInt(PostActivityWorker.ActivityIdBundle, -1))
        // Kept, marked sent, for the Health Connect export, which a user without a subscription doesn't get.
        assertTrue(database.getVideoDao().findSession(localId)!!.isSent)
        // The posting worker hands the evaluation, now under the activity's id, to the feelings sync
        // (case 21), which posts it to that activity and then deletes it.
        val feelings = awaitUnique("UniqueSyncMyFeelingsWorker")
        assertEquals(WorkInfo.State.SUCCEEDED, feelings.state)
        val feeling = backend.feelings().single()
        assertEquals(activityId, feeling.get("act_id").asInt)
        assertEquals(4, feeling.get("score").asInt)
        assertEquals("good", feeling.get("comment").asString)
        assertNull(database.getDisclaimerDao().requireEntityById(localId))
    }

    /** A training with no sample can't be posted: the failed post takes its "posting" notification away. */
    @Test
    fun failedPostRemovesThePostingNotification() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val component = app.generatedComponent() as JalriliaAppComponent
        ProgramStart.declareOnline(app)
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val localId = component.databaseProvider.get().getVideoDao().getSessionKey(JalriliaSessionV3().apply {
            startTimeSeconds = 1_700_000_000
            endTimeSeconds = 1_700_000_010
            trainingMode = "video"
        })

        val work = awaitFinished(PostActivityWorker.PostActivityEnqueuer.enqueue(app, localId, BannerStatus.BIKE))

        assertEquals(WorkInfo.State.FAILED, work.state)
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(null, 1))
    }

    private fun awaitUnique(name: String): WorkInfo = until("$name to end") {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosForUniqueWork(name).get().lastOrNull()
            ?.takeIf { it.state.isFinished }
    }

    private fun awaitFinished(id: UUID): WorkInfo = until("the work to end") {
        WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfoById(id).get()?.takeIf { it.state.isFinished }
    }
}
