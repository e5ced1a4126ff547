/*
 * The ways a presentation can be shown, each holding as value the same lowercase string its serial
 * name uses.
 */
package io.fenteno.views.presentation.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class PLYTransitionType(val value: String) {
    @SerialName("fullscreen") FULLSCREEN("fullscreen"),
    @SerialName("push") PUSH("push"),
    @SerialName("modal") MODAL("modal"),
    @SerialName("drawer") DRAWER("drawer"),
    @SerialName("popin") POPIN("popin")
}
