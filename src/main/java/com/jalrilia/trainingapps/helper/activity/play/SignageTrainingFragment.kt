/*
 * Shows a message panel of icon, body text and avatar that fades in from invisible, along with a
 * distance line. Once progress passes 30, it posts a FragmentVisibilityHider a single time.
 * setMessage, showMessageAnimated and showResistance each rewrite the text, reset the three views'
 * alpha to 0 and start a new fade, so each message replaces the last. Every method reads binding,
 * so onCreateView must run first.
 */
package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.training.R
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import unnamed.ViewAnimationsKt
import unnamed.MetricFormatter
import unnamed.SignageTrainingBinding
import unnamed.FragmentVisibilityHider

class SignageTrainingFragment : Fragment() {

    lateinit var binding: SignageTrainingBinding

    var started: Boolean = false
    var paused: Boolean = false
    var finished: Boolean = false
    var hintShown: Boolean = false
    var isHalfwayShown: Boolean = false
    var isHalfwayPassed: Boolean = false
    var isFinishApproachShown: Boolean = false
    val viewAnimator = ViewAnimationsKt()

    /**
     * Alpha 0 makes the fade that follows start from invisible.
     */
    fun resetViewAlpha() {
        binding.run {
            iconImage.alpha = 0f
            bodyText.alpha = 0f
            avatarImage.alpha = 0f
        }
    }

    /**
     * The start phase uses a green oval and keyColor text, and other phases use a yellow oval and
     * white text. The avatar is ic_key in both cases, and all three views get the same
     * animateAlpha arguments, ending with 1.0f.
     */
    fun setMessage(value: String?, isStartPhase: Boolean) {
        binding.bodyText.text = value
        resetViewAlpha()

        if (isStartPhase) {
            binding.iconImage.background = resources.getDrawable(R.drawable.oval_background_green)
            binding.avatarImage.setImageDrawable(resources.getDrawable(R.drawable.ic_key))
            binding.bodyText.setTextColor(resources.getColor(R.color.keyColor))

        } else {
            binding.iconImage.background = resources.getDrawable(R.drawable.oval_background_yellow)
            binding.avatarImage.setImageDrawable(resources.getDrawable(R.drawable.ic_key))
            binding.bodyText.setTextColor(resources.getColor(R.color.white))

        }

        ViewAnimationsKt.animateAlpha(binding.iconImage, 1000L, 1, requireContext(), 1.0f)
        ViewAnimationsKt.animateAlpha(binding.bodyText, 1000L, 1, requireContext(), 1.0f)
        ViewAnimationsKt.animateAlpha(binding.avatarImage, 1000L, 1, requireContext(), 1.0f)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val activity = requireActivity() as TrainingActivity

        // binding is assigned here, from an inflater cloned with the fragment's context. The cast
        // above throws if the host is not a TrainingActivity.
        binding = SignageTrainingBinding.inflate(inflater.cloneInContext(context), container, false)
        return binding.root
    }

    /**
     * Only started is cleared; the other flags keep their values.
     */
    override fun onDestroy() {
        started = false
        super.onDestroy()
    }

    /**
     * The first call with progress above 30 posts the hider on the UI thread and sets hintShown,
     * so 31 followed by 45 posts it once. Values of 30 or less do nothing, and a detached fragment
     * throws at context!!.
     */
    fun onProgressChanged(progress: Int) {

        if (progress > 30) {
            if (!hintShown) {
                (context!! as Activity).runOnUiThread(
                    FragmentVisibilityHider(
                        this@SignageTrainingFragment,
                        1
                    )
                )
                hintShown = true
            }
        }
    }

    /**
     * Follows the same steps as setMessage, but the avatar depends on the phase (loup_key or
     * loup_game), and imagePosition is passed to animateAlpha in place of 1.0f.
     */
    fun showMessageAnimated(message: String, isStartPhase: Boolean, imagePosition: Float) {
        binding.bodyText.text = message
        resetViewAlpha()

        if (isStartPhase) {
            binding.iconImage.background = resources.getDrawable(R.drawable.oval_background_green)
            binding.avatarImage.setImageDrawable(resources.getDrawable(R.drawable.loup_key))
            binding.bodyText.setTextColor(resources.getColor(R.color.keyColor))

        } else {
            binding.iconImage.background = resources.getDrawable(R.drawable.oval_background_yellow)
            binding.avatarImage.setImageDrawable(resources.getDrawable(R.drawable.loup_game))
            binding.bodyText.setTextColor(resources.getColor(R.color.white))

        }

        ViewAnimationsKt.animateAlpha(binding.iconImage, 1000L, 1, requireContext(), imagePosition)
        ViewAnimationsKt.animateAlpha(binding.bodyText, 1000L, 1, requireContext(), imagePosition)
        ViewAnimationsKt.animateAlpha(binding.avatarImage, 1000L, 1, requireContext(), imagePosition)
    }

    /** Shows the distance covered (meters) in the display's unit system. */
    fun updateDistance(distance: Int) {
        binding.distanceText.text =
            "${MetricFormatter.formatDistance(distance, true)} ${MetricFormatter.distanceUnit(distance)}"
    }

    /** Announces the resistance level to set, as showMessageAnimated does a message. */
    fun showResistance(level: Int, isStartPhase: Boolean, imagePosition: Float) {
        showMessageAnimated(getString(R.string.resistance_add_msg_before, level), isStartPhase, imagePosition)
    }
}
