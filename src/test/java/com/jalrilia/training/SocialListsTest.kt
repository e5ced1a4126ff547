package com.jalrilia.training

import androidx.activity.compose.setContent
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.training.user.UserObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import com.ramcosta.composedestinations.DestinationsNavHost
import org.robolectric.annotation.Config
import unnamed.FollowersNavDestination
import unnamed.FriendsScreenEntry
import unnamed.NavigationGraph
import unnamed.awaitScreen
import unnamed.awaitText
import unnamed.click
import unnamed.texts

/**
 * The social lists the home's graph opens with what their openers hand them, for sam (signed in as
 * HomeTest starts him). The followers list's opener (the multiplayer event details' followers shortcut,
 * FollowersListAction) is another group's pending screen: the home's bottom graph is hosted in the app's
 * activity, and the list opened by its route as that shortcut opens it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class SocialListsTest {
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
    fun anEventsFollowersAreListedAndOneIsFollowed() {
        val followers = arrayListOf(UserObject(id = 57, username = "lea", fullname = "Lea Stone"), UserObject(id = 63, username = "max", fullname = "Max Berg"))
        val activity = home.start()
        awaitText(activity, "Lakes and coasts")
        lateinit var navController: NavHostController
        activity.setContent {
            navController = rememberNavController()
            DestinationsNavHost(navGraph = NavigationGraph.bottomNode, startRoute = FriendsScreenEntry, navController = navController)
        }
        awaitText(activity, "Following")
        navController.navigate(FollowersNavDestination.createRoute(followers).route)
        // sam follows lea, not max.
        val texts = awaitScreen(activity, "the followers") { nodes -> nodes.flatMap { texts(it) }.let { "Unfollow" in it && "Search" !in it } }
            .flatMap { texts(it) }
        assertTrue(texts.toString(), listOf("Followers", "Lea Stone", "Max Berg", "Follow").all { it in texts })
        click(activity, "Follow")
        awaitScreen(activity, "max followed") { nodes -> nodes.flatMap { texts(it) }.count { it == "Unfollow" } == 2 }
        assertEquals(listOf(57, 63), server.backend.followings(42))
    }
}
