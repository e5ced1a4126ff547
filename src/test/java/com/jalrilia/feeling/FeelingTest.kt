package com.jalrilia.feeling

import androidx.lifecycle.ViewModelProvider
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.Feeling
import unnamed.FeelingState
import unnamed.FeelingViewModel
import unnamed.JalriliaAppComponent
import unnamed.closeScreens

/**
 * The feeling given after a training, through FeelingViewModel as Hilt's factory builds it for the
 * app's activity, against the backend stand-in: it is sent to the backend for the posted activity.
 */
@RunWith(RobolectricTestRunner::class)
class FeelingTest {
    @After
    fun tearDown() = closeScreens()

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        private val backend get() = server.backend
    }

    @Test
    fun feelingGivenAfterATrainingIsSentForItsActivity() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val component = app.generatedComponent() as JalriliaAppComponent
        ProgramStart.declareOnline(app)
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        // The training, posted as the app's post worker does it.
        val end = System.currentTimeMillis() / 1000
        val body = """{"start_time": ${end - 600}, "end_time": $end, "training_mode": "video", "data": "[]"}"""
        // runBlocking holds the test until the post has its reply, since the activity id is needed
        // below.
        val posted = runBlocking {
            component.createOutdoorRepository().apiClient.postActivityBody(body.toRequestBody("application/json".toMediaType()))
        }
        // The test fails here if the reply carries no activity id.
        val activityId = posted.data.activityId()!!

        ProgramStart.declarePlayServicesVersion(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val viewModel = ViewModelProvider(activity)[FeelingViewModel::class.java]
        viewModel.saveFeeling(null, activityId, FeelingState(Feeling(4), "Hard but good"))

        until("the feeling", step = 16) { backend.feelings().isNotEmpty() }
        val feeling = backend.feelings().single()
        assertEquals(activityId, feeling.get("act_id").asInt)
        assertEquals(4, feeling.get("score").asInt)
        assertEquals("Hard but good", feeling.get("comment").asString)
        assertFalse(viewModel.saving)
        // The feeling screen stays on for the next training.
        assertEquals(true, component.sharedPreferencesProvider.get().getBoolean("enable_feeling_screen", false))
    }
}
