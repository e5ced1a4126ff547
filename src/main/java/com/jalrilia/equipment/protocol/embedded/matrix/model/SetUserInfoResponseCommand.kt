/*
 * Reply to a user-info request, adding an errormessage string to the common response fields.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class SetUserInfoResponseCommand(
    command: String,
    version: Int,
    transactionId: Int?,
    result: String,
    val errormessage: String
) : ResponseCommand(command, version, transactionId, result)
