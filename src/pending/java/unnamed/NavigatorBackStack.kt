package unnamed

import android.os.Bundle
import kotlinx.coroutines.flow.MutableStateFlow

public abstract class NavigatorBackStack {
    public var isActive: Boolean = false

    /**
     * The back stack managed by the state.
     */
    public val backStack = MutableStateFlow(emptyList<NavEntryArgs>())
    /**
     * The set of active entries.
     */
    public val activeEntries = MutableStateFlow(emptySet<NavEntryArgs>())
    /**
     * Read-only view of [backStack].
     */
    public val backStackFlow = FlowUtils.readOnly(backStack)

    /**
     * Read-only view of [activeEntries].
     */
    public val activeFlow = FlowUtils.readOnly(activeEntries)

    /**
     * Lock guarding changes to the back stack.
     */
    public val lock = LockObject()
    /**
     * Updates the set of active entries for [entry].
     */
    public open fun pushToActive(entry: NavEntryArgs) {
        // This removes [entry] from the active entries; nothing is added.
        activeEntries.updateState(
            null,
            SetOps.minusElement(entry, activeEntries.value)
        )
    }
    /**
     * Keeps only the entries below the first one equal to [entry]; [entry] and everything
     * above it are removed from the back stack.
     */
    public open fun popUntil(entry: NavEntryArgs, saveState: Boolean) {
        // Entries are compared with equals and the scan runs from the bottom. For [A, B, C, D] and
        // entry C the stack becomes [A, B]. If nothing matches, the whole stack is kept.
        synchronized(lock) {
            val savedState = ArrayList<NavEntryArgs>()
            for (backStackEntry in backStack.value) {
                if (backStackEntry == entry) {
                    break
                }
                savedState.add(backStackEntry)
            }

            backStack.updateState(
                null,
                savedState
            )
        }
    }
    /**
     * Pops [entry], adding it and the entry below it to the active entries first.
     */
    public open fun pop(entry: NavEntryArgs, saveState: Boolean) {
        // Both checks use identity, not equals.
        if (activeEntries.value.any { it === entry } &&
            backStackFlow.value.none { it === entry }
        ) {
            // An active entry that is no longer on the back stack needs no further work
            return
        }
        // [entry] becomes active before popUntil takes it off the stack.
        activeEntries.updateState(
            null,
            SetOps.plusElement(
                entry,
                activeEntries.value
            )
        )
        // This finds the entry just below [entry]: for [A, B, C] and entry C it is B. If [entry]
        // is not on the stack, lastIndexOf returns -1, nothing qualifies and the result is null.
        val poppedEntry = backStackFlow.value
            .lastOrNull { lastPoppedEntry ->
                lastPoppedEntry != entry && backStackFlow.value.lastIndexOf(lastPoppedEntry) <
                        backStackFlow.value.lastIndexOf(entry)
            }
        if (poppedEntry != null) {
            activeEntries.updateState(
                null,
                SetOps.plusElement(
                    poppedEntry,
                    activeEntries.value
                )
            )
        }
        popUntil(entry, saveState)
    }
    /**
     * Updates the set of active entries for [entry].
     */
    public open fun markInactive(entry: NavEntryArgs) {
        activeEntries.updateState(
            null,
            SetOps.plusElement(
                entry,
                activeEntries.value
            )
        )
    }

    /**
     * Add the specified entry to the back stack.
     */
    public open fun push(entry: NavEntryArgs) {
        // A new list is built under the lock, so concurrent pushes are not lost.
        synchronized(lock) { backStack.updateState(null, backStack.value + entry) }
    }


    /**
     * Adds the current top entry and [entry] to the active entries, then pushes [entry],
     * unless [entry] is already both active and on the back stack.
     */
    public fun removeAndPop(entry: NavEntryArgs) {
        // Identity checks: an entry that is equal but a distinct instance still gets pushed.
        if (activeEntries.value.any { it === entry } &&
            backStackFlow.value.any { it === entry }
        ) {
            return
        }
        // The top entry before the push; on an empty stack only [entry] is added.
        backStackFlow.value.lastOrNull()
            ?.let { lastEntry ->
                activeEntries.updateState(
                    null,
                    SetOps.plusElement(
                        lastEntry,
                        activeEntries.value
                    )
                )
            }
        activeEntries.updateState(
            null,
            SetOps.plusElement(
                entry,
                activeEntries.value
            )
        )
        push(entry)
    }


    /**
     * Creates an entry for [destination] with the given arguments.
     */
    public abstract fun createEntry(
        destination: NavigationState,
        arguments: Bundle?
    ): NavEntryArgs
}
