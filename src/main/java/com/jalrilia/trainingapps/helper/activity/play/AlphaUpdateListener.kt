/*
 * Fades the end-training modal on a secondary display by turning each frame of an integer
 * ValueAnimator into the modal layout's alpha.
 */
package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.training.R
import android.animation.ValueAnimator
import androidx.constraintlayout.widget.ConstraintLayout

class AlphaUpdateListener (private val animator: ValueAnimator, private val display: SecondaryDisplay) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Reads the animator from the constructor, so an animation over 0..100 gives alpha 0..1;
        // for example, 50 gives 0.5.
        val progress = (animator.animatedValue as Int) / 100f
        // If the cached view is absent, the nullable cast yields null and the frame does nothing.
        val layout = display.findCachedView(R.id.modalEndTrainingExternalDisplay) as ConstraintLayout?
        layout?.alpha = progress
    }
}
