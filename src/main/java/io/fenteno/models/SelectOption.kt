/*
 * An option's id and value, both nullable and optional in JSON.
 */
package io.fenteno.models

import kotlinx.serialization.Serializable

@Serializable
data class SelectOption(
    val id: String? = null,
    val value: String? = null,
    ) {

}
