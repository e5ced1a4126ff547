package com.jalrilia.equipment.protocol.embedded.matrix.model

/**
 * Response to a set workout parameter command.
 */
internal class SetWorkoutParameterResponseCommand(
    command: String,
    version: Int,
    transactionId: Int?,
    result: String,
    val errormessage: String
) : ResponseCommand(command, version, transactionId, result)
