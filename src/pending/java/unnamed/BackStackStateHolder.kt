/*
 * Gives each back-stack entry a key, read from the state handle or freshly generated, and on clear
 * drops that key's state from the weakly held holder.
 */
package unnamed

import java.util.UUID

class BackStackStateHolder(
    handle: StateHandle
) : CloseableViewModel() {
    val stateKey: String =
        handle.get("SaveableStateHolder_BackStackEntryKey") as String? ?: UUID
            .randomUUID()
            .toString()
            .also {
                handle.put(it, "SaveableStateHolder_BackStackEntryKey")
            }

    lateinit var saveableStateHolderRef: WeakStateHolderRef

    /**
     * saveableStateHolderRef must be assigned before this runs, or the unset lateinit throws.
     */
    override fun onCleared() {
        super.onCleared()
        saveableStateHolderRef.ref.get()?.remove(stateKey)
        saveableStateHolderRef.ref.clear()
    }
}
