/*
 * Acts as a one-argument function whose action depends on kind: 0 registers argument as a
 * MapGestureCallback on the received GestureSource. Any other kind builds a new qbo from the
 * received qbo's field and passes it to argument's listener.
 */
package unnamed

class GesturesListenerWrapper(
    val argument: Any,
    val kind: Int
) : (Any) -> Unit {

    override fun invoke(p1: Any) {
        when (kind) {
            0 -> {
                val source = p1 as GestureSource
                source.addCallback(argument as MapGestureCallback)
            }
            else -> {
                val packedValue = (p1 as qbo).a
                val gestureTarget = argument as GestureTarget
                gestureTarget.listener.invoke(qbo(packedValue))
            }
        }
    }
}
