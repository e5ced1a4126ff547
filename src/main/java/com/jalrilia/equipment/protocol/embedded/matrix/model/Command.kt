/*
 * Base for outgoing requests: a command name, a version defaulting to 1, and an optional
 * transaction id.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

open class Command(
    val command: String,
    val version: Int = 1,
    val transactionId: Int? = null
)
