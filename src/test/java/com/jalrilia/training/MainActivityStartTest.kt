package com.jalrilia.training

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.jalrilia.AsyncState
import com.jalrilia.MainViewModel
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.ApplicationState
import unnamed.JalriliaAppComponent
import unnamed.StartupStep
import unnamed.closeScreens

/**
 * The app's start as Android runs it: the launcher activity in the app, injected by Hilt's activity
 * component from the app component, configures the application on its first launch and sets the
 * root composable, whose content view model Hilt's factory builds through the view-model component.
 */
@RunWith(RobolectricTestRunner::class)
class MainActivityStartTest {
    @After
    fun tearDown() = closeScreens()


    @Test
    fun theFirstStartConfiguresTheAppAndBuildsTheContentViewModelFromTheAppComponent() {
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declarePlayServicesVersion(app)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS) }

        val component = app.generatedComponent() as JalriliaAppComponent
        assertSame(component.applicationStateHandlerProvider.get(), activity.applicationStateHandler)
        assertSame(component.settingsProvider.get(), activity.jalriliaContext)
        assertEquals("training", app.myEnvironmentName)
        assertEquals("training", app.instanceHolder.config)
        assertEquals(app.specialSensorIds.toList(), app.instanceHolder.sensorDetailIds.toList())

        // The root composable asked the activity for its view model: the same one comes back, holding
        // the app's state, and its start-up already marked the (TV-only) launch video as done.
        val viewModel = ViewModelProvider(activity)[MainViewModel::class.java]
        assertSame(activity.applicationStateHandler, viewModel.stateHolder)
        assertSame(component.environmentProvider.get(), viewModel.environment)
        val state = viewModel.stateHolder.stateFlow.value as ApplicationState
        assertTrue(state.checkpoints[StartupStep.END_VIDEO_LAUNCH_TV] is AsyncState.SuccessState<*>)
    }
}
