/*
 * Units for a frequency cap, read and written as the lowercase snake_case names given by
 * SerialName.
 */
package io.fenteno.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class FrequencyUnit {
    @SerialName("app_sessions")
    APP_SESSIONS,

    @SerialName("seconds")
    SECONDS
}
