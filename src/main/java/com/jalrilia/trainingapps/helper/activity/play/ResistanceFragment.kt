/*
 * Shows the resistance and slope controls for the primary machine on the play screen and turns
 * button presses into resistance changes on that machine. onCreateView inflates the layout, checks
 * that every required child view exists, and only then builds the nested bindings. Every later
 * method reads views through binding or requireRootView, so each one needs a successful
 * onCreateView first. changeResistance keeps the percentage in resistance, steps the machine
 * through DeviceManager2 and animates the ramp bar from lastProgress. isResistanceLocked reads
 * DeviceManager2's current primary equipment on each call and decides whether the view is hidden
 * and whether the buttons may take focus.
 */
package com.jalrilia.trainingapps.helper.activity.play

import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jalrilia.content.VideoCoaching
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.equipment.Equipment2.FeatureType
import com.jalrilia.JalriliaApplication
import com.jalrilia.training.R
import unnamed.ViewAnimationsKt
import unnamed.AppFlavor
import unnamed.ButtonFocusStyles
import unnamed.DeviceManager2
import unnamed.CastGuard
import unnamed.ResistanceBinding
import unnamed.ResistanceControlsBinding
import unnamed.SlopeControlsBinding
import unnamed.TargetLevelLabelUpdater
import unnamed.ViewFinder

open class ResistanceFragment : ScreenModeFragment(ScreenModeFragment.Mode.RESISTANCE) {
    var resistanceModeListener: ResistanceUtils.ResistanceCallback? = null
    var levelViews: List<View>? = null
    /** How the play screen set the controls up for the primary machine (PlayFragment sets it). */
    var resistanceType = ResistanceUtils.ResistanceType.MANUAL
    /** The level the machine is to be set to at the start (ResistanceUtils.computeResistance; PlayFragment sets it). */
    var resistanceLevels = 0
    /** The range of the resistance bars (the layout's max; resistance is kept in 0..200). */
    val maxResistance = 200
    /**
     * Start value of the next ramp bar animation. It holds the last resistance shown, and because
     * it starts at 0 the first change animates from an empty bar.
     */
    var lastProgress = 0
    /**
     * Set only after onCreateView has found every required view. Reading it before then, or after
     * onCreateView returned null, throws because it is lateinit.
     */
    lateinit var binding: ResistanceBinding
    /**
     * Taken from DeviceManager2 when the fragment object is built and never refreshed.
     * isResistanceLocked and updateResistanceDisplay read the current primary equipment instead.
     */
    val equipment = DeviceManager2.getInstance().primaryEquipment
    val defaultResistance = 100
    val animator = ViewAnimationsKt()
    val animationDuration = 1000L
    /**
     * Starting percentage on the 0..200 scale, derived from the machine's level offset. A
     * treadmill adds 5 per level to 100, so offset 4 gives 120 and the ±20 limit gives 0 or 200.
     * Other machines use (offset + 10) * 10, so offset -3 gives 70 and ±10 gives 0 or 200. With no
     * equipment it is 100.
     */
    var resistance =
        equipment?.let {
            if (it.type == EquipmentType2.TYPE_TREADMILL) {
                (defaultResistance + it.levelOffset * 5).toInt()
            } else {
                ((it.levelOffset + 10) * 10).toInt()
            }
        } ?: defaultResistance

    // Locked when no equipment is connected or when the equipment disables resistance changes.
    fun isResistanceLocked(): Boolean {
        val primaryEquipment = DeviceManager2.getInstance().primaryEquipment ?: return true

        // Unlocked needs two things. The content must be VideoCoaching, or the equipment must not
        // be a rowing machine, or slope control must be supported. The current primary
        // equipment must also allow resistance changes.
        if (PlaySession.content is VideoCoaching || primaryEquipment.type != EquipmentType2.TYPE_ROWING_MACHINE || DeviceManager2.getInstance().supportsSlopeControl()) {
            if (!primaryEquipment.changeResistanceIsDisable()) {
                return false
            }
        }
        return true
    }

    /**
     * Removes focus from the four resistance and slope buttons when locked and restores it
     * otherwise. It does nothing while the fragment has no activity, and a missing button throws
     * through !!.
     */
    fun setButtonsFocusable(isLocked: Boolean) {
        if (activity != null) {
            requireRootView().apply {
                findViewById<ImageButton>(R.id.decreaseButton)!!.isFocusable = !isLocked
                findViewById<ImageButton>(R.id.increaseButton)!!.isFocusable = !isLocked
                findViewById<ImageButton>(R.id.slopeUpButton)!!.isFocusable = !isLocked
                findViewById<ImageButton>(R.id.slopeDownButton)!!.isFocusable = !isLocked
            }
        }
    }

