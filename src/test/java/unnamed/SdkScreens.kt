package unnamed

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import java.time.Duration
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.android.controller.ActivityController

private val openActivities = ArrayList<ActivityController<ComponentActivity>>()

/** The community as the app opens it: its home destination in an activity. */
fun openCommunityHome(): ComponentActivity {
    val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
    openActivities += controller
    val activity = controller.get()
    activity.setContent {
        CompositionLocalProvider(LocalNavigationHandler provides NavigationHandler(navigateToLogin = {}, navigateToProfileEdit = null)) {
            HomeDestinationHolder.showHome(AppNavigator)
        }
    }
    return activity
}

/**
 * Closes the screens a test opened: destroys the activities [openCommunityHome] opened, takes every
 * other activity's content out of its window (its compositions and their animations end), and runs
 * what they left on the main looper. Compose's main-thread dispatcher keeps its own "scheduled"
 * flags: a frame or task of it still queued when a test ends is dropped with the looper's queue, and
 * every later test's screens would then stop recomposing. Each class that opens a screen calls it
 * after each test.
 */
fun closeScreens() {
    openActivities.forEach { it.pause().stop().destroy() }
    openActivities.clear()
    val monitor = ActivityLifecycleMonitorRegistry.getInstance()
    Stage.values().flatMap { monitor.getActivitiesInStage(it) }
        .forEach { it.findViewById<ViewGroup>(android.R.id.content)?.removeAllViews() }
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
}

private object AppNavigator : Navigator {
    override fun popBackStack() = Unit
    override fun goBack() = Unit
    override fun navigate() = Unit
    override fun navigateBack() = Unit
    override fun openRegistration() = Unit
    override fun openPasswordReset() = Unit
    override fun navigate(route: String, builder: androidx.navigation.NavOptionsBuilder.() -> Unit) = Unit
}

/**
 * Runs the main looper until [done] holds for the screen's nodes, for up to 30 seconds of real time
 * (the stand-in answers on other threads, slower on a busy machine).
 */
fun awaitScreen(activity: ComponentActivity, what: String, done: (List<SemanticsNode>) -> Boolean): List<SemanticsNode> {
    var nodes = emptyList<SemanticsNode>()
    val deadline = System.nanoTime() + 30_000_000_000L
    while (System.nanoTime() < deadline) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        nodes = nodes(activity.window.decorView) + dialogNodes()
        if (done(nodes)) return nodes
        Thread.sleep(20)
    }
    throw AssertionError("$what: ${nodes.flatMap { texts(it) + descriptions(it) }}")
}

/** Waits until [text] is on screen; the texts on screen then. */
fun awaitText(activity: ComponentActivity, text: String): List<String> {
    val nodes = awaitScreen(activity, text) { nodes -> nodes.any { text in texts(it) } }
    return nodes.flatMap { texts(it) }
}

/** Taps the innermost clickable node whose texts or descriptions hold [label]. */
fun click(activity: ComponentActivity, label: String) {
    fun clickable(node: SemanticsNode): SemanticsNode? =
        node.children.firstNotNullOfOrNull { clickable(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && (label in texts(it) || label in descriptions(it)) }
    val node = (nodes(activity.window.decorView) + dialogNodes()).firstNotNullOfOrNull { clickable(it) }
    assertTrue("nothing clickable shows $label", node != null)
    // A finger's tap: the windows are in touch mode, as a touch through the view root puts them (in keyboard mode a
    // window that opens focuses its first focusable, and a focused tooltip anchor, as a sheet's drag handle, shows
    // its tooltip's popup, which asks for a frame after each frame while it shows).
    InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
    node!!.config[SemanticsActions.OnClick].action!!()
}

/** Types [text] in place of the text of the field labelled [label]. */
fun typeIn(activity: ComponentActivity, label: String, text: String) {
    fun field(node: SemanticsNode): SemanticsNode? =
        node.children.firstNotNullOfOrNull { field(it) }
            ?: node.takeIf { SemanticsActions.SetText in it.config && label in texts(it) }
    val node = nodes(activity.window.decorView).firstNotNullOfOrNull { field(it) }
    assertTrue("no field labelled $label", node != null)
    node!!.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
}

/** Whether the clickable node showing [label] is disabled. */
fun isDisabled(activity: ComponentActivity, label: String): Boolean {
    fun find(node: SemanticsNode): SemanticsNode? =
        node.children.firstNotNullOfOrNull { find(it) }
            ?: node.takeIf { SemanticsActions.OnClick in it.config && label in texts(it) }
    val node = nodes(activity.window.decorView).firstNotNullOfOrNull { find(it) }!!
    return SemanticsProperties.Disabled in node.config
}

/** The root semantics nodes of the dialog the screen shows, if one shows (a Compose dialog is a window of its own). */
fun dialogNodes(): List<SemanticsNode> =
    ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.let { nodes(it) } ?: emptyList()

/** The root semantics node of each Compose view in [view], laid out as the last recomposition left it. */
fun nodes(view: View): List<SemanticsNode> = when (view) {
    // Lays out what the last recomposition added: lazy lists compose their items only then.
    is ViewRootForTest -> view.measureAndLayoutForTest().let { listOf(view.semanticsOwner.unmergedRootSemanticsNode) }
    is ViewGroup -> (0 until view.childCount).flatMap { nodes(view.getChildAt(it)) }
    else -> emptyList()
}

/** The texts in and under [node], editable ones included. */
fun texts(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        listOfNotNull(node.config.getOrNull(SemanticsProperties.EditableText)?.text) +
        node.children.flatMap { texts(it) }

/** The content descriptions in and under [node]. */
fun descriptions(node: SemanticsNode): List<String> =
    node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() + node.children.flatMap { descriptions(it) }
