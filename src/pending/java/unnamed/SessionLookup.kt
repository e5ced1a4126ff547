/*
 * Suspend callback that ignores its scope argument and returns the holder's current session.
 */
package unnamed

class SessionLookup(
    private val holder: SessionHolder,
) {
    suspend fun invoke(scope: ScopeReceiver): Session2 {
        return holder.session
    }
}
