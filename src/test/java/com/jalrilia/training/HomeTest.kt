package com.jalrilia.training

import android.content.Intent
import android.net.Uri
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.metric.UnitType
import io.fenteno.FentenoServerStandIn
import io.fenteno.network.PLYApiRepository
import android.os.Looper
import androidx.activity.compose.setContent
import com.jalrilia.event.Event
import com.jalrilia.feed.EventCompletedFeed
import com.jalrilia.training.user.UserObject
import com.dalnoren.sdk.domain.model.ClientUser
import com.dalnoren.sdk.domain.model.ConnectionMode
import com.dalnoren.sdk.domain.model.Post
import com.dalnoren.sdk.domain.network.OctopusResult
import com.dalnoren.sdk.domain.repository.ConnectionRepository
import com.dalnoren.sdk.domain.repository.TopicRepository
import com.dalnoren.sdk.domain.usecase.CreateProfileUseCase
import com.dalnoren.sdk.domain.usecase.SendPostUseCase
import java.io.File
import java.util.Locale
import kotlinx.coroutines.flow.first
import java.time.Duration
import org.robolectric.Shadows.shadowOf
import com.jalrilia.testing.until
import unnamed.OctopusSdk
import unnamed.startCommunity
import unnamed.stopCommunity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.AppFlavor
import unnamed.ApplicationState
import unnamed.BaseContext
import unnamed.JalriliaAppComponent
import unnamed.OnboardingSettings
import unnamed.MetricFormatter
import unnamed.awaitScreen
import unnamed.awaitText
import unnamed.click
import unnamed.closeScreens
import unnamed.rememberRouteNavigator
import unnamed.showEventCompletedFeed
import unnamed.descriptions
import unnamed.texts
import unnamed.typeIn

