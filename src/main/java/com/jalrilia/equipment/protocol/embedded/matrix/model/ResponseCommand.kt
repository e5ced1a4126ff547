/*
 * Base for replies: command name, version, optional transaction id and a nullable result.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

open class ResponseCommand(
    val command: String, val version: Int, val transactionId: Int? = null, val result: String?
)
