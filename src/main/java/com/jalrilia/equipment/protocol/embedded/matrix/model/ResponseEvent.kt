/*
 * Base for events: event name, version, plus a transaction id and result that both default to
 * null.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

open class ResponseEvent(
    val event: String, val version: Int, val transactionId: Int? = null, val result: String? = null
)