/**
 * The home as a user whose session the app has stored sees it when starting the app, against the
 * backend and paywall stand-ins: the start-up loads the user, and the root composable shows the home
 * (HomeScreenKt's MainContent) with its bottom bar and the browse screen's rows.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class HomeTest {
    private lateinit var paywall: FentenoServerStandIn

    @Before
    fun setUp() {
        paywall = javaClass.getResourceAsStream("/io/fenteno/fenteno-server.json").use { FentenoServerStandIn(it) }
        System.setProperty(PLYApiRepository.SERVER_SETTING, paywall.baseUrl)
        System.setProperty(KeysStandIn.FENTENO_KEY_SETTING, "test-api-key")
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declarePlayServicesVersion(app)
        ProgramStart.declareOnline(app)
        // sam, whom the backend stand-in knows, signed in and did the onboarding on an earlier run.
        val component = app.generatedComponent() as JalriliaAppComponent
        component.authPreferencesProvider.get().saveCredentials(42, "9f3c1e7a-sam")
        runBlocking { component.lazyPdgProvider.get().updateData { OnboardingSettings(isOnboardingCompleted = true) } }
    }

    @After
    fun tearDown() {
        closeScreens()
        paywall.stop()
        System.clearProperty("jalrilia.api.applicationFile")
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    /**
     * Starts the app as its launcher does, or with the link [intent] opens it with. The navigation library opens a link's
     * screen as the graph is set, and the home opens it again once the user has access: a link's start returns after that.
     */
    internal fun start(intent: Intent? = null): MainActivity {
        if (intent == null) return Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        val state = ((RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent).applicationStateHandlerProvider.get().stateFlow
        until("the user's access", step = 16) { (state.value as ApplicationState).hasAccess() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return activity
    }

    @Test
    fun aSignedInUserStartsOnTheHome() {
        // The bottom bar's entry of the browse screen, and the browse screen's scenic rows of the
        // user's sport (cycling) as the catalogue holds them (each row shows once it has loaded).
        val rows = listOf("Browse", "Popular", "Mountain pass", "Lakeside loop", "Coast road", "Playlists", "Climbs", "Lakes and coasts")
        val texts = awaitScreen(start(), "the home's rows") { nodes -> nodes.flatMap { texts(it) }.containsAll(rows) }.flatMap { texts(it) }
        assertFalse(texts.toString(), "Create an account" in texts)
    }

    @Test
    fun aTvUserStartsOnTheTvHomeWhoseRowsShowAllListsTheRowsContents() {
        // The TV build of the app: its config is the mobile build's but for the flavor.
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val config = app.appConfig
        val tv = BaseContext(config.applicationId, config.appVersion, config.versionCode, config.credentials, config.features,
            config.buildType, config.debugLogging, config.silentMode, config.logRequests, AppFlavor.JALRILIA_TV)
        Jalrilia::class.java.getDeclaredField("config\$delegate").apply { isAccessible = true }.set(app, lazyOf(tv))
        val activity = start()
        // The TV home: the rows of the catalogue (each shows once it has loaded), without the mobile home's bottom bar.
        val rows = listOf("Content of the week", "Popular", "Mountain pass", "Playlists", "Lakes and coasts")
        val home = awaitScreen(activity, "the TV home's rows") { nodes -> nodes.flatMap { texts(it) }.containsAll(rows) }.flatMap { texts(it) }
        assertFalse(home.toString(), "Browse" in home)
        click(activity, "Show all")
        // The TV's list of the first row.
        val texts = awaitScreen(activity, "Content of the week") { nodes -> nodes.flatMap { texts(it) }.let { "Content of the week" in it && "Show all" !in it } }
            .flatMap { texts(it) }
        assertTrue(texts.toString(), texts.containsAll(listOf("Lakeside loop", "Coast road")))
    }

    @Test
    fun theBarsSettingsEntryOpensTheSettingsAndTheirUnits() {
        val activity = start()
        awaitText(activity, "Lakes and coasts")
        click(activity, "Settings")
        // The settings screen's sections and entries, then the units screen its entry opens.
        val texts = awaitText(activity, "Units")
        assertTrue(texts.toString(), listOf("Account", "Profile settings", "Training").all { it in texts })
        click(activity, "Units")
        awaitText(activity, "Metric (km, km/h)")
        click(activity, "Imperial (mi, mph)")
        awaitText(activity, "Saved")
        MetricFormatter.getInstance().unitType = UnitType.METRIC
    }

    @Test
    fun theHomeTakesTheAccountsNotificationSettingsAndIdentifiesTheUser() {
        // lea chose e-mail notifications on her account (at the backend); this device does not know it yet.
        val component = (RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent
        component.authPreferencesProvider.get().saveCredentials(57, "2b8d4f60-lea")
        val store = component.lazyConfigProvider.get()
        start()
        until("the account's e-mail choice in the settings", step = 16) { runBlocking { store.data.first() }.notificationsSettings.emailNotifications }
        // The home identified her to push messaging (Batch) by her id.
        until("the user identified", step = 16) { com.batch.android.Batch.Profile.customUserId == "57" }
    }

    @Test
    fun aUserWhoHasNotDoneTheOnboardingDoesItAndReachesTheHome() {
        // sam's onboarding is not done on this device: the start sends him to it, then to the home.
        val store = ((RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent).lazyPdgProvider.get()
        runBlocking { store.updateData { OnboardingSettings() } }
        val activity = start()
        val onboarding = awaitText(activity, "Start training")
        assertFalse(onboarding.toString(), "Browse" in onboarding)
        click(activity, "Start training")
        val texts = awaitText(activity, "Lakes and coasts")
        assertTrue(texts.toString(), "Browse" in texts)
        assertTrue(runBlocking { store.data.first() }.isOnboardingCompleted)
    }

    @Test
    fun theBarsProfileEntryShowsTheUsersFigures() {
        val activity = start()
        awaitText(activity, "Lakes and coasts")
        click(activity, "Profile")
        // The profile screen with sam's figures as the backend stand-in keeps them (the distance in
        // the units the account's parameters give, which another test of the class may change).
        val texts = awaitText(activity, "Trainings")
        val distance = MetricFormatter.formatDistance(152300, true) + " " + MetricFormatter.distanceUnit(152300)
        assertTrue(texts.toString(), listOf("Sam Rivers", "Followers", "5", "Following", "Badges", "2", "12", distance, "5:45 h").all { it in texts })
    }

    @Test
    fun theProfilesBadgesListTheUsersBadgesAndOpenTheirDetails() {
        val activity = start()
        awaitText(activity, "Lakes and coasts")
        click(activity, "Profile")
        awaitText(activity, "Trainings")
        click(activity, "Badges")
        // The success list of sam's badges as the backend stand-in keeps them, then a badge's details.
        val texts = awaitText(activity, "My badges")
        assertTrue(texts.toString(), listOf("2 badges", "First ride", "Century").all { it in texts })
        click(activity, "First ride")
        val details = awaitText(activity, "Your first training")
        assertTrue(details.toString(), "Unlocked on 14/11/2023" in details)
    }

    @Test
    fun theBadgesLinkOpensTheUsersBadges() {
        // The app opened with its badges link shows sam's badges, not the home the start opens first.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness.example/badges"), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val texts = awaitText(start(link), "Century")
        assertTrue(texts.toString(), listOf("My badges", "2 badges", "First ride").all { it in texts })
    }

    @Test
    fun theBadgesLinkOpensTheUsersBadgesOnTheTv() {
        // The TV build (the mobile build's config but for the flavor) opened with the badges link.
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        val config = app.appConfig
        val tv = BaseContext(config.applicationId, config.appVersion, config.versionCode, config.credentials, config.features,
            config.buildType, config.debugLogging, config.silentMode, config.logRequests, AppFlavor.JALRILIA_TV)
        Jalrilia::class.java.getDeclaredField("config\$delegate").apply { isAccessible = true }.set(app, lazyOf(tv))
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness.example/badges"), app, MainActivity::class.java)
        val texts = awaitText(start(link), "Century")
        assertTrue(texts.toString(), listOf("My badges", "2 badges", "First ride").all { it in texts })
    }

    @Test
    fun theProfileLinkOpensTheUsersProfile() {
        // The app opened with its profile link shows sam's profile and figures, not the home the start opens first.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness.example/profile"), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val texts = awaitText(start(link), "Trainings")
        assertTrue(texts.toString(), listOf("Sam Rivers", "Followers", "5", "Badges", "2", "12").all { it in texts })
        assertFalse(texts.toString(), "Lakes and coasts" in texts)
    }

    @Test
    fun anotherUsersProfileLinkOpensTheirProfile() {
        // A link with lea's id shows lea's profile, fetched for her id, not the signed-in user's.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness.example/profile?id=57"), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val texts = awaitText(start(link), "Lea Stone")
        assertTrue(texts.toString(), listOf("Followers", "Trainings").all { it in texts })
        assertFalse(texts.toString(), "Sam Rivers" in texts)
    }

    @Test
    fun theTrophiesLinkOpensTheEventsTheUserWon() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness.example/trophies"), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val texts = awaitText(start(link), "Spring Classic")
        assertTrue(texts.toString(), "My trophies" in texts)
    }

    @Test
    fun theProfilesTrophiesListTheEventsTheUserWon() {
        val activity = start()
        awaitText(activity, "Lakes and coasts")
        click(activity, "Profile")
        awaitText(activity, "Trainings")
        click(activity, "Trophies")
        awaitText(activity, "My trophies")
        awaitText(activity, "Spring Classic")
    }

    @Test
    fun thePassportLinkOpensTheRegionsCountries() {
        // The app opened with a region's passport link shows sam's passport of the region (the backend stand-in's):
        // the region with its explored countries' count, and its countries with their distances, an unexplored one without.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness.example/passport?region=EUROPE"), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val texts = awaitText(start(link), "GERMANY")
        val france = MetricFormatter.formatDistance(48700, false).uppercase(Locale.ROOT)
        val unexplored = "-- " + MetricFormatter.distanceUnit(0)
        assertTrue(texts.toString(), listOf("Passport region europe", "2 / 44", "Countries", "FRANCE", france, "SPAIN", unexplored).all { it in texts })
        assertFalse(texts.toString(), "Lakes and coasts" in texts)
    }

    @Test
    fun aRegionsPassportThatCantBeLoadedSaysSo() {
        // Sam has no passport of Asia (the backend stand-in answers 404): the screen says so, with a retry, and shows no region.
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.fitness.example/passport?region=ASIA"), RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val texts = awaitText(start(link), "The passport could not be loaded.")
        assertTrue(texts.toString(), "Retry" in texts)
        assertFalse(texts.toString(), "Passport region asia" in texts)
    }

    @Test
    fun aFeedSessionOpensItsTrainingInTheLog() {
        val activity = start()
        awaitText(activity, "Lakes and coasts")
        click(activity, "Community")
        awaitText(activity, "LAKESIDE LOOP AT DAWN")
        click(activity, "See the training")
        // The training log's screen of the session's activity, as the backend stand-in holds it.
        val texts = awaitText(activity, "Duration")
        val distance = MetricFormatter.formatDistance(24300, true) + " " + MetricFormatter.distanceUnit(24300)
        assertTrue(texts.toString(), listOf("Lakeside loop at dawn", "Distance", distance, "1:02 h").all { it in texts })
        assertFalse(texts.toString(), "See the training" in texts)
    }

    @Test
    fun theBarsCommunityEntryOpensTheFeedItsLikesAndTheCommunity() {
        val community = startCommunity(topics = mapOf("rowing" to "Rowing"))
        OctopusSdk.initialize(RuntimeEnvironment.getApplication(), "test-api-key", ConnectionMode.SSO(emptySet()))
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        try {
            // A member posts in the community; the app's user is connected to it.
            runBlocking {
                val connected = (OctopusSdk.connect(ClientUser("app-user-50", null)) { "signed-for-50" }
                    as OctopusResult.Success).data as ConnectionRepository.ConnectionState.Connected
                val koin = OctopusSdk.koin()
                koin.get<CreateProfileUseCase>()(connected.profile.copy(nickname = "Oarsman", hasAcceptedCgu = true, hasConfirmedNickname = true))
                koin.get<TopicRepository>().fetchTopics()
                koin.get<SendPostUseCase>()(Post.Draft(topic = koin.get<TopicRepository>().topicsFlow.first()!!.single(), text = "Tailwind all the way home"))
                OctopusSdk.connect(ClientUser("app-user-42", null)) { "signed-for-42" }
            }
            val activity = controller.setup().get()
            awaitText(activity, "Lakes and coasts")
            click(activity, "Community")
            // The feed: the session of lea, whom sam follows, with its likes and comments.
            var texts = awaitText(activity, "LAKESIDE LOOP AT DAWN")
            assertTrue(texts.toString(), listOf("Lea Stone", "0", "3").all { it in texts })
            assertFalse(texts.toString(), "RIDGE INTERVALS" in texts)
            click(activity, "Like")
            awaitScreen(activity, "the like") { nodes -> nodes.any { "Unlike" in descriptions(it) } && nodes.any { "1" in texts(it) } }
            assertEquals("activity 7 session", server.backend.likes().single().get("content").asString)
            // The banner opens the community's home, with the member's post.
            click(activity, "The community")
            texts = awaitText(activity, "Tailwind all the way home")
            assertTrue(texts.toString(), "Oarsman" in texts)
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            stopCommunity(community)
        }
    }

    @Test
    fun aFeedSessionsCommentsAreAddedAndDeleted() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        try {
            val activity = controller.setup().get()
            awaitText(activity, "Lakes and coasts")
            click(activity, "Community")
            awaitText(activity, "LAKESIDE LOOP AT DAWN")
            click(activity, "3")
            var texts = awaitText(activity, "Nice climb!")
            assertTrue(texts.toString(), "Same route tomorrow?" in texts)
            val before = server.backend.comments().size
            // A blank comment posts nothing.
            typeIn(activity, "Add a comment", "   ")
            click(activity, "Send")
            typeIn(activity, "Add a comment", "Great ride!")
            click(activity, "Send")
            awaitText(activity, "Great ride!")
            assertEquals(before + 1, server.backend.comments().size)
            assertEquals("Great ride!", server.backend.comments().last().get("body").asString)
            // Only the user's own comment offers its deletion.
            click(activity, "Delete")
            texts = awaitScreen(activity, "the comment deleted") { nodes -> nodes.none { "Great ride!" in texts(it) } }
                .flatMap { texts(it) }
            assertTrue(texts.toString(), "Nice climb!" in texts)
            assertEquals(before, server.backend.comments().size)
            // A comment's replies open from it.
            click(activity, "1 replies")
            awaitText(activity, "Thanks, the last kilometre hurt.")
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun aFriendIsFoundByNameFollowedAndListed() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        try {
            val activity = controller.setup().get()
            awaitText(activity, "Lakes and coasts")
            click(activity, "Community")
            awaitText(activity, "LAKESIDE LOOP AT DAWN")
            click(activity, "Find friends")
            // sam follows lea; no one follows sam.
            var texts = awaitText(activity, "Lea Stone")
            assertTrue(texts.toString(), listOf("Following", "Followers", "No one yet").all { it in texts })
            fun search() {
                click(activity, "Search")
                awaitText(activity, "Search a friend")
                typeIn(activity, "Search a friend", "max")
                click(activity, "Search")
                awaitText(activity, "Max Berg")
            }
            search()
            click(activity, "Follow")
            awaitText(activity, "Unfollow")
            assertEquals(listOf(57, 63), server.backend.followings(42))
            // Back on the friends list, then on the feed: max is followed, and his session is in the feed.
            activity.onBackPressedDispatcher.onBackPressed()
            texts = awaitText(activity, "Max Berg")
            assertTrue(texts.toString(), "Lea Stone" in texts)
            activity.onBackPressedDispatcher.onBackPressed()
            awaitText(activity, "RIDGE INTERVALS")
            // Followed no longer.
            click(activity, "Find friends")
            awaitText(activity, "Max Berg")
            search()
            click(activity, "Unfollow".also { awaitText(activity, it) })
            awaitText(activity, "Follow")
            assertEquals(listOf(57), server.backend.followings(42))
        } finally {
            controller.pause().stop().destroy()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun aCompletedEventInTheFeedShowsItsLikes() {
        val event = Event(9, "cycling", 0, 0, null, null, "", "", "Spring climb", false, null, 0, null, "", "", "", 0, null, false, false, false, null, null, null, null)
        val feed = EventCompletedFeed(5, UserObject(id = 57, username = "lea", fullname = "Lea Stone"), "event_completed", 0, 0, true, true, 4, 2, false, false, event)
        val activity = start()
        awaitText(activity, "Lakes and coasts")
        activity.setContent { showEventCompletedFeed(feed, rememberRouteNavigator(), false) }
        val texts = awaitText(activity, "SPRING CLIMB")
        assertTrue(texts.toString(), listOf("4", "2").all { it in texts })
    }

    @Test
    fun aStartUpErrorShowsTheErrorScreenAndNotTheHome() {
        val versions = File.createTempFile("backend-application", ".json")
        versions.writeText("""{"version": {"forced": "2.0.0", "recommended": "2.0.0"}}""")
        System.setProperty("jalrilia.api.applicationFile", versions.path)
        val texts = awaitText(start(), "This version of the application is no longer supported")
        assertFalse(texts.toString(), "Browse" in texts)
    }
}
