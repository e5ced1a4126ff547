package com.jalrilia.training

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.jalrilia.AsyncState
import com.jalrilia.api.BackendStandInRule
import com.jalrilia.testing.until
import io.fenteno.FentenoServerStandIn
import io.fenteno.network.PLYApiRepository
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import unnamed.ApplicationState
import unnamed.JalriliaAppComponent
import unnamed.OnboardingSettings
import unnamed.StartupStep
import unnamed.awaitText
import unnamed.closeScreens
import unnamed.descriptions
import unnamed.nodes
import unnamed.texts
import unnamed.typeIn

/**
 * A new user's way in on a phone of 360 by 740 dp, by touch from the first screen, drawn with native graphics: the
 * login, the home's notifications dialog, the bottom bar's tabs, a row's content and its Start, the feed's friends. On each screen every
 * text and control outside a scrolling list has a size and lies in its window, and each touch, dispatched to the window
 * at a control's centre as a finger's, reaches that control.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp", shadows = [KeysStandIn::class], instrumentedPackages = ["com.jalrilia.training.Keys"])
class PhoneWalkTest {
    private lateinit var paywall: FentenoServerStandIn

    @Before
    fun setUp() {
        paywall = javaClass.getResourceAsStream("/io/fenteno/fenteno-server.json").use { FentenoServerStandIn(it) }
        System.setProperty(PLYApiRepository.SERVER_SETTING, paywall.baseUrl)
        System.setProperty(KeysStandIn.FENTENO_KEY_SETTING, "test-api-key")
        val app = RuntimeEnvironment.getApplication() as Jalrilia
        ProgramStart.declarePlayServicesVersion(app)
        ProgramStart.declareOnline(app)
    }

    @After
    fun tearDown() {
        closeScreens()
        paywall.stop()
    }

    companion object {
        @get:ClassRule
        @JvmStatic
        val server = BackendStandInRule()
    }

    /** The semantics nodes on screen, each with the window's root view that shows it (the activity's, then a dialog's). */
    private fun shown(activity: MainActivity): List<Pair<View, SemanticsNode>> {
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { all(it) }
        val windows = listOfNotNull(activity.window.decorView, ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView)
        return windows.flatMap { window -> nodes(window).flatMap { all(it) }.map { window to it } }
    }

    /** Every text and control on screen outside a scrolling list (whose items show as it scrolls) has a size and lies in its window. */
    private fun assertLaidOut(activity: MainActivity, screen: String) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        fun scrolls(node: SemanticsNode?): Boolean = node != null && (SemanticsProperties.VerticalScrollAxisRange in node.config ||
            SemanticsProperties.HorizontalScrollAxisRange in node.config || scrolls(node.parent))
        for ((window, node) in shown(activity)) {
            val label = node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
            if (label.isEmpty() && SemanticsActions.OnClick !in node.config || scrolls(node.parent)) continue
            val bounds = node.boundsInWindow
            assertTrue("$screen: $label ${texts(node)} at $bounds in a window of ${window.width} x ${window.height}",
                bounds.width > 0 && bounds.height > 0 && bounds.left >= 0 && bounds.top >= 0 && bounds.right <= window.width && bounds.bottom <= window.height)
        }
    }

    /** A finger's tap at the centre of the first innermost control showing [label], dispatched to its window; then [shows] holds. */
    private fun touch(activity: MainActivity, label: String, shows: () -> Boolean) {
        fun shows(node: SemanticsNode) = SemanticsActions.OnClick in node.config && (label in texts(node) || label in descriptions(node))
        fun holds(node: SemanticsNode): Boolean = shows(node) || node.children.any { holds(it) }
        // The first of the innermost controls showing it.
        val (window, node) = shown(activity).firstOrNull { (_, node) -> shows(node) && node.children.none { holds(it) } }
            ?: throw AssertionError("nothing on screen shows $label")
        val centre = node.boundsInWindow.center
        val time = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, centre.x, centre.y, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, centre.x, centre.y, 0))
        until("what a touch on $label shows", step = 16, value = shows)
        assertLaidOut(activity, label)
    }

    private fun touch(activity: MainActivity, label: String, shows: String) = touch(activity, label) { shown(activity).any { (_, node) -> shows in texts(node) } }

    @Test
    fun aNewUserReachesTheHomesTabsAndAContentsStartByTouch() {
        val component = (RuntimeEnvironment.getApplication() as Jalrilia).generatedComponent() as JalriliaAppComponent
        runBlocking { component.lazyPdgProvider.get().updateData { OnboardingSettings(isOnboardingCompleted = true) } }
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        awaitText(activity, "Create an account")
        val states = component.applicationStateHandlerProvider.get().stateFlow
        until("the start's user step", step = 16) { (states.value as ApplicationState).checkpoints[StartupStep.RETRIEVE_USER] is AsyncState.ErrorState }
        assertLaidOut(activity, "the login")
        typeIn(activity, "Email", "sam@example.com")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        typeIn(activity, "Password", "rowing42")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        touch(activity, "Log in", "Lakes and coasts")
        // The home asks for notifications in a dialog of its own, over the tabs.
        awaitText(activity, "Later")
        touch(activity, "Later") { ShadowDialog.getLatestDialog()?.isShowing != true }
        for ((tab, shows) in listOf("Community" to "Find friends", "Profile" to "Trophies", "Settings" to "Units", "Browse" to "Lakes and coasts")) {
            touch(activity, tab, shows)
        }
        touch(activity, "Lakeside loop", "Add to favourites")
        touch(activity, "Start", "Start my free trial")
        // The feed's top bar, at the top of the window: its action opens the user's friends.
        touch(activity, "Community", "Find friends")
        touch(activity, "Find friends", "No one yet")
    }
}
