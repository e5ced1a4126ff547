package unnamed

import android.graphics.Rect
import android.view.ViewGroup
import android.view.ViewTreeObserver
import kotlin.jvm.internal.Ref

/**
 * Resizes [root] to a fraction of the window's visible height whenever that height changes.
 */
internal class ViewportFitListener(
    private val root: ViewGroup?,
    private val lastHeight: Ref.IntRef, private val scale: Double, private val maxWidth: Int,
): ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        /**
         * start by resolving the visible display frame of the root view
         */
        val dims = Rect().also {
            root?.rootView?.getWindowVisibleDisplayFrame(it)
        }
        /**
         * distill scalar value representing height
         */
        val curHeight = dims.bottom - dims.top
        /**
         * ignore when the height is unchanged
         */
        if(curHeight == lastHeight.element)
            return
        /**
         * persist updated height
         */
        lastHeight.element = curHeight
        if (root == null)
            return
        /**
         * apply to relevant field of the root view's LayoutParams object
         */
        (root.layoutParams as ViewGroup.LayoutParams).let { it ->
            /**
             * compute new height value from factors
             */
            var desHeight = (curHeight * scale).toInt()

            it.height = desHeight

            /**
             * a visible width above the limit is clamped to it, any other spans the parent
             */
            val desWidth = if (dims.width() > maxWidth) maxWidth else ViewGroup.LayoutParams.MATCH_PARENT
            it.width = desWidth
            root.layoutParams = it
        }
    }
}
