package com.jalrilia.trainingapps.helper.activity.play

import android.content.Context
import android.widget.TextView
import com.jalrilia.content.VideoObject
import com.jalrilia.equipment.Equipment2
import unnamed.DeviceManager2
import unnamed.PlayData
import unnamed.TrainingMode

/**
 * How the app treats a machine's resistance by its brand family: a Kettler machine keeps its own
 * level offset, which the equipment manager then does not save to the profile.
 */
object ResistanceUtils {
    enum class Kind { NONE, KETTLER }

    /**
     * The family of an equipment. The tree holds no Kettler machine class (its Kettler files are
     * discovery screens), so every equipment the manager builds is of no such family.
     */
    @JvmStatic
    fun resolveKind(equipment: Equipment2): Kind = Kind.NONE

    /**
     * The level a classic machine is to be set to by hand (the classic play loop's prompt), written
     * from that call: a coaching video's interval intensity (0..100 as -8..15 %), else the slope
     * reached, on the primary machine's levels (slopeToLevel); 0 without a machine. Free ride and
     * workout pass no content.
     */
    @JvmStatic
    fun computeResistance(mode: TrainingMode, content: VideoObject?, data: PlayData): Int {
        val equipment = DeviceManager2.getInstance().primaryEquipment ?: return 0
        val slope = if (mode == TrainingMode.COACHING && content != null) data.currentCoachingInterval().percentage / 100f * 23f - 8f else data.slope
        return equipment.slopeToLevel(slope, equipment.mMinLevel.toInt(), equipment.mMaxLevel.toInt())
    }

    /** How a training drives the machine's resistance (TrainingViewModel2's resolveResistanceMode). */
    enum class ResistanceType { AUTO, INTERACTIVE, MANUAL }

    /**
     * Written (no file holds it), from the machine's interactivity: a smart machine takes its
     * resistance by itself, an interactive one from the content's profile; a classic or unknown one
     * is set by hand.
     */
    @JvmStatic
    fun resolve(equipment: Equipment2): ResistanceType = when (equipment.interactivityType) {
        Equipment2.InteractivityType.SMART -> ResistanceType.AUTO
        Equipment2.InteractivityType.INTERACTIVE -> ResistanceType.INTERACTIVE
        else -> ResistanceType.MANUAL
    }

    /**
     * Told of the resistance mode a training runs in (ResistanceFragment's resistanceModeListener);
     * written from that field (no file holds it), which nothing sets yet.
     */
    interface ResistanceCallback

    /** Shows a slope (percent, one decimal) in [view], the dashboard's resistance label (none: nothing shown). */
    @JvmStatic
    fun displayResistance(context: Context, slope: Float, view: TextView?) {
        view?.text = String.format(context.resources.configuration.locales[0], "%.1f %%", slope)
    }
}
