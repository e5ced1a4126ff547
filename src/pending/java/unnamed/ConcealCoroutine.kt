/*
 * Passes the Concealed visibility mode to the holder's swipeable when run.
 */
package unnamed

class ConcealCoroutine(private val holder: BackdropState) {
    suspend fun run() {
        holder.swipeable.setConcealed(VisibilityMode.Concealed)
    }
}
