package com.jalrilia.browse

import android.os.Looper
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModelProvider
import com.jalrilia.AsyncState
import com.jalrilia.ContentType
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.common.ui.TrainingState
import com.jalrilia.social.SocialBackend
import com.jalrilia.testing.until
import com.jalrilia.training.Jalrilia
import com.jalrilia.training.JalriliaContent
import com.jalrilia.training.JalriliaContentCategory
import com.jalrilia.training.JalriliaSport
import com.jalrilia.training.MainActivity
import com.jalrilia.training.ProgramStart
import com.jalrilia.video.ScenicObject
import java.lang.reflect.Proxy
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.StateFlow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.DeviceManager2
import unnamed.FilterSelectionProvider
import unnamed.JalriliaAppComponent
import unnamed.JalriliaProfile
import unnamed.SimpleBikeEquipment
import unnamed.TrainingContentViewModel2
import unnamed.UserInfoApi
import unnamed.UserRepository
import unnamed.closeScreens
import unnamed.recordSearch

/**
 * The browse screen's rows: its view model, which Hilt's factory builds for MainActivity through the
 * view-model component, loads each row of a content and sport from the backend stand-in's catalogue, and a
 * row's Show all list.
 */
@RunWith(RobolectricTestRunner::class)
class BrowseRowsTest {
    @After
    fun tearDown() = closeScreens()

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    private fun browseViewModel(): TrainingContentViewModel2 {
        SocialBackend.component()
        ProgramStart.declarePlayServicesVersion(RuntimeEnvironment.getApplication() as Jalrilia)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        repeat(10) { shadowOf(Looper.getMainLooper()).idleFor(16, TimeUnit.MILLISECONDS) }
        return ViewModelProvider(activity)[TrainingContentViewModel2::class.java]
    }

    private fun titles(row: StateFlow<AsyncState<List<TrainingState>>>, what: String): List<String> =
        until(what) { (row.value as? AsyncState.SuccessState)?.data }.map { it.title }

    @Test
    fun theScenicRowsOfASportComeFromTheCatalogue() {
        val viewModel = browseViewModel()
        viewModel.loadForSport(JalriliaSport.CYCLING, JalriliaContent.SCENIC, false)

        // The cycling videos, by the lists the catalogue keeps: the most viewed first, the newest
        // first, those of the week, the recommended ones.
        assertEquals(listOf("Mountain pass", "Lakeside loop", "Coast road"), titles(viewModel.popular, "the popular row"))
        assertEquals(listOf("Coast road", "Mountain pass", "Lakeside loop"), titles(viewModel.newest, "the newest row"))
        assertEquals(listOf("Lakeside loop", "Coast road"), titles(viewModel.contentOfTheWeek, "the row of the week"))
        assertEquals(listOf("Lakeside loop", "Mountain pass"), titles(viewModel.recommended, "the recommended row"))
        assertEquals(listOf("Lakes and coasts", "Climbs"), titles(viewModel.playlists, "the playlists row"))
        // The signed-in user (sam) made one cycling video; nothing is trained yet; no equipment is chosen.
        assertEquals(listOf("Mountain pass"), titles(viewModel.myContent, "my content"))
        assertEquals(emptyList<String>(), titles(viewModel.lastTrained, "the last trained row"))
        assertEquals(emptyList<String>(), titles(viewModel.equipmentContent, "the equipment row"))
        // A section the scenic content does not offer is not loaded.
        assertSame(AsyncState.LoadingState, viewModel.following.value)
    }

    @Test
    fun theWorkoutRowsFollowTheUsersFollowingsAndTheCategoriesThemes() {
        val viewModel = browseViewModel()
        viewModel.loadForSport(JalriliaSport.CYCLING, JalriliaContent.WORKOUT, false)

        // sam follows lea, who made two cycling workouts; a category's row is its theme's workouts.
        assertEquals(listOf("Steady climb", "Sprint ladder"), titles(viewModel.following, "the following row"))
        assertEquals(listOf("Sprint ladder"), titles(viewModel.burnCalories, "the burn calories row"))
        assertEquals(listOf("Steady climb", "Easy spin"), titles(viewModel.jalriliaSelection, "the selection row"))
        assertEquals(listOf("Sprint ladder", "Steady climb", "Easy spin"), titles(viewModel.featured, "the featured row"))
        assertEquals(ContentType.WORKOUT, until("the featured row") { (viewModel.featured.value as? AsyncState.SuccessState)?.data }.first().contentType)
    }

    @Test
    fun theWorkoutModeFilterOffersOnlyTheModesOfTheBike() {
        val viewModel = browseViewModel()
        // A bike profile (resistance, gear, slope, watts) with a bike connected: resistance is left out.
        viewModel.currentProfile = JalriliaProfile().apply { modelFilter = "bike" }
        DeviceManager2.getInstance().primaryEquipment = SimpleBikeEquipment()
        try {
            viewModel.updateWorkoutFilter(JalriliaContent.WORKOUT, JalriliaSport.CYCLING)
            assertEquals(listOf(4101, 4102, 4103), viewModel.workoutFilter.value!!.options.map { it.id })
        } finally {
            DeviceManager2.getInstance().primaryEquipment = null
        }
    }

    @Test
    fun theMyContentShowAllListsTheUsersOwnVideos() {
        val viewModel = browseViewModel()
        // The Show all of the my-content row: the videos the signed-in user (sam) made, asked of the user's REST service.
        viewModel.recordSearch("", JalriliaContentCategory.MY_CONTENT, ContentType.SCENIC, JalriliaContent.SCENIC, JalriliaSport.CYCLING)
        val list = until("the my-content list") { (viewModel.mutableUiState.value.showAllResource as? AsyncState.SuccessState)?.data }
        assertEquals(listOf("Mountain pass"), list.data.map { (it as ScenicObject).name })
    }

    @Test
    fun aShowAllListWhoseFetchFailsShowsTheError() {
        val shown = browseViewModel()
        val c = (RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent
        // The browse view model as the component makes it, its user's REST service failing each request with an exception.
        val failing = Proxy.newProxyInstance(UserInfoApi::class.java.classLoader, arrayOf(UserInfoApi::class.java)) { _, _, _ -> throw IllegalStateException("no service") } as UserInfoApi
        val config = shown.userRepository.config
        val viewModel = TrainingContentViewModel2(shown.context, config, shown.trainingDeps, shown.settingsStore, shown.filterOptions, shown.challengeRepository,
            shown.workoutRepository, shown.trainingRepository, UserRepository(c.videoOfflineProvider.get(), c.clientConfigProvider.get(), config, c.authPreferencesProvider.get(), shown.trainingDeps, failing),
            shown.playlistDataSource, shown.eventRepository, shown.profileProvider, shown.prefs, shown.equipmentManager, shown.mapRepository, shown.featureFlags,
            shown.dataStoreCacheChecker, shown.rewindPreferences, FilterSelectionProvider(shown.prefs), c.bleProvider.get(), SavedStateHandle())
        // The my-content Show all asks that service: the list shows the failure, not a load that never ends.
        viewModel.recordSearch("", JalriliaContentCategory.MY_CONTENT, ContentType.SCENIC, JalriliaContent.SCENIC, JalriliaSport.CYCLING)
        val error = until("the my-content list's error", seconds = 10) { viewModel.mutableUiState.value.showAllResource as? AsyncState.ErrorState }
        assertEquals("no service", error.exception.message)
    }
}