    /**
     * buttonDelta sets both size and direction: each unit moves the displayed percentage by 10,
     * and its sign chooses whether the machine is stepped up or down.
     */
    fun changeResistance(buttonDelta: Float) {
        val equipment = equipment ?: return
        // These limits (±20 for a treadmill, ±10 otherwise) are the ranges the resistance
        // initializer maps onto 0..200.
        val maxLevelOffset = if (equipment.type == EquipmentType2.TYPE_TREADMILL) 20 else 10

        // Compares against DeviceManager2's level offset, not the stored equipment's. A press that
        // would pass the limit is dropped, and neither the percentage nor the machine changes; for
        // example, offset 10 on a non-treadmill ignores any positive delta.
        if ((buttonDelta < 0f && DeviceManager2.getInstance().levelOffset <= -maxLevelOffset) ||
            (buttonDelta > 0f && DeviceManager2.getInstance().levelOffset >= maxLevelOffset)
        ) {
            return
        }

        // The step is 10 per unit of delta for every machine type, clamped to 0..200. For example,
        // 120 with delta 1 becomes 130, and 195 with delta 1 stops at 200.
        resistance = resistance.plus((10 * buttonDelta).toInt()).coerceIn(0, 200)

        // A delta of 0 sends nothing to the machine but still refreshes the text and runs the
        // animation.
        when {
            buttonDelta > 0f -> DeviceManager2.getInstance().increaseResistance()
            buttonDelta < 0f -> DeviceManager2.getInstance().decreaseResistance()
        }

        val roundedResistance = resistance
        // Shows the value followed by a literal percent sign, e.g. "130 %".
        binding.controls.resistanceText.text = String.format("%1s %%", roundedResistance)

        // Animates the bar's progress property from the previous value to the new one, using
        // ObjectAnimator's default duration.
        binding.controls.rampPositionProgress.let { progressBar ->
            ObjectAnimator.ofInt(progressBar, "progress", lastProgress, roundedResistance)
                .apply { start() }
        }
        lastProgress = roundedResistance
    }

    /**
     * Builds a TargetLevelLabelUpdater from the current primary equipment and its level offset
     * converted with toInt, then posts it to the UI thread. Without an attached activity nothing
     * is posted, and with no primary equipment the !! throws.
     */
    fun updateResistanceDisplay() {
        val equipment = DeviceManager2.getInstance().primaryEquipment!!
        val targetValue = equipment.levelOffset.toInt()
        activity?.runOnUiThread(TargetLevelLabelUpdater(this, equipment, targetValue))
    }

