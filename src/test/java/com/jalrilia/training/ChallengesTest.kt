package com.jalrilia.training

import android.content.Intent
import android.net.Uri
import com.jalrilia.api.BackendStandInRule
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.awaitScreen
import unnamed.awaitText
import unnamed.click
import unnamed.isDisabled
import unnamed.typeIn
import unnamed.texts

/**
 * The challenges from the home: sam (signed in as HomeTest starts him) opens the app with its challenge
 * link; the challenges screen lists the backend stand-in's events of his sport, an event opens its details
 * with his score, and its ranking.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class ChallengesTest {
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

    private fun openChallenges(): MainActivity {
        val app = RuntimeEnvironment.getApplication()
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.training-app.example/challenge"), app, MainActivity::class.java)
        return home.start(link)
    }

    /** The texts on screen once [shown] is there and [gone] (the screen before) no longer is. */
    private fun awaitOnly(activity: MainActivity, shown: String, gone: String): List<String> =
        awaitScreen(activity, "$shown without $gone") { nodes -> nodes.flatMap { texts(it) }.let { shown in it && gone !in it } }
            .flatMap { texts(it) }

    @Test
    fun theChallengeLinkListsTheEventsAndOpensAnEventsDetailsAndRanking() {
        val activity = openChallenges()
        val list = awaitText(activity, "Winter distance challenge")
        assertTrue(list.toString(), list.containsAll(listOf("Challenges", "In progress", "500 km", "3 participants", "Coming soon", "Alpine climbing week", "Closed", "Spring Classic", "Summer century")))

        click(activity, "Winter distance challenge")
        // sam's score in it, as the stand-in ranks its scores.
        val details = awaitText(activity, "Your rank: 2")
        assertTrue(details.toString(), details.containsAll(listOf("Ride 500 km before the end of the season", "The winter finisher badge", "Every scenic ride of the season counts", "Your total: 268")))

        click(activity, "Ranking")
        val ranking = awaitText(activity, "1. Lea Stone")
        assertTrue(ranking.toString(), ranking.containsAll(listOf("412", "2. Sam Rivers", "268", "3. Max Berg", "150")))
    }

    @Test
    fun theCompletedAndClosedEventsAreListed() {
        val activity = openChallenges()
        awaitText(activity, "Winter distance challenge")
        // The events sam took part in that are over: the Spring Classic, not the Summer century.
        click(activity, "My completed events")
        val completed = awaitOnly(activity, "Spring Classic", "Winter distance challenge")
        assertFalse(completed.toString(), "Summer century" in completed)

        activity.onBackPressedDispatcher.onBackPressed()
        awaitText(activity, "Winter distance challenge")
        // Every closed distance event, sam's or not.
        click(activity, "All closed distance events")
        val closed = awaitOnly(activity, "Summer century", "Winter distance challenge")
        assertFalse(closed.toString(), "Spring Classic" in closed)
    }

    @Test
    fun aChallengeOfTheUsersOwnIsCreatedAndListed() {
        val activity = openChallenges()
        awaitText(activity, "Winter distance challenge")
        click(activity, "Create a challenge")
        awaitText(activity, "New challenge")
        // A goal in letters is refused: the goal stays empty, and nothing can be created yet.
        typeIn(activity, "Goal", "ten")
        val form = awaitText(activity, "30 days")
        assertFalse(form.toString(), "ten" in form)
        assertTrue(isDisabled(activity, "Create"))
        typeIn(activity, "Goal", "150")
        awaitScreen(activity, "Create enabled") { !isDisabled(activity, "Create") }
        click(activity, "Create")
        // Back on the challenges, the user's challenge as the backend keeps it: a distance of 150 for 30 days.
        val list = awaitText(activity, "Goal: 150")
        assertTrue(list.toString(), list.containsAll(listOf("My challenge", "Distance", "Winter distance challenge")))
        val kept = server.backend.challenge()
        assertEquals("distance", kept.get("type").asString)
        assertEquals(150.0, kept.get("objective").asDouble, 0.0)
    }
}
