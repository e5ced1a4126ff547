/*
 * Identifies an optional action of a flow step, compared by all four fields.
 */
package io.fenteno.views.flows

data class StepActionKey(
    val flowId: String,
    val stepId: String,
    val actionId: String?,
    val version: String
)
