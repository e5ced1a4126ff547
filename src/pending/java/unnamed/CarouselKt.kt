/*
 * Shows one of count pages at a time, with the current index kept in commpose.state and shared by
 * the slide animation, the accessibility semantics, the key handler and the auto-scroll loop.
 * Carousel first wraps the stored index into range. It then advances pages on a timer only while
 * nothing is focused. Left and right keys turn pages and hand focus to neighbours only at the edge
 * in that direction.
 */
package unnamed

import android.content.Context
import android.view.accessibility.AccessibilityManager
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.ScrollAxisRange
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.horizontalScrollAxisRange
import androidx.compose.ui.semantics.scrollToIndex
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first

@Composable
fun Carousel(
    count: Int,
    modifier: Modifier = Modifier,
    commpose: CircularCounter,
    autoScrollInterval: Long = 5000L,
    onPreviousPage: ((Int) -> Unit)? = null,
    onNextPage: ((Int) -> Unit)? = null,
    content: @Composable BoxScope.() -> Unit,
    pageContent: @Composable (page: Int) -> Unit
) {
    // Wraps an index left over from a larger count back into range; for example, state 7 with
    // count 5 becomes 2.
    CircularCounterLabel(commpose, count)

    var focusState by remember { mutableStateOf<FocusState?>(null) }
    val focusManager = LocalFocusManager.current
    val ltr = LocalLayoutDirection.current == LayoutDirection.Ltr
    val focusRequester = remember { FocusRequester() }
    var paused by remember { mutableStateOf(false) }
    val context = LocalContext.current
    val animMan = remember { context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager }
    val currentFocus = focusState
    val focused = currentFocus?.isFocused ?: false
    // hasFocus also counts focus held by a child of the box, so focusing any child stops
    // auto-scrolling too.
    val hasFocus = currentFocus?.hasFocus ?: false
    // Auto-scrolling only runs while no accessibility service is on and the carousel holds no focus
    val autoScrollEnabled = !animMan.isEnabled && !focused && !hasFocus

    AutoScrollEffect(autoScrollInterval, count, commpose, autoScrollEnabled) { enabled -> paused = !enabled }

    // Rebuilt only when commpose or count change; the axis range reads the state through lambdas,
    // so it reports the live page without a rebuild, and scrollToIndex writes the requested page
    // straight into the state and reports success.
    val semanticsModifier = remember(commpose, count) {
        val axisRange = ScrollAxisRange(
            value = { commpose.state.toFloat() },
            maxValue = { count.toFloat() }
        )
        val scrollAction: (Int) -> Boolean = { page ->
            commpose.state = page
            true
        }
        Modifier.semantics {
            horizontalScrollAxisRange = axisRange
            scrollToIndex(action = scrollAction)
            collectionInfo = CollectionInfo(rowCount = 1, columnCount = count)
        }
    }
    val isFocused = { focusState?.isFocused == true }

    Box(
        modifier
            .then(semanticsModifier)
            .composed { Modifier }
            .focusRequester(focusRequester)
            .onFocusChanged { focusState = it }
            .onKeyEvent { event ->
                if (count == 0 || event.type != KeyEventType.KeyDown || !isFocused()) return@onKeyEvent false
                // Codes 3 and 4 mean left and right here and in canMoveInDirection and
                // focusProperties; any other key is left unconsumed.
                val kind = when (event.key) {
                    Key.DirectionLeft -> 3
                    Key.DirectionRight -> 4
                    else -> return@onKeyEvent false
                }
                // At an edge the key passes focus to the neighbouring element; otherwise it turns
                // the page and keeps focus here. Example: with count 5 in a left-to-right layout,
                // Right on page 4 moves focus out, while on page 2 it sets the page to 3.
                if (canMoveInDirection(kind, commpose, count, ltr)) {
                    focusManager.moveFocus(if (kind == 3) FocusDirection.Left else FocusDirection.Right)
                } else {
                    // Right advances in left-to-right layouts and goes back in right-to-left ones;
                    // mod keeps the result within 0 until count even for a negative sum.
                    val step = if ((kind == 4) == ltr) 1 else -1
                    commpose.state = (commpose.state + step).mod(count)
                    focusRequester.requestFocus()
                }
                true
            }
            .focusProperties {
                // Cancel stops focus search from leaving in that direction unless the page sits at
                // that edge, matching the key handler.
                left = if (canMoveInDirection(3, commpose, count, ltr)) FocusRequester.Default else FocusRequester.Cancel
                right = if (canMoveInDirection(4, commpose, count, ltr)) FocusRequester.Default else FocusRequester.Cancel
            }
            .focusable()
    ) {
        AnimatedContent(
            targetState = commpose.state,
            transitionSpec = {
                if (targetState > initialState) {
                    // The callbacks run while the transition is being set up, not when it ends. A
                    // wrap from the last page to 0, as auto-scroll does with count 3 going from 2
                    // to 0, counts as previous: it fires onPreviousPage(0) and slides in reverse.
                    onNextPage?.invoke(targetState)
                    slideInHorizontally { it } togetherWith slideOutHorizontally { -it }
                } else {
                    onPreviousPage?.invoke(targetState)
                    slideInHorizontally { -it } togetherWith slideOutHorizontally { it }
                }
            },
            label = "CarouselAnimation"
        ) { page ->
            pageContent(page)
        }
        content()
    }
}

@Composable
fun AutoScrollEffect(
    autoScrollInterval: Long,
    count: Int,
    commpose: CircularCounter,
    enabled: Boolean,
    onScroll: (Boolean) -> Unit
) {
    // A negative or Long.MAX_VALUE interval turns auto-scrolling off
    if (autoScrollInterval == Long.MAX_VALUE || autoScrollInterval < 0L) return

    // Read through state so that a new count takes effect inside the running loop without
    // restarting it.
    val currentCount = rememberUpdatedState(count)
    if (enabled) {
        // When enabled turns false, this branch leaves composition and the loop is cancelled;
        // turning it on again starts a fresh delay.
        LaunchedEffect(commpose) {
            while (true) {
                delay(autoScrollInterval)
                val total = currentCount.value
                if (total != 0) {
                    commpose.state = (commpose.state + 1) % total
                }
            }
        }
    }

    // Runs on every recomposition; the early return above skips it when the interval turns
    // auto-scrolling off.
    onScroll(enabled)
}

@Composable
fun CircularCounterLabel(commpose: CircularCounter, count: Int) {
    // Keeps the stored page inside 0 until count
    LaunchedEffect(commpose, count) {
        // Skipped for zero pages, since mod by zero throws.
        if (count != 0) {
            commpose.state = commpose.state.mod(count)
        }
    }
}

suspend fun awaitThenInvoke(
    animation: PageAnimation,
    block: suspend () -> Unit
) {
    // snapshotFlow emits the current value first, so block runs at once if the animation has
    // already stopped.
    snapshotFlow { animation.isRunning }.first { !it }
    block()
}

// True when the current page sits at the edge that the given kind points to
fun canMoveInDirection(
    kind: Int,
    commpose: CircularCounter,
    count: Int,
    forward: Boolean
): Boolean {
    // Kinds other than 3 or 4 fall through to true.
    if (kind == 3 && forward && commpose.state != 0) return false
    if (kind == 3 && !forward && commpose.state != count - 1) return false
    if (kind == 4 && forward && commpose.state != count - 1) return false
    return kind != 4 || forward || commpose.state == 0
}
