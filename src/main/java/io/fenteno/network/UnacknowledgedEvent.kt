/*
 * Serializable entry of the unacknowledged events list, identified by its event id.
 */
package io.fenteno.network

import kotlinx.serialization.Serializable

@Serializable
internal data class UnacknowledgedEvent(
    val eventId: String
)
