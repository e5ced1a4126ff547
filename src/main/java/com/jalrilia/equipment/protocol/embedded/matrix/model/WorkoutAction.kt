/*
 * Lists the actions a workout control command can send; Gson writes each constant as the lowercase
 * name in its annotation.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

import com.google.gson.annotations.SerializedName

/**
 * Possible actions of a [WorkoutControlCommand].
 */
internal enum class WorkoutAction {
    @SerializedName("pause") PAUSE,
    @SerializedName("stop") STOP,
    @SerializedName("resume") RESUME,
    @SerializedName("passivestart") PASSIVE_START,
    @SerializedName("passivestop") PASSIVE_STOP
}
