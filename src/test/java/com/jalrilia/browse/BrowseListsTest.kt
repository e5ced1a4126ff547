package com.jalrilia.browse

import android.content.Intent
import android.net.Uri
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.training.HomeTest
import com.jalrilia.training.KeysStandIn
import com.jalrilia.training.MainActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import com.jalrilia.ContentType
import com.jalrilia.filter.FilterOptionState
import com.jalrilia.training.JalriliaSport
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.FilterCategory
import unnamed.FilterViewModel
import unnamed.TrainingContentViewModel2
import unnamed.awaitScreen
import unnamed.getDefaultFilters
import unnamed.updateOption
import unnamed.awaitText
import unnamed.click
import unnamed.texts
import unnamed.typeIn

/**
 * The browse lists from the home, as sam (a user the backend stand-in knows, signed in as HomeTest starts
 * him): a row's show-all lists the row's contents, a sort picked in its filters orders them, a playlist of the rows its header and videos, a video opening its details; the search's link finds the contents whose name holds a
 * word, and a word no name holds, searched on its screen, gives the empty text.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class BrowseListsTest {
    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    private val home = HomeTest()

    @Before
    fun signedIn() = home.setUp()

    @After
    fun stop() = home.tearDown()

    @Test
    fun aRowsShowAllListsItsContents() {
        val activity = home.start()
        awaitText(activity, "Lakes and coasts")
        click(activity, "Show all")
        // The list of the first row: its title, its contents, without the home's rows.
        val texts = showing(activity, "Content of the week") { "Show all" !in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Lakeside loop", "Coast road")))
    }

    @Test
    fun aShowAllsFilterOptionPickedAndAppliedSelectsItsContentsInItsOrder() {
        val activity = home.start()
        awaitText(activity, "Lakes and coasts")
        click(activity, "Show all")
        val videos = listOf("Lakeside loop", "Coast road", "Mountain pass")
        // The list as it opens: the newest first.
        showing(activity, "Content of the week") { it.filter { text -> text in videos } == listOf("Coast road", "Mountain pass", "Lakeside loop") }
        // The sort of the filters, the shortest first, picked and applied as the filter panel does it (its filters
        // loaded, the option picked, the apply's search of the list): the list asked again, the shortest first.
        val list = destinationViewModel<TrainingContentViewModel2>(activity)
        val filterViewModel = destinationViewModel<FilterViewModel>(activity)
        val filters = filterViewModel.getDefaultFilters(ContentType.SCENIC, JalriliaSport.CYCLING, null)
        filterViewModel.loadFilters(filters, null)
        val sort = filters.first { it.type == FilterCategory.SORT }
        filterViewModel.updateOption(sort, FilterOptionState(sort.options.first { it.key == "distanceAsc" }.id, true))
        list.searchContent(filterViewModel.getOptionsByFilter(filters, emptyMap()) as LinkedHashMap<*, *>, false, "")
        val texts = showing(activity, "Content of the week") { it.filter { text -> text in videos } == listOf("Mountain pass", "Lakeside loop", "Coast road") }
        assertTrue(texts.toString(), "River path" !in texts)
    }

    /** The view model [T] of the destination opened last: its back-stack entry's, whose store the navigation keeps in the activity's. */
    @Suppress("UNCHECKED_CAST", "RestrictedApi")
    private inline fun <reified T : ViewModel> destinationViewModel(activity: MainActivity): T {
        val navigation = activity.viewModelStore.keys().mapNotNull { activity.viewModelStore[it] }.first { it.javaClass.simpleName == "NavControllerViewModel" }
        val stores = navigation.javaClass.getDeclaredField("viewModelStores").apply { isAccessible = true }.get(navigation) as Map<String, ViewModelStore>
        return stores.values.flatMap { store -> store.keys().mapNotNull { store[it] as? T } }.last()
    }

    @Test
    fun aPlaylistOfTheRowsShowsItsVideos() {
        val activity = home.start()
        awaitText(activity, "Lakes and coasts")
        click(activity, "Lakes and coasts")
        // The playlist's header (its title, its video count) over its videos, the first in view.
        val texts = showing(activity, "Lakeside loop") { "Show all" !in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("LAKES AND COASTS", "2 videos", "Lakeside loop")) && "Mountain pass" !in texts)
        // A video of the playlist opens its details.
        click(activity, "Lakeside loop")
        val details = awaitText(activity, "Add to favourites")
        assertTrue(details.toString(), "A flat loop around the lake, then a climb." in details)
    }

    @Test
    fun theSearchFindsTheContentsOfAWordAndShowsTheEmptyTextForAWordNothingHolds() {
        val activity = search("pass")
        val found = showing(activity, "Mountain pass") { "Search a training" in it }
        assertTrue(found.toString(), "Coast road" !in found && "Lakeside loop" !in found)
        // Another word, searched on the screen the link opened.
        typeIn(activity, "Search a training", "glacier")
        click(activity, "Search")
        val none = awaitText(activity, "No training found")
        assertTrue(none.toString(), "Mountain pass" !in none)
    }

    /** The app opened on the search's link for [term], of the cycling videos. */
    private fun search(term: String): MainActivity = home.start(
        Intent(Intent.ACTION_VIEW, Uri.parse("com.trailride.app://search?type=SCENIC&sport=CYCLING&term=$term"),
            RuntimeEnvironment.getApplication(), MainActivity::class.java)
    )

    /** Waits until [text] is on screen and the screen's texts pass [where]; the texts then. */
    private fun showing(activity: MainActivity, text: String, where: (List<String>) -> Boolean): List<String> =
        awaitScreen(activity, text) { nodes -> nodes.flatMap { texts(it) }.let { text in it && where(it) } }.flatMap { texts(it) }
}
