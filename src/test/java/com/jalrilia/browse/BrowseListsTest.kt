package com.jalrilia.browse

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
import org.robolectric.annotation.Config
import unnamed.awaitScreen
import unnamed.awaitText
import unnamed.click
import unnamed.texts

/**
 * The browse lists from the home, as sam (a user the backend stand-in knows, signed in as HomeTest starts
 * him): a row's show-all lists the row's contents, a playlist of the rows its videos.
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
    fun aPlaylistOfTheRowsShowsItsVideos() {
        val activity = home.start()
        awaitText(activity, "Lakes and coasts")
        click(activity, "Lakes and coasts")
        val texts = showing(activity, "Coast road") { "Show all" !in it }
        assertTrue(texts.toString(), texts.containsAll(listOf("Playlists", "Lakeside loop")) && "Mountain pass" !in texts)
    }

    /** Waits until [text] is on screen and the screen's texts pass [where]; the texts then. */
    private fun showing(activity: MainActivity, text: String, where: (List<String>) -> Boolean): List<String> =
        awaitScreen(activity, text) { nodes -> nodes.flatMap { texts(it) }.let { text in it && where(it) } }.flatMap { texts(it) }
}
