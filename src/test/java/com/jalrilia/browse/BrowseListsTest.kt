package com.jalrilia.browse

import android.content.Intent
import android.net.Uri
import android.os.Looper
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.training.HomeTest
import com.jalrilia.training.KeysStandIn
import com.jalrilia.training.MainActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.awaitScreen
import unnamed.awaitText
import unnamed.click
import unnamed.texts
import unnamed.typeIn

/**
 * The browse lists from the home, as sam (a user the backend stand-in knows, signed in as HomeTest starts
 * him): a row's show-all lists the row's contents, a sort picked in its filters panel and applied orders them, a duration
 * picked there keeps only the contents within it, a playlist of the rows its header and videos, a video opening its details; the search's link finds the contents whose name holds a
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
        // The rows show as each loads: the first row's Show all once it shows.
        awaitScreen(activity, "the first row") { nodes -> nodes.flatMap { texts(it) }.containsAll(listOf("Lakes and coasts", "Content of the week")) }
        click(activity, "Show all")
        // The list of the first row: its title, its contents, without the home's rows.
        val texts = showing(activity, "Content of the week") { "Show all" !in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Lakeside loop", "Coast road")))
    }

    private val videos = listOf("Lakeside loop", "Coast road", "Mountain pass")

    /** The first row's Show all (newest first), its Filters, and the filter whose title starts with [title] opened alone. */
    private fun openFilter(activity: MainActivity, title: String) {
        // The rows show as each loads: the first row's Show all once it shows.
        awaitScreen(activity, "the first row") { nodes -> nodes.flatMap { texts(it) }.containsAll(listOf("Lakes and coasts", "Content of the week")) }
        click(activity, "Show all")
        // The list as it opens: the newest first.
        showing(activity, "Content of the week") { it.filter { text -> text in videos } == listOf("Coast road", "Mountain pass", "Lakeside loop") }
        click(activity, "Filters")
        // The panel: each filter with the count of its options picked, and the apply button; the looper settles.
        val filter = showing(activity, "Apply") { texts -> texts.any { it.startsWith(title) } }.first { it.startsWith(title) }
        shadowOf(Looper.getMainLooper()).idle()
        click(activity, filter)
    }

    @Test
    fun aShowAllsFilterOptionPickedAndAppliedSelectsItsContentsInItsOrder() {
        val activity = home.start()
        // The sort opened alone, the shortest first picked and applied: the list asked again, the shortest first.
        openFilter(activity, "Sort (")
        awaitText(activity, "Shortest first")
        click(activity, "Shortest first")
        click(activity, "Apply")
        val texts = showing(activity, "Content of the week") { "Apply" !in it && it.filter { text -> text in videos } == listOf("Mountain pass", "Lakeside loop", "Coast road") }
        assertTrue(texts.toString(), "River path" !in texts)
    }

    @Test
    fun aShowAllsDurationOptionPickedAndAppliedShowsOnlyTheLongerContents() {
        val activity = home.start()
        // The duration opened alone: its options' titles with their bounds.
        openFilter(activity, "Duration (")
        val options = awaitText(activity, "More than 60 min")
        assertTrue(options.toString(), options.containsAll(listOf("All", "Less than 20 min", "Between 20 min and 30 min", "Between 45 min and 60 min", "Custom")))
        // More than an hour picked and applied: Lakeside loop (50 min) goes, Coast road (65 min) and Mountain pass (70 min) stay.
        click(activity, "More than 60 min")
        click(activity, "Apply")
        showing(activity, "Content of the week") { "Apply" !in it && it.filter { text -> text in videos } == listOf("Coast road", "Mountain pass") }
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
