/*
 * Suspend action that clears the shared loading flag by setting it false.
 */
package unnamed

// Class: ResetFlagAction5
class ResetFlagAction5(val loadingFlag: androidx.compose.runtime.MutableState<Boolean>) {
    suspend fun run() {
        loadingFlag.value = false
    }
}
