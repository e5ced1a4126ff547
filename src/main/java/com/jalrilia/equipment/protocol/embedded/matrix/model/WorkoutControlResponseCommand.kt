package com.jalrilia.equipment.protocol.embedded.matrix.model

/**
 * Response to a [WorkoutControlCommand].
 */
internal class WorkoutControlResponseCommand(
    command: String,
    version: Int,
    transactionId: Int?,
    result: String
) : ResponseCommand(command, version, transactionId, result)
