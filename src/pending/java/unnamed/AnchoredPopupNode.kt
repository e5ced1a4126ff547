/*
 * Keeps a popup aligned to its anchor. updatePosition combines the provider's position with the
 * content size, creates the popup lazily, moves it and reports size changes, while N1 dismisses
 * it. The anchor view and density are cached on first use. A coroutine started in L1 refreshes the
 * shown popup whenever x pushes onto onSyncEvents.
 */
package unnamed

import android.view.View

internal class AnchoredPopupNode(
    private var positionProvider: (ow6) -> isf,
    private var onSizeChanged: ((l97) -> Unit)?,
    private var confirmButtonPadding: Float,
    private var useTextDefault: Boolean,
    private var size: Long,
    private var cornerRadius: Float,
    private var elevation: Float,
    private var clippingEnabled: Boolean,
    private var popupFactory: a6h,
) : mae.c(),
    ey9,
    vb7,
    a7k,
    bef {

    /**
     * Null until createPopup runs, and again after N1. When the position becomes unspecified it is
     * dismissed but kept, so a later valid position reuses it.
     */
    private var popupContent: z5h? = null
    private var anchorBoundsState: jx6<*>? = null
    /**
     * Last size reported through onSizeChanged, used to suppress repeated reports of an unchanged
     * size.
     */
    private var lastSize: ybb? = null
    private var onSyncEvents: o92? = null
    private var anchorView: View? = null
    private var density: ow6? = null
    private val layoutNode: upe<h5f?> = androidx.compose.runtime.i.f(null, m2f.c)

    // Packed pair of NaN coordinates, used as the "unspecified" position.
    private var positionInRoot: Long = 9205357640488583168L

    override fun L1() {
        r0()

        // Assigned before the launch below, because with UNDISPATCHED the body starts at once and
        // reads this field immediately.
        onSyncEvents = m13.a(0, 7, null)
        // Refresh the popup each time a sync event arrives while it is shown.
        pb2.d(H1(), null, ll5.UNDISPATCHED, {
            onSyncEvents?.let { o92.K(it) }

            while (true) {
                if (popupContent != null) {
                    tbe.b(z48(1))

                    popupContent?.c()
                }

                onSyncEvents?.let { o92.K(it) }
            }
        }, 1)
    }

    override fun A0(properties: o7k) {
        properties.a(swc.a, pwc(this, 0))
    }

    override fun A1(): Boolean = false

    override fun B(): Boolean = true

    override fun e0(): Boolean = false

    override fun X0() {
    }

    override fun N1() {
        popupContent?.dismiss()
        popupContent = null
    }

    fun getContentSize(): Long {
        // The derived state is built on the first call and reused afterwards.
        if (anchorBoundsState == null) {
            anchorBoundsState = androidx.compose.runtime.i.e(qwc(this, 0))
        }

        val state = anchorBoundsState
        if (state != null) {
            return (state.value as isf).a
        }
        return 9205357640488583168L
    }

    fun createPopup() {
        // Any previous popup is dismissed first so the replaced one does not stay open.
        popupContent?.dismiss()

        // The anchor view and density are resolved only on the first call, then reused.
        val view = anchorView ?: ku6.a(this)
        anchorView = view

        val ow = density ?: ju6.f(this).A
        density = ow

        popupContent = popupFactory.b(
            view,
            useTextDefault,
            size,
            cornerRadius,
            elevation,
            clippingEnabled,
            ow,
            confirmButtonPadding
        )

        notifySizeChanged()
    }

    fun updatePosition() {
        val density = density ?: ju6.f(this).A
        this.density = density
        val popupPosition = positionProvider(density).a

        // Both the provider's position and the content size must differ from the unspecified
        // constant after masking; if either is unspecified, the popup is hidden.
        if ((popupPosition and 0x7fffffff7fffffffL) != 9205357640488583168L &&
            (0x7fffffff7fffffffL and getContentSize()) != 9205357640488583168L
        ) {
            positionInRoot = isf.i(getContentSize(), popupPosition)
            if (popupContent == null) {
                createPopup()
            }
            popupContent?.b(
                positionInRoot,
                9205357640488583168L,
                confirmButtonPadding
            )
            notifySizeChanged()
        } else {
            positionInRoot = 9205357640488583168L
            popupContent?.dismiss()
        }
    }

    fun notifySizeChanged() {
        val popupContent = popupContent ?: return
        val density = density ?: return

        // Reports only when the size differs from lastSize, converting it through density first.
        if (!ybb.a(popupContent.a(), lastSize)) {
            onSizeChanged?.invoke(l97(density.M(vj7.e(popupContent.a()))))
            lastSize = ybb(popupContent.a())
        }
    }

    override fun n0(layoutNode: h5f) {
        this.layoutNode.value = layoutNode
    }

    override fun r0() {
        cef.a(this, bka(this, 1))
    }

    override fun x(scope: qyb) {
        scope.D1()
        onSyncEvents?.e(Unit)
    }
}
