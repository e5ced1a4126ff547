/*
 * Lists workout states; Gson reads each from its lowercase name, which value also holds.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

import com.google.gson.annotations.SerializedName

/**
 * Possible workout lifecycle states
 */
enum class WorkoutState(val value: String) {
    @SerializedName("run") RUN("run"),
    @SerializedName("pause") PAUSE("pause"),
    @SerializedName("stop") STOP("stop")
}
