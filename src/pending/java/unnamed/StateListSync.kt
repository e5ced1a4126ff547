/*
 * Shows each dialog destination on a navigator's back stack as a Compose Dialog and keeps the
 * dialogs in step with entry lifecycles and transitions. renderItems collects the back stack,
 * builds a snapshot list of entries to show, has observeStates attach one lifecycle effect per
 * back-stack entry tied to that list, draws one Dialog per listed entry inside the entry's owners,
 * and launches a pruner. The dialogs' effects and the pruner share one removal queue.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveableStateHolder
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.window.Dialog
import kotlinx.coroutines.CoroutineScope

object StateListSync {
    @JvmStatic
    @Composable
    fun renderItems(navigator: DialogNavigation) {
        val stateHolder = rememberSaveableStateHolder()
        val backStack by navigator.state().entries.collectAsState()
        val isInspecting = LocalInspectionMode.current

        // While inspecting every entry is shown, otherwise only entries that are at least started
        val renderList = remember(backStack) {
            SnapshotStateList<StackEntry>().also { list ->
                list.addAll(
                    backStack.filter { entry ->
                        isInspecting || entry.owner.lifecycle.currentState >= LifecycleModel.State.STARTED
                    }
                )
            }
        }

        // Given the full back stack, not renderList, so entries filtered out above still get a
        // lifecycle effect bound to renderList.
        observeStates(renderList, backStack)

        val transitionsState = navigator.state().transitions.collectAsState()
        // Kept across recompositions with no key and shared by every dialog's effect and the
        // pruner.
        val removeQueue = remember { SnapshotStateList<StackEntry>() }

        for (entry in renderList) {
            val destination = entry.destination as DialogNavigation.Destination
            val onDismiss = remember(navigator, entry) { DialogEntryAction(0, navigator, entry) }
            Dialog(
                onDismissRequest = onDismiss,
                properties = destination.properties
            ) {
                // Created inside the dialog content, so the effect belongs to the dialog's own
                // composition and is disposed when that leaves.
                val effect = remember(entry, navigator) { DialogEntryEffect(navigator, entry, removeQueue) }
                DisposableEffect(entry, effect)
                ProvideEntryOwners(entry, stateHolder) {
                    destination.content(entry)
                }
            }
        }

        val pruner = remember(transitionsState, navigator) {
            RemovedItemsPruner(transitionsState, navigator, removeQueue)
        }
        // Keyed on the current transition set, so the pruner runs again each time that set
        // changes.
        LaunchedEffect(transitionsState.value, removeQueue, pruner)
    }

    @JvmStatic
    @Composable
    fun observeStates(
        renderList: List<StackEntry>,
        items: Collection<StackEntry>
    ) {
        val isInspecting = LocalInspectionMode.current
        for (entry in items) {
            val lifecycle = entry.owner.lifecycle
            // A new renderList after a back-stack change yields a new effect, which makes
            // DisposableEffect dispose the old one and register again.
            val effect = remember(isInspecting, renderList, entry) {
                EntryLifecycleEffect(entry, renderList, isInspecting)
            }
            DisposableEffect(lifecycle, effect)
        }
    }

    class RemovedItemsPruner(
        private val transitions: State<Set<StackEntry>>,
        private val navigator: DialogNavigation,
        private val renderList: SnapshotStateList<StackEntry>
    ) : suspend CoroutineScope.() -> Unit {
        override suspend operator fun invoke(scope: CoroutineScope) {
            // Completes transitions of entries that are neither on the back stack nor waiting for disposal
            for (key in transitions.value) {
                // Example: transitions {A, B}, back stack {B}, empty queue: only A is marked
                // complete.
                if (!navigator.state().entries.value.contains(key) && !renderList.contains(key)) {
                    navigator.state().markComplete(key)
                }
            }
        }
    }

    class ListenerDisposable(
        private val entry: StackEntry,
        private val observer: EntryLifecycleObserver
    ) : DisposableEffectResult {
        override fun dispose() {
            entry.owner.lifecycle.removeObserver(observer)
        }
    }
}
