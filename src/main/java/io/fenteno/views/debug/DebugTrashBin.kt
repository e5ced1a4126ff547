/*
 * A round trash-bin icon that sits at the bottom centre of a FrameLayout and stays hidden until
 * show() grows it in with an overshoot. activate() and deactivate() switch it between an enlarged,
 * tilted state with a coloured shadow and its normal state. The view tag records the current
 * state, and the hiding flag records whether a hide() is still pending. checkCollision tests a
 * screen-space point against a circle around the bin's centre.
 */
package io.fenteno.views.debug

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.PorterDuff
import android.os.Build
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.view.ViewOutlineProvider
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.jalrilia.training.R
import kotlin.math.hypot

internal class DebugTrashBin(context: Context) : AppCompatImageView(context) {

    /**
     * dp() truncates toward zero, so at density 2.75 the bin is 40 * 2.75 = 110 px square.
     */
    private val sizePx = dp(40)
    private val bottomMarginPx = dp(30)

    // Shadow color when active/inactive
    private val activeShadowColor = Color.parseColor("#d10f0f")
    private val inactiveShadowColor = Color.BLACK

    // True while a hide() is pending, so that its end action does not hide a bin shown again
    private var hiding = false

    init {
        setupUI()
    }

    private fun dp(value: Int): Int = (value * context.resources.displayMetrics.density).toInt()

    private fun setupUI() {
        layoutParams = FrameLayout.LayoutParams(sizePx, sizePx).apply {
            gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
            bottomMargin = bottomMarginPx
        }

        // Starting invisible and scaled to zero lets show() animate from nothing up to full size.
        visibility = GONE
        alpha = 0f
        scaleX = 0f
        scaleY = 0f

        setImageResource(R.drawable.ply_ic_trash)
        scaleType = ImageView.ScaleType.FIT_CENTER
        // SRC_IN tints every opaque pixel of the icon white.
        setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN)

        // Circular outline provider
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setOval(0, 0, view.width, view.height)
            }
        }
        // With clipping off, the oval outline only shapes the elevation shadow; the icon itself is
        // not clipped to the circle.
        clipToOutline = false

        // Default shadow (no red)
        updateVisuals(isActive = false)
    }

    private fun updateVisuals(isActive: Boolean) {

        // Below API 28 only the elevation changes, so the shadow keeps its default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {

            val shadowColor = if (isActive) activeShadowColor else inactiveShadowColor

            setOutlineSpotShadowColor(shadowColor)      // colored shadows are only supported on API 28+
            setOutlineAmbientShadowColor(shadowColor)

            elevation = if (isActive) 30f else 15f

        } else {

            elevation = if (isActive) 30f else 15f
        }

            invalidateOutline()
    }

    // -------------------------------
    // Public API
    // -------------------------------

    fun activate() {
        // The tag starts as null, so the first call to either activate() or deactivate() always
        // runs; repeated calls neither restart the animation nor repeat the haptic tick.
        if (tag == "active") return
        tag = "active"

        updateVisuals(isActive = true)

        this.animate()
            .scaleX(1.3f)
            .scaleY(1.3f)
            .rotation(-15f)
            .setDuration(200)
            .start()

        performHapticFeedback(HapticFeedbackConstants.CONTEXT_CLICK)
    }

    fun deactivate() {
        if (tag == "inactive") return
        tag = "inactive"

        updateVisuals(isActive = false)

        this.animate()
            .scaleX(1.0f)
            .scaleY(1.0f)
            .rotation(0f)
            .setDuration(200)
            .start()
    }

    fun hide() {
        // This is set before the animation starts so that a show() arriving within the 200 ms can
        // clear it and stop the end action from hiding the view.
        hiding = true
        this.animate()
            .alpha(0f)
            .translationY(100f)
            .scaleX(0f)
            .scaleY(0f)
            .setDuration(200)
            .withEndAction { if (hiding) visibility = GONE }
            .start()
    }

    fun show() {
        // It returns early only when the bin is fully shown; during a pending hide it carries on
        // and takes over the running animation.
        if (this.visibility == VISIBLE && !hiding) return
        hiding = false

        visibility = VISIBLE
        // Resetting the tag to inactive lets the next activate() animate again.
        tag = "inactive"

        updateVisuals(isActive = false)

        this.animate()
            .alpha(1f)
            .translationY(0f)
            .scaleX(1f)
            .scaleY(1f)
            .setDuration(300)
            .setInterpolator(OvershootInterpolator())
            .start()
    }

    /**
     * The point must be in screen coordinates, because the bin's own position comes from
     * getLocationOnScreen.
     */
    fun checkCollision(fabCenterX: Float, fabCenterY: Float): Boolean {

        val location = IntArray(2)
        getLocationOnScreen(location)

        val trashCenterX = location[0] + width / 2f
        val trashCenterY = location[1] + height / 2f

        val distance = hypot(
            (fabCenterX - trashCenterX).toDouble(),
            (fabCenterY - trashCenterY).toDouble()
        ).toFloat()

        // The hit radius equals the full width, for example 80 px on an 80 px bin, so a point
        // offset by (30, 50) is 58.3 px away and counts as a hit.
        val hitZone = width.toFloat()

        return distance < hitZone
    }
}
