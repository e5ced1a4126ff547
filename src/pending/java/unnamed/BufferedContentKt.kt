/*
 * Composables that connect scrollable containers to state-driven callbacks. BufferedLayout and
 * StyledPanel each create a scroll or list state and wrap it in a remembered callback. They pass
 * that callback to ShowValue, which keeps a saved value and a loading flag and reruns ValueEffect
 * whenever either changes. BufferedState and BufferedEffect turn a derived check into a side
 * effect. BufferedEffect does this through ObserveToggle, which fires its callback when the
 * derived flag becomes true.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Arrangement
import kotlinx.coroutines.CoroutineScope

// Calls onToggle every time the observed flag turns true.
@Composable
fun ObserveToggle(toggle: State<Boolean>, index: Int, onToggle: () -> Unit) {
    // A negative index throws IllegalArgumentException before any effect starts, so a negative
    // offset given to BufferedEffect fails here.
    require(index >= 0) { "buffer cannot be negative, but was $index" }
    LaunchedEffect(toggle) {
        // snapshotFlow emits the current value first and then only on changes, so a flag that
        // stays true calls onToggle once rather than on every recomposition.
        snapshotFlow { toggle.value }.collect { if (it) onToggle() }
    }
}

@Composable
fun BufferedLayout(
    modifier: Modifier,
    verticalArrangement: Arrangement.Vertical,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    text: String,
    map: LinkedHashMap<String, Any?>,
    z: Boolean,
    content: @Composable ColumnScope.() -> Unit
) {
    val scrollState: ScrollState = rememberScrollState()
    val scope: CoroutineScope = rememberCoroutineScope()
    // Keyed on scope and scroll state, so the same callback instance survives recompositions and
    // ShowValue's remember does not rebuild its handler.
    val function = remember(scope, scrollState) { ScrollCallback(scope, scrollState) }
    ShowValue(text = text, map = map, z = z, function = function)
    // With reverseScrolling, scroll offset 0 is the bottom of the column. The caller's modifier
    // comes after the scroll in the chain, so it applies to the scrolled content rather than the
    // viewport.
    val scrollModifier = Modifier.verticalScroll(
        state = scrollState,
        enabled = true,
        reverseScrolling = true
    ).then(modifier)
    Column(
        modifier = scrollModifier,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = content
    )
}

@Composable
fun StyledPanel(
    modifier: Modifier,
    contentPadding: PaddingValues = PaddingValues(0.dp),
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    text: String,
    map: LinkedHashMap<String, Any?>,
    z: Boolean,
    listState: LazyListState? = null,
    content: LazyListScope.() -> Unit
) {
    // When no state is supplied, one is remembered here, so the scroll position persists across
    // recompositions of this panel.
    val appliedListState = listState ?: rememberLazyListState()
    val scope: CoroutineScope = rememberCoroutineScope()
    val onIcon = remember(scope, appliedListState) { IconCallback(1, scope, appliedListState) }
    ShowValue(text = text, map = map, z = z, function = onIcon)
    LazyColumn(
        modifier = modifier,
        state = appliedListState,
        contentPadding = contentPadding,
        verticalArrangement = verticalArrangement,
        horizontalAlignment = horizontalAlignment,
        content = content
    )
}

@Composable
fun ShowValue(text: String, map: LinkedHashMap<String, Any?>, z: Boolean, function: (String) -> Unit) {
    val loadingState = remember { mutableStateOf(false) }
    // Saved across recreation, and text only seeds it, so later changes to text do not replace the
    // stored value.
    val valueState = rememberSaveable { mutableStateOf(text) }
    val onValue = remember(map, function, valueState) { ColumnScrollHandler(map, function, valueState, loadingState) }
    // Reading both states during composition makes this composable recompose when they change,
    // which feeds new keys to the effect below.
    val value = valueState.value
    val loading = loadingState.value
    // Any change to value, z or loading cancels the running ValueEffect and starts a new one.
    LaunchedEffect(value, z, loading) {
        ValueEffect(z, onValue, valueState, loadingState)
    }
}

@Composable
fun BufferedState(source: ItemSource, offset: Int, function: () -> Unit) {
    require(offset >= 0) { "buffer cannot be negative, but was $offset" }
    // derivedStateOf recomputes only when snapshot state read inside LastSegmentCheck changes, and
    // it notifies readers only when its result differs.
    val state = remember { derivedStateOf { LastSegmentCheck(source, offset) } }
    LaunchedEffect(state) {
        // Keyed on the remembered state object, so this effect runs once for the lifetime of the
        // composable.
        SegmentEffect(state, function)
    }
}

@Composable
fun BufferedEffect(listState: LazyListState, offset: Int, function: () -> Unit) {
    val state = remember { derivedStateOf { IconCheck(listState, offset) } }
    ObserveToggle(toggle = state, index = offset, onToggle = function)
}
