package com.jalrilia.training

import android.content.Intent
import android.net.Uri
import com.android.billingclient.api.PlayStoreStandIn
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.browse.subscribe
import com.jalrilia.subscription.BillingPurchaseTest
import io.fenteno.google.GoogleStore
import org.json.JSONArray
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.annotation.Config
import com.jalrilia.trainingapps.helper.activity.play.PlaySession
import com.jalrilia.trainingapps.helper.activity.play.TrainingSplashscreenActivity
import java.net.HttpURLConnection
import java.net.URL
import java.time.Duration
import java.time.Instant
import java.util.Calendar
import unnamed.ActiveMultiplayerHolder
import unnamed.TrainingMode
import unnamed.awaitScreen
import unnamed.awaitText
import unnamed.click
import unnamed.isDisabled
import unnamed.typeIn
import unnamed.texts

/**
 * The challenges from the home: sam (signed in as HomeTest starts him) opens the app with its challenge
 * link; the challenges screen lists the backend stand-in's events of his sport, an event opens its details
 * with his score, followed by its ranking. A multiplayer session's link opens its details, from which sam joins
 * another rider's session or opens his own in the planning, which lists his sessions on its video.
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
    fun signedIn() {
        home.setUp()
        System.setProperty(GoogleStore.STORE_SETTING, PlayStoreStandIn::class.java.name)
        PlayStoreStandIn.clearPurchases()
        PlayStoreStandIn.setProducts(JSONArray(BillingPurchaseTest.STORE_PRODUCTS))
    }

    @After
    fun stop() {
        System.clearProperty(GoogleStore.STORE_SETTING)
        PlayStoreStandIn.clearPurchases()
        home.tearDown()
        ActiveMultiplayerHolder.event = null
        PlaySession.reset()
    }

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
        assertTrue(details.toString(), details.containsAll(listOf("Ride 500 km before the end of the season", "The winter finisher badge", "Your total: 268")))

        // The ranking follows the details on the same screen.
        val ranking = awaitText(activity, "1. Lea Stone")
        assertTrue(ranking.toString(), ranking.containsAll(listOf("Ranking", "412", "2. Sam Rivers", "268", "3. Max Berg", "150")))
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
        // The length chosen by its label reaches the backend as its number of days.
        click(activity, "30 days")
        click(activity, "Create")
        // Back on the challenges, the user's challenge as the backend keeps it: a distance of 150 for 30 days.
        val list = awaitText(activity, "Goal: 150")
        assertTrue(list.toString(), list.containsAll(listOf("My challenge", "Distance", "Winter distance challenge")))
        val kept = server.backend.challenge()
        assertEquals("distance", kept.get("type").asString)
        assertEquals(150.0, kept.get("objective").asDouble, 0.0)
        assertEquals(30L, Duration.between(Instant.parse(kept.get("created_at").asString), Instant.parse(kept.get("end_date").asString)).toDays())
    }

    /**
     * A session on Mountain pass (204), starting at [start] (epoch seconds), scheduled on the backend stand-in by
     * the user of [token] for his followers, as the planning sends it; its id.
     */
    private fun scheduled(token: String, start: Long): Int {
        val connection = URL(server.backend.baseUrl() + "multiplayers/events").openConnection() as HttpURLConnection
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.setRequestProperty("Authorization", "Bearer $token")
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        connection.outputStream.use { it.write("scenicId=204&date=$start&sport=cycling&target=followers&equipmentType=bike".toByteArray()) }
        assertEquals(201, connection.responseCode)
        return server.backend.multiplayerEvents().maxOf { it.get("id").asInt }
    }

    @Test
    fun theChallengesListTheSessionsOfTheFollowedUsers() {
        // Two sessions of lea's for her followers: the list sorts them by their start (its comparator, built for
        // another model, threw on them).
        val now = System.currentTimeMillis() / 1000
        scheduled("2b8d4f60-lea", now + 2 * 86400)
        scheduled("2b8d4f60-lea", now + 86400)
        val activity = openChallenges()
        val list = awaitScreen(activity, "two sessions") { nodes -> nodes.flatMap { texts(it) }.count { it == "Mountain pass" } >= 2 }
            .flatMap { texts(it) }
        assertTrue(list.toString(), "Winter distance challenge" in list)
    }

    /** A multiplayer session's link (its app link, as BaseActivity.handleDeepLink makes it). */
    private fun sessionLink(id: Int) =
        Intent(Intent.ACTION_VIEW, Uri.parse("https://www.app.example/multiplayer?id=$id"), RuntimeEnvironment.getApplication(), MainActivity::class.java)

    @Test
    fun aSessionInItsLobbyIsJoinedFromItsDetails() {
        // Lea's session starts in five minutes: its lobby is open.
        val id = scheduled("2b8d4f60-lea", System.currentTimeMillis() / 1000 + 300)
        val activity = home.start()
        subscribe(activity)
        // The link reaches the running app, as Robolectric's ActivityController.newIntent hands it on.
        ReflectionHelpers.callInstanceMethod<Unit>(activity, "onNewIntent", ReflectionHelpers.ClassParameter.from(Intent::class.java, sessionLink(id)))
        val details = awaitText(activity, "By lea")
        assertTrue(details.toString(), details.containsAll(listOf("Mountain pass", "cycling", "0/10 riders", "Join")))

        click(activity, "Join")
        // The session is the active multiplayer event, set up as a multiplayer training on its video, and its
        // training's loading screen starts (once the screen has the event its card's button handed over).
        awaitScreen(activity, "the training started") { shadowOf(activity).peekNextStartedActivity() != null }
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(TrainingSplashscreenActivity::class.java.name, started.component!!.className)
        assertEquals(id, ActiveMultiplayerHolder.event!!.id)
        assertEquals(TrainingMode.MULTIPLAYER, PlaySession.trainingMode)
        assertEquals(204, PlaySession.currentVideo.id)
    }

    @Test
    fun theUsersOwnSessionOpensInThePlanningWhichListsHisSessionsOnTheVideo() {
        val start = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_MONTH, 1)
            set(Calendar.HOUR_OF_DAY, 18)
            set(Calendar.MINUTE, 30)
        }
        val id = scheduled("9f3c1e7a-sam", start.timeInMillis / 1000)
        val activity = home.start(sessionLink(id))
        awaitText(activity, "By sam")
        click(activity, "View my session")
        // The planning holds the session's time, and lists it among sam's sessions on Mountain pass.
        val planning = awaitText(activity, "Your sessions on this video")
        val day = java.text.SimpleDateFormat("dd/MM/yyyy", java.util.Locale.getDefault()).format(start.time)
        val listed = awaitText(activity, "$day 18:30")
        assertTrue(listed.toString(), listed.containsAll(listOf("Plan a group session", day, "18:30", "Mountain pass", "Schedule")))
        assertFalse(planning.toString(), "No session planned yet" in listed)
    }
}
