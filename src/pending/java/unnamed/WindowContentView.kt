/*
 * Hosts a Compose content lambda as the single child of a window's view. The layout pass centers
 * the child inside the padding. The measure pass fits the child to the window and, for
 * wrap-content windows, can grow the window to match its parent. Two inset handlers, one animated
 * and one static, take the empty gap between the child and each edge out of the insets. The
 * isFullscreen and isFixedSize flags switch these behaviours.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlin.math.max
import kotlin.math.min

class WindowContentView(
    context: Context,
    override val window: Window,
) : g2(context), g17, xxf {

    var isAttached = false

    override var shouldCreateCompositionOnAttachedToWindow = false

    /**
     * When true, both inset handlers pass values through unchanged, and the measure pass never
     * resizes the window.
     */
    var isFullscreen = false

    /**
     * When true, measuring stops offering the child extra height and never sets the window to
     * match its parent.
     */
    var isFixedSize = false

    /** The content Composable function. */
    var content: @Composable () -> Unit by mutableStateOf({})

    init {
        gho.d.c(this, this)

        // Keeps animated insets in step with the space around the child view.
        gho.r(
            this,
            object : cto.b(1) {
                // For each side, the gap is the distance from the child's edge to this view's
                // edge. Negative gaps, from a child that overflows, count as 0.
                override fun d(
                    animation: cto,
                    bounds: cto.a
                ): cto.a {
                    if (!isFullscreen) {
                        val childView = getChildAt(0)

                        // For example, a 400-wide view with the child from 16 to 384 gives left 16
                        // and right 16.
                        val left = max(0, childView.left)
                        val top = max(0, childView.top)
                        val right = max(0, width - childView.right)
                        val bottom = max(0, height - childView.bottom)

                        // Both bounds of the animation are reduced by the same four gaps.
                        if (left != 0 || top != 0 || right != 0 || bottom != 0) {
                            val inset = r9b.b(left, top, right, bottom)
                            return cto.a(
                                hto.e(bounds.a, inset.a_4, inset.b, inset.c, inset.d),
                                hto.e(bounds.b, inset.a_4, inset.b, inset.c, inset.d)
                            )
                        }
                    }
                    return bounds
                }

                override fun c(
                    insets: hto,
                    runningAnimations: List<cto>
                ): hto {
                    // Applies the same gap rule as onApplyWindowInsets, so animated and static
                    // insets are reduced alike.
                    if (isFullscreen) return insets

                    val childView = getChildAt(0)

                    val left = max(0, childView.left)
                    val top = max(0, childView.top)
                    val right = max(0, width - childView.right)
                    val bottom = max(0, height - childView.bottom)

                    // No space around the child, nothing to consume.
                    if (left == 0 && top == 0 && right == 0 && bottom == 0) return insets

                    return insets.a_4.r(left, top, right, bottom)
                }

            }
        )
    }

    @Composable
    override fun a() {
        // content is backed by mutable state, so assigning a new lambda recomposes this call.
        content()
    }

    // Centers the child inside the padded area.
    override fun g(
        changed: Boolean,
        l: Int,
        t: Int,
        r: Int,
        b: Int
    ) {
        // With no child, nothing is laid out.
        val child = getChildAt(0) ?: return
        val width = r - l
        val height = b - t
        val paddingHorizontal = paddingLeft + paddingRight
        val paddingVertical = paddingTop + paddingBottom
        val childWidth = child.measuredWidth
        val childHeight = child.measuredHeight
        // Example: width 1000, padding 20 on each side and child 600 give 20 + (1000 - 40 - 600) /
        // 2 = 200. A child wider than the space gets a smaller offset, below the left padding when
        // it overflows by more than twice that padding, so it overflows evenly on both sides.
        val childL = paddingLeft + (width - paddingHorizontal - childWidth) / 2
        val childT = paddingTop + (height - paddingVertical - childHeight) / 2
        child.layout(childL, childT, childL + childWidth, childT + childHeight)
    }

    override fun h(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        // With no child, measuring falls back to the superclass.
        val child = getChildAt(0)
        if (child == null) {
            super.h(widthMeasureSpec, heightMeasureSpec)
            return
        }
        var widthSpec = widthMeasureSpec
        var width = MeasureSpec.getSize(widthMeasureSpec)
        var heightSpec = heightMeasureSpec
        val height = MeasureSpec.getSize(heightMeasureSpec)
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)

        // Height offered to the child while the window wraps its content.
        val windowHeight = if (
            heightMode == MeasureSpec.AT_MOST &&
            !isFixedSize &&
            window.attributes.height == WindowManager.LayoutParams.WRAP_CONTENT
        ) {
            when {
                // One pixel more than offered. A child that uses all of it measures taller than
                // height, which sets off the no-fit branch below; for example, height 800 and no
                // padding let the child reach 801.
                !isFullscreen -> height + 1
                // For fullscreen on older SDK levels, the height comes from a per-level helper
                // given the window.
                Build.VERSION.SDK_INT < Build.VERSION_CODES.R -> ob0.a.a(window)
                Build.VERSION.SDK_INT < Build.VERSION_CODES.S_V2 -> vb0.a.a(window)
                else -> height
            }
        } else {
            height
        }

        val sidePadding = paddingLeft + paddingRight
        val verticalPadding = paddingTop + paddingBottom
        val w = width - sidePadding
        // Padding larger than the offered size clamps the child's space to 0 instead of going
        // negative.
        val maxChildWidth = if (w >= 0) w else 0
        val h = windowHeight - verticalPadding
        val defaultWindowHeight = if (h >= 0) h else 0

        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val isWidthSpecified = widthMode != MeasureSpec.UNSPECIFIED
        val isHeightSpecified = heightMode != MeasureSpec.UNSPECIFIED

        // Known modes become AT_MOST of the padded space; UNSPECIFIED specs reach the child
        // unchanged.
        if (isWidthSpecified) {
            widthSpec = MeasureSpec.makeMeasureSpec(maxChildWidth, MeasureSpec.AT_MOST)
        }
        if (isHeightSpecified) {
            heightSpec = MeasureSpec.makeMeasureSpec(defaultWindowHeight, MeasureSpec.AT_MOST)
        }
        child.measure(widthSpec, heightSpec)
        // AT_MOST keeps the smaller of the offered width and the child plus padding, EXACTLY keeps
        // the offered width, and UNSPECIFIED takes the child plus padding.
        width = when (widthMode) {
            MeasureSpec.AT_MOST -> min(width, child.measuredWidth + sidePadding)
            MeasureSpec.EXACTLY -> width
            else // MeasureSpec.UNSPECIFIED
            -> child.measuredWidth + sidePadding
        }

        setMeasuredDimension(
            width,
            when (heightMode) {
                // This view never exceeds the offered height in AT_MOST mode, even when its child
                // measured taller.
                MeasureSpec.AT_MOST -> min(height, child.measuredHeight + verticalPadding)
                MeasureSpec.EXACTLY -> height
                else /* MeasureSpec.UNSPECIFIED */ -> child.measuredHeight + verticalPadding
            }
        )

        // Uses height, not windowHeight, so the extra pixel offered above counts as not fitting.
        if (!isFullscreen && (child.measuredHeight + verticalPadding) > height &&
            window.attributes.height == WindowManager.LayoutParams.WRAP_CONTENT
        ) {
            // Child doesn't fit on the screen!
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)

            if (!isFixedSize) {
                // Fixed-size windows keep their size and only gain the system-bar background flag.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onApplyWindowInsets(
        v: View,
        insets: hto
    ): hto {
        // The same gap computation as the animated handler, applied when insets are delivered
        // without animation.
        if (isFullscreen) return insets

        val childView = getChildAt(0)

        val left = max(0, childView.left)
        val top = max(0, childView.top)
        val right = max(0, width - childView.right)
        val bottom = max(0, height - childView.bottom)

        // No space around the child, nothing to consume.
        if (left == 0 && top == 0 && right == 0 && bottom == 0) return insets

        return insets.a_4.r(left, top, right, bottom)
    }

}
