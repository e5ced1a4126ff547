package com.jalrilia.multiplayer

import android.os.Looper
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.api.helper.model.multiplayer.event.MultiplayerEvent
import com.jalrilia.contentdetails.trainingConfiguration.multiplayer.MultiplayerPlanningState
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import java.util.Calendar
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.JalriliaAppComponent
import unnamed.MultiplayerEventsCollectionJob
import unnamed.MultiplayerPlanningViewModel
import unnamed.PlanningSaveCoroutine
import unnamed.SessionFetchLambda

/**
 * Planning a multiplayer session on a video, through MultiplayerPlanningViewModel as Hilt's factory
 * builds it for the app's activity, against the backend stand-in: the session is scheduled for the
 * chosen day and time, the screen's collector hears it, the video's sessions then list it, and
 * planning it again moves it.
 */
@RunWith(RobolectricTestRunner::class)
class MultiplayerPlanningTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
        private val backend get() = server.backend
    }

    private val app = RuntimeEnvironment.getApplication() as Jalrilia
    private lateinit var activity: ActivityController<MainActivity>
    private lateinit var viewModel: MultiplayerPlanningViewModel
    private val loading = mutableStateOf(true)
    private val error = mutableStateOf(false)
    private val sessions = mutableStateOf(emptyList<MultiplayerEvent>())
    private val refreshing = mutableStateOf(true)
    private val pending = mutableStateOf(true)
    private val saving = mutableStateOf(true)
    private val scheduled = CompletableDeferred<Boolean>()

    @Before
    fun setUp() {
        val component = app.generatedComponent() as JalriliaAppComponent
        ProgramStart.declareOnline(app)
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        ProgramStart.declarePlayServicesVersion(app)
        activity = Robolectric.buildActivity(MainActivity::class.java).setup()
        viewModel = ViewModelProvider(activity.get())[MultiplayerPlanningViewModel::class.java]
        viewModel.contentId = 201
        viewModel.sport = JalriliaSport.CYCLING
        // The screen's collector of the view model's events.
        viewModel.viewModelScope.launch {
            MultiplayerEventsCollectionJob(viewModel, loading, error, sessions, refreshing, pending, saving, app, scheduled)(this)
        }
    }

    /**
     * The activity goes, and with it the view model's scope; what it left on the main looper runs (a
     * snapshot notification left queued would keep later tests' screens from recomposing).
     */
    @After
    fun tearDown() {
        activity.pause().stop().destroy()
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
    }

    /** The planned session saved as the screen's schedule button does it. */
    private fun save() {
        saving.value = true
        viewModel.currentRequest = viewModel.viewModelScope.launch { PlanningSaveCoroutine(viewModel, app, Ref.BooleanRef())() }
        until(step = 16) { !saving.value }
    }

    private fun tomorrowAt(hour: Int, minute: Int): Calendar = Calendar.getInstance().apply {
        add(Calendar.DAY_OF_MONTH, 1)
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
        set(Calendar.SECOND, 0)
        set(Calendar.MILLISECOND, 0)
    }

    @Test
    fun aSessionPlannedForTomorrowIsScheduledListedAndMoved() {
        val tomorrow = tomorrowAt(18, 30)
        viewModel.setSessionStart(tomorrow.timeInMillis - 3_600_000)
        viewModel.setPlanningSlot(18, 30, true)
        viewModel.setPlanningState(viewModel.planningStateFlow.value.copy(inviteAllMyFollowers = true))
        save()

        assertTrue(scheduled.isCompleted)
        val event = backend.multiplayerEvents().single { it.has("author") && it.getAsJsonObject("author").get("id").asInt == 42 }
        assertEquals(tomorrow.timeInMillis / 1000, event.get("start_time").asLong)
        assertEquals("cycling", event.get("sport").asString)
        assertEquals("followers", event.get("target").asString)
        assertEquals(201, event.getAsJsonObject("video").get("id").asInt)
        // The form is cleared for the next session.
        assertEquals(MultiplayerPlanningState(), viewModel.planningStateFlow.value)

        // The video's sessions, as the screen asks for them, hold the new one.
        viewModel.viewModelScope.launch { SessionFetchLambda(viewModel)(this) }
        until(step = 16) { !loading.value }
        assertFalse(error.value)
        val listed = sessions.value.single()
        assertEquals(event.get("id").asInt, listed.id)
        assertEquals(MultiplayerEvent.TargetType.FOLLOWERS, listed.target)

        // Planned again from the list, at 7:15, it is moved rather than scheduled twice.
        viewModel.setPlanningState(MultiplayerPlanningState.PlanningStateFactory.fromEvent(listed))
        viewModel.setPlanningSlot(7, 15, true)
        save()
        assertEquals(MultiplayerPlanningState(), viewModel.planningStateFlow.value)
        val moved = backend.multiplayerEvents().single { it.get("id").asInt == listed.id }
        assertEquals(tomorrowAt(7, 15).timeInMillis / 1000, moved.get("start_time").asLong)
        assertEquals(1, backend.multiplayerEvents().count { it.has("author") && it.getAsJsonObject("author").get("id").asInt == 42 })
    }

    @Test
    fun aTimePickedOnATwelveHourClockIsScheduledAtThatTime() {
        // Planned by another user, so sam's sessions stay as the other cases count them.
        (app.generatedComponent() as JalriliaAppComponent).authPreferencesProvider.get().saveCredentials(71, "5e0d7b31-vaino")
        // Planned in the afternoon (a zone where it is), for 7 in the morning.
        val zone = TimeZone.getDefault()
        val morning = Calendar.getInstance(TimeZone.getTimeZone("UTC")).get(Calendar.AM_PM) == Calendar.AM
        TimeZone.setDefault(TimeZone.getTimeZone(if (morning) "GMT+12" else "UTC"))
        try {
            viewModel.setSessionStart(tomorrowAt(7, 0).timeInMillis)
            viewModel.setPlanningSlot(7, 0, false)
            save()

            val event = backend.multiplayerEvents().single { it.has("author") && it.getAsJsonObject("author").get("id").asInt == 71 }
            assertEquals(tomorrowAt(7, 0).timeInMillis / 1000, event.get("start_time").asLong)
        } finally {
            TimeZone.setDefault(zone)
        }
    }

    @Test
    fun aSessionWithoutATimeIsNotSentAndTheTimeIsMarked() {
        val before = backend.multiplayerEvents().size
        viewModel.setSessionStart(tomorrowAt(9, 0).timeInMillis)
        save()

        assertFalse(scheduled.isCompleted)
        assertEquals(before, backend.multiplayerEvents().size)
        val state = viewModel.planningStateFlow.value
        assertTrue(state.showTimeError)
        assertFalse(state.showDateError)
    }
}
