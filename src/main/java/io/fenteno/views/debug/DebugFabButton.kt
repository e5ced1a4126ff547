/*
 * Shows a draggable round debug button over its parent and remembers where the user leaves it.
 * When it is created, the button takes its saved position (clamped inside a margin) or the
 * bottom-right corner, and it stays invisible until placed. During a drag it moves with the finger
 * and drives the paired trash bin: hovering over the bin shrinks the button, and releasing there
 * animates both views out of their parents. A release that barely moved opens the debug sheet with
 * fresh `dataProvider` data. Any other release snaps the button to the nearest side edge and saves
 * that spot in shared preferences.
 */
package io.fenteno.views.debug

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.FragmentActivity
import com.jalrilia.training.R
import kotlin.math.abs

internal class DebugFabButton(
    context: Context,
    val trashBin: DebugTrashBin,
    val dataProvider: () -> DebugData,
    initialDebugMode: Boolean,
    val onDebugModeChanged: (Boolean) -> Unit
) : androidx.appcompat.widget.AppCompatImageView(context), View.OnTouchListener {

    /**
     * Offset from the finger to the view's corner at touch-down, added back on each move so the
     * button does not jump under the finger.
     */
    private var dX = 0f
    private var dY = 0f
    private val marginPx = dp(16).toFloat()
    /**
     * Position at touch-down, compared with the position on release to tell a tap from a drag.
     */
    private var startX = 0f
    private var startY = 0f
    /**
     * Makes the shrink and restore animations run once per entry into or exit from the trash zone,
     * not on every move event.
     */
    private var isHoveringDelete = false
    private val sizePx = dp(60)
    private var isDebugEnabled: Boolean = initialDebugMode
    
    /**
     * Truncates toward zero: at density 2.75, 16 dp gives 44 px and 60 dp gives 165 px.
     */
    private fun dp(value: Int): Int {
        return (value * context.resources.displayMetrics.density).toInt()
    }

    /**
     * Reads 0 when the view has no parent View.
     */
    private fun getParentHeight(): Int {
        return (parent as? View)?.height ?: 0
    }

    private fun getParentWidth(): Int {
        return (parent as? View)?.width ?: 0
    }

    companion object {
        private const val PREFS_NAME = "fenteno_debug_prefs"
        private const val KEY_X = "fab_pos_x"
        private const val KEY_Y = "fab_pos_y"
    }

    init {
        setupUI()
        setOnTouchListener(this)

        // Before first layout the parent size is unknown, so placement waits for one layout pass;
        // the listener removes itself so it runs only once.
        if (!isLaidOut || isLayoutRequested) {
            addOnLayoutChangeListener(object : OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View, left: Int, top: Int, right: Int, bottom: Int,
                    oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    val parentH = (v.parent as? View)?.height ?: 0
                    val parentW = (v.parent as? View)?.width ?: 0
                    val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                    val savedX = prefs.getFloat(KEY_X, -1f)
                    val savedY = prefs.getFloat(KEY_Y, -1f)
                    // Missing keys read as -1, so a saved spot is used only when both coordinates
                    // were stored.
                    if (savedX >= 0 && savedY >= 0) {
                        v.x = savedX.coerceIn(marginPx, parentW - sizePx - marginPx)
                        v.y = savedY.coerceIn(marginPx, parentH - sizePx - marginPx)
                    } else {
                        // Default position if no saved position (bottom right corner)
                        v.x = (parentW - sizePx - marginPx)
                        // With a 1080×1920 parent, size 165 and margin 44, this gives x = 871 and
                        // y = 1711.
                        v.y = (parentH - sizePx - marginPx)
                    }
                    // Shown only now, so the button never flashes at its unplaced (0,0) position.
                    v.visibility = View.VISIBLE
                }
            })
        } else {
            // View is already laid out, perform layout immediately
            val parentH = (parent as? View)?.height ?: 0
            val parentW = (parent as? View)?.width ?: 0

            val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
            val savedX = prefs.getFloat(KEY_X, -1f)
            val savedY = prefs.getFloat(KEY_Y, -1f)

            if (savedX >= 0 && savedY >= 0) {
                x = savedX.coerceIn(marginPx, parentW - sizePx - marginPx)
                y = savedY.coerceIn(marginPx, parentH - sizePx - marginPx)
            } else {
                // Default position if no saved position (bottom right corner)
                x = (parentW - sizePx - marginPx)
                y = (parentH - sizePx - marginPx)
            }
            visibility = View.VISIBLE
        }
    }

    private fun setupUI() {
        // Fixed size with no gravity, so placement comes only from the `x`/`y` values set later.
        layoutParams = FrameLayout.LayoutParams(sizePx, sizePx).apply { gravity = Gravity.NO_GRAVITY }
        visibility = View.INVISIBLE

        // Background: Frosted glass effect
        val bgBase = android.graphics.drawable.GradientDrawable().apply {
            shape = android.graphics.drawable.GradientDrawable.OVAL
            setColor(Color.parseColor("#30F4F4F4")) // Glass base
        }

        val shine = android.graphics.drawable.GradientDrawable(
            android.graphics.drawable.GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(Color.parseColor("#70FFFFFF"), Color.TRANSPARENT)
        ).apply { shape = android.graphics.drawable.GradientDrawable.OVAL }

        val rim = android.graphics.drawable.GradientDrawable().apply {
            shape = android.graphics.drawable.GradientDrawable.OVAL
            setColor(Color.TRANSPARENT)
            setStroke(dp(1), Color.parseColor("#60888888"))
        }

        val layerDrawable = android.graphics.drawable.LayerDrawable(arrayOf(bgBase, shine, rim))
        // Insets the shine layer by 15% left and right, 5% at the top and 50% at the bottom. At
        // 165 px that is 24, 8, 24 and 82 px, which keeps the highlight in the upper half.
        layerDrawable.setLayerInset(1,
            (sizePx * 0.15f).toInt(),
            (sizePx * 0.05f).toInt(),
            (sizePx * 0.15f).toInt(),
            (sizePx * 0.50f).toInt()
        )

        background = layerDrawable
        setImageResource(R.drawable.ply_logo)
        scaleType = ImageView.ScaleType.CENTER_INSIDE
        elevation = 20f
        // Shapes the elevation shadow to the oval background, not to the square view bounds.
        outlineProvider = android.view.ViewOutlineProvider.BACKGROUND
    }

    override fun onTouch(v: View, event: android.view.MotionEvent): Boolean {
        val rawX = event.rawX
        val rawY = event.rawY

        when (event.action) {
            android.view.MotionEvent.ACTION_DOWN -> {
                dX = v.x - rawX
                dY = v.y - rawY
                startX = v.x
                startY = v.y
                trashBin.show()
                v.animate().scaleX(0.92f).scaleY(0.92f).setDuration(100).start()
                return true
            }

            android.view.MotionEvent.ACTION_MOVE -> {
                v.x = rawX + dX
                v.y = rawY + dY
                // The hit test uses the raw finger position, not the button's bounds.
                val isOverTrash = trashBin.checkCollision(rawX, rawY)
                if (isOverTrash) {
                    trashBin.activate()
                    if (!isHoveringDelete) {
                        v.animate().scaleX(0.6f).scaleY(0.6f).alpha(0.5f).setDuration(200).start()
                        isHoveringDelete = true
                    }
                } else {
                    trashBin.deactivate()
                    if (isHoveringDelete) {
                        v.animate().scaleX(0.92f).scaleY(0.92f).alpha(1.0f).setDuration(200).start()
                        isHoveringDelete = false
                    }
                }
                return true
            }

            // A cancel never counts as a tap, so it either deletes or snaps.
            android.view.MotionEvent.ACTION_UP, android.view.MotionEvent.ACTION_CANCEL -> {
                if (isHoveringDelete) {
                    performDeleteAnimation(v)
                } else {
                    v.animate().scaleX(1f).scaleY(1f).setDuration(150).start()
                    if (event.action == android.view.MotionEvent.ACTION_UP && isClick(v.x, v.y)) {
                        openBottomSheet()
                    } else {
                        snapToEdge(v)
                    }
                }
                // Runs on every release path, so the bin is hidden and the hover flag cleared even
                // after a delete.
                trashBin.hide()
                isHoveringDelete = false
                return true
            }
        }
        // Other actions are not consumed.
        return false
    }

    private fun isClick(cx: Float, cy: Float): Boolean {
        val touchSlop = ViewConfiguration.get(context).scaledTouchSlop.toFloat()
        // Both axes must stay within the system touch slop; for example, a 5 px drift with a slop
        // of 8 px still counts as a tap.
        return abs(cx - startX) < touchSlop && abs(cy - startY) < touchSlop
    }

    private fun openBottomSheet() {
        // Without a FragmentActivity context the tap does nothing.
        val activity = context as? FragmentActivity ?: return
        val sheet = DebugBottomSheet()
        val data = dataProvider()
        // The sheet starts from the current flag; a toggle updates the local flag first and then
        // notifies the owner.
        sheet.setup(data, isDebugEnabled) { enabled ->
            isDebugEnabled = enabled
            onDebugModeChanged(enabled)
        }
        sheet.show(activity.supportFragmentManager, "PLYDebugSheet")
    }

    /**
     * Both views are removed only when the animation ends; the bin is removed from its own parent,
     * whichever that is.
     */
    private fun performDeleteAnimation(view: View) {
        view.animate()
            .scaleX(0f).scaleY(0f).alpha(0f).setDuration(300)
            .withEndAction {
                (view.parent as? ViewGroup)?.removeView(view)
                (trashBin.parent as? ViewGroup)?.removeView(trashBin)
            }.start()

        trashBin.animate().scaleX(0f).scaleY(0f).setDuration(300).start()
    }

    private fun snapToEdge(view: View) {
        val parentW = getParentWidth()
        // Picks the side by comparing the button's center with the parent's midpoint, using
        // integer halves: with width 1080, size 165 and x = 300, the center is 382 < 540, so the
        // target is the left margin, 44.
        val targetX = if (view.x + (view.width / 2) < parentW / 2) {
            marginPx
        } else {
            (parentW - view.width - marginPx).toFloat()
        }
        var targetY = view.y
        val parentH = getParentHeight()
        // Vertical position is kept but clamped between the top margin and the bottom margin.
        if (targetY < marginPx) targetY = marginPx.toFloat()
        if (targetY > (parentH - view.height - marginPx)) targetY = (parentH - view.height - marginPx).toFloat()

        val prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
        // The target is saved before the animation starts, so the stored value is the final
        // resting spot even if the animation is interrupted.
        prefs.edit().putFloat(KEY_X, targetX).putFloat(KEY_Y, targetY).apply()
        view.animate().x(targetX).y(targetY).setDuration(300).setInterpolator(android.view.animation.DecelerateInterpolator()).start()
    }

    /**
     * Only updates the flag; the next sheet opened reads it.
     */
    fun updateDebugState(isEnabled: Boolean) {
        isDebugEnabled = isEnabled
    }
}
