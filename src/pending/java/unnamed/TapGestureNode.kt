package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler

/**
 * A pointer input node that:
 *
 * - Reacts to a pointer of type 3 or 4 that is pressed on (or near) the node and then moves further
 * than the touch slop before the view configuration's timeout
 * - Requests focus first when [hasFocus] is false, then invokes [onClick]
 */
class TapGestureNode(
    var onClick: () -> Unit
) : lu6(), cjh, ee9, nc9 {
    var hasFocus = false
    /**
     * Every gesture is handled by detectTap, started inside this delegated node; pointer events
     * reach it only through the forwarding overrides below.
     */
    val pointerInputNode: t6m = r6m.a(PointerInputEventHandler {
        sh9.c(this) { detectTap(this@TapGestureNode) }
    })

    override fun J0() = ju6.f(this).A.run {
        val left = w0(10f)
        val top = w0(40f)
        val right = w0(10f)
        val bottom = w0(40f)

        zym.a.b(left, top, right, bottom)
    }

    override fun V0() = pointerInputNode.V0()
    override fun M1() = V0()
    override fun i0() {}

    override fun Y(ke: ke9) {
        // hasFocus is true only when ke.c() returns true; a null result counts as not focused.
        hasFocus = ke.c() == true
    }

    /**
     * Events are forwarded unchanged, so detectTap sees every pass this node receives.
     */
    override fun T(event: lih, pass: mih, bounds: Long) =
        pointerInputNode.T(event, pass, bounds)

    override fun y1() = V0()
    override fun v1() = false

    init {
        V1(pointerInputNode)
    }
}