    /**
     * Returns null, giving no view, when any required child is missing.
     */
    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View? {
        // Throws ClassCastException when the host activity is not a TrainingActivity.
        val activity = requireActivity() as TrainingActivity

        // rootView is the same view as root. The visibility changes below go through
        // requireRootView. root is the view that is bound and returned.
        val root = inflater.inflate(R.layout.fragment_resistance, container, false)
        rootView = root

        // Every lookup follows one pattern: a missing view is reported through logMissingView and
        // its null is returned at once, so binding stays unset. Views that are only checked, such
        // as slopeIcon, valueIcon and incrementIcon, must exist but are not stored in a binding.
        val controlsRoot = ViewFinder.findChildViewById(R.id.resistanceControls, root) as View?
            ?: return root.logMissingView(R.id.resistanceControls)
        val equipmentIcon = ViewFinder.findChildViewById(R.id.equipmentIcon, controlsRoot) as ImageView?
            ?: return controlsRoot.logMissingView(R.id.equipmentIcon)
        if (ViewFinder.findChildViewById(R.id.slopeIcon, controlsRoot) as ImageView? == null) {
            return controlsRoot.logMissingView(R.id.slopeIcon)
        }
        if (ViewFinder.findChildViewById(R.id.valueIcon, controlsRoot) as ImageView? == null) {
            return controlsRoot.logMissingView(R.id.valueIcon)
        }
        val valueText = ViewFinder.findChildViewById(R.id.valueText, controlsRoot) as TextView?
            ?: return controlsRoot.logMissingView(R.id.valueText)
        val progressBar = ViewFinder.findChildViewById(R.id.progressBar, controlsRoot) as ProgressBar?
            ?: return controlsRoot.logMissingView(R.id.progressBar)
        val rampProgressBar = ViewFinder.findChildViewById(R.id.rampProgressBar, controlsRoot) as ProgressBar?
            ?: return controlsRoot.logMissingView(R.id.rampProgressBar)
        val controlsLayout = ViewFinder.findChildViewById(R.id.resistanceLayout, controlsRoot) as ConstraintLayout?
            ?: return controlsRoot.logMissingView(R.id.resistanceLayout)
        val decreaseButton = ViewFinder.findChildViewById(R.id.decreaseButton, controlsRoot) as ImageButton?
            ?: return controlsRoot.logMissingView(R.id.decreaseButton)
        val resistanceText = ViewFinder.findChildViewById(R.id.resistanceText, controlsRoot) as TextView?
            ?: return controlsRoot.logMissingView(R.id.resistanceText)
        if (ViewFinder.findChildViewById(R.id.incrementIcon, controlsRoot) as ImageView? == null) {
            return controlsRoot.logMissingView(R.id.incrementIcon)
        }
        val increaseButton = ViewFinder.findChildViewById(R.id.increaseButton, controlsRoot) as ImageButton?
            ?: return controlsRoot.logMissingView(R.id.increaseButton)
        val levelLayout = ViewFinder.findChildViewById(R.id.levelLayout, controlsRoot) as ConstraintLayout?
            ?: return controlsRoot.logMissingView(R.id.levelLayout)
        val levelOrWatThouText =
            ViewFinder.findChildViewById(R.id.level_or_watt_thou_text, controlsRoot) as TextView?
                ?: return controlsRoot.logMissingView(R.id.level_or_watt_thou_text)
        val defaultResistanceLayout =
            ViewFinder.findChildViewById(R.id.defaultResistanceLayout, controlsRoot) as ConstraintLayout?
                ?: return controlsRoot.logMissingView(R.id.defaultResistanceLayout)
        val slopeDownButton = ViewFinder.findChildViewById(R.id.slopeDownButton, controlsRoot) as ImageButton?
            ?: return controlsRoot.logMissingView(R.id.slopeDownButton)
        val slopeUpButton = ViewFinder.findChildViewById(R.id.slopeUpButton, controlsRoot) as ImageButton?
            ?: return controlsRoot.logMissingView(R.id.slopeUpButton)
        val sceneImageView = ViewFinder.findChildViewById(R.id.sceneImageView, controlsRoot) as ImageView?
            ?: return controlsRoot.logMissingView(R.id.sceneImageView)
        val rampPositionProgress =
            ViewFinder.findChildViewById(R.id.ramp_position_progress, controlsRoot) as ProgressBar?
                ?: return controlsRoot.logMissingView(R.id.ramp_position_progress)
        val slopeControlsRoot = ViewFinder.findChildViewById(R.id.slopeControls, controlsRoot) as View?
            ?: return controlsRoot.logMissingView(R.id.slopeControls)

        // The twenty slope bars are searched inside slopeControls rather than the whole controls
        // tree, and they feed SlopeControlsBinding in order from 1 to 20.
        val slopeBar1 = ViewFinder.findChildViewById(R.id.slopeBar1, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar1)
        val slopeBar2 = ViewFinder.findChildViewById(R.id.slopeBar2, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar2)
        val slopeBar3 = ViewFinder.findChildViewById(R.id.slopeBar3, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar3)
        val slopeBar4 = ViewFinder.findChildViewById(R.id.slopeBar4, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar4)
        val slopeBar5 = ViewFinder.findChildViewById(R.id.slopeBar5, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar5)
        val slopeBar6 = ViewFinder.findChildViewById(R.id.slopeBar6, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar6)
        val slopeBar7 = ViewFinder.findChildViewById(R.id.slopeBar7, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar7)
        val slopeBar8 = ViewFinder.findChildViewById(R.id.slopeBar8, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar8)
        val slopeBar9 = ViewFinder.findChildViewById(R.id.slopeBar9, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar9)
        val slopeBar10 = ViewFinder.findChildViewById(R.id.slopeBar10, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar10)
        val slopeBar11 = ViewFinder.findChildViewById(R.id.slopeBar11, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar11)
        val slopeBar12 = ViewFinder.findChildViewById(R.id.slopeBar12, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar12)
        val slopeBar13 = ViewFinder.findChildViewById(R.id.slopeBar13, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar13)
        val slopeBar14 = ViewFinder.findChildViewById(R.id.slopeBar14, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar14)
        val slopeBar15 = ViewFinder.findChildViewById(R.id.slopeBar15, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar15)
        val slopeBar16 = ViewFinder.findChildViewById(R.id.slopeBar16, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar16)
        val slopeBar17 = ViewFinder.findChildViewById(R.id.slopeBar17, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar17)
        val slopeBar18 = ViewFinder.findChildViewById(R.id.slopeBar18, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar18)
        val slopeBar19 = ViewFinder.findChildViewById(R.id.slopeBar19, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar19)
        val slopeBar20 = ViewFinder.findChildViewById(R.id.slopeBar20, slopeControlsRoot) as View?
            ?: return slopeControlsRoot.logMissingView(R.id.slopeBar20)

        // These casts to ConstraintLayout, and the FrameLayout cast of root below, throw
        // ClassCastException if the layout's containers change type.
        val slopeControls =
            SlopeControlsBinding(
                slopeControlsRoot as ConstraintLayout,
                slopeBar1, slopeBar2, slopeBar3, slopeBar4, slopeBar5,
                slopeBar6, slopeBar7, slopeBar8, slopeBar9, slopeBar10,
                slopeBar11, slopeBar12, slopeBar13, slopeBar14, slopeBar15,
                slopeBar16, slopeBar17, slopeBar18, slopeBar19, slopeBar20,
            )

        // Arguments are positional and must follow the constructor's order. Several have the same
        // type, so a swapped pair would still compile.
        val controls =
            ResistanceControlsBinding(
                controlsRoot as ConstraintLayout,
                valueText,
                progressBar,
                rampProgressBar,
                controlsLayout,
                decreaseButton,
                resistanceText,
                increaseButton,
                levelLayout,
                levelOrWatThouText,
                defaultResistanceLayout,
                slopeDownButton,
                slopeUpButton,
                sceneImageView,
                rampPositionProgress,
                slopeControls,
                equipmentIcon,
            )

        // These three buttons and currentSlopeText are searched from root, outside the controls
        // tree, and only currentSlopeText is kept.
        if (ViewFinder.findChildViewById(R.id.startSequenceButton, root) as ConstraintLayout? == null) {
            return root.logMissingView(R.id.startSequenceButton)
        }
        if (ViewFinder.findChildViewById(R.id.cancelSequenceButton, root) as ConstraintLayout? == null) {
            return root.logMissingView(R.id.cancelSequenceButton)
        }
        if (ViewFinder.findChildViewById(R.id.trainingSessionIconButton, root) as ImageButton? == null) {
            return root.logMissingView(R.id.trainingSessionIconButton)
        }
        val currentSlopeText = ViewFinder.findChildViewById(R.id.currentSlopeText, root) as TextView?
            ?: return root.logMissingView(R.id.currentSlopeText)

        binding = ResistanceBinding(root as FrameLayout, controls, currentSlopeText)

        // The safe cast gives a null flavor when the application is not a JalriliaApplication, so
        // the TV focus styles are skipped.
        val appFlavor = (context?.applicationContext as? JalriliaApplication)?.appConfig?.flavor
        if (appFlavor == AppFlavor.JALRILIA_TV) {
            ButtonFocusStyles.applyImageButtonFocus(binding.controls.decreaseButton)
            ButtonFocusStyles.applyImageButtonFocus(binding.controls.increaseButton)
            ButtonFocusStyles.applyImageButtonFocus(binding.controls.slopeDownButton)
            ButtonFocusStyles.applyImageButtonFocus(binding.controls.slopeUpButton)
        }

        // A locked machine hides the whole view. An unlocked one hides it only when the current
        // video's sport is "rowing" and the primary machine cannot receive FEATURE_SLOPE. A null
        // currentVideo compares unequal to "rowing", so the view stays visible.
        if (!isResistanceLocked()) {
            val activity = requireActivity() as TrainingActivity
            // The !! holds because isResistanceLocked returned false, which happens only with a
            // non-null primary equipment read just before.
            val isSlopeSupported =
                activity.currentVideo?.sport != "rowing" || DeviceManager2.getInstance().primaryEquipment!!
                    .canReceive(FeatureType.FEATURE_SLOPE)
            if (!isSlopeSupported) requireRootView().setVisibility(View.GONE)
        } else {
            requireRootView().setVisibility(View.GONE)
        }

        return binding.root
    }

}

/**
 * Reports the missing child through CastGuard.fail, naming it by its resource name, and returns
 * null so that onCreateView can return the result directly.
 */
internal fun View.logMissingView(id: Int): View? {
    CastGuard.fail("Missing required view with ID: ${resources.getResourceName(id)}")
    return null
}
