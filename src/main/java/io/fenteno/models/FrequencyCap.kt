/*
 * Serializable frequency cap pairing a unit with a count, defaulting to zero app sessions.
 */
package io.fenteno.models

import kotlinx.serialization.Serializable

@Serializable
public data class FrequencyCap(
    val unit: FrequencyUnit = FrequencyUnit.APP_SESSIONS,
    val value: Long = 0
)
