package com.jalrilia.equipment.protocol.embedded.matrix.model

/**
 * Response to an [UpdateGoalCommand].
 */
internal class UpdateGoalResponseCommand(
    command: String,
    version: Int,
    transactionId: Int?,
    result: String,
    val errormessage: String
) : ResponseCommand(command, version, transactionId, result)
