package com.jalrilia.trainingapps.helper.activity.play

import com.jalrilia.equipment.Equipment2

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
}
