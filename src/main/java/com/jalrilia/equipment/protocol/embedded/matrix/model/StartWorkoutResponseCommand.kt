package com.jalrilia.equipment.protocol.embedded.matrix.model

/**
 * Response to a [StartWorkoutCommand].
 */
internal class StartWorkoutResponseCommand(
    command: String,
    version: Int,
    transactionId: Int?,
    result: String,
    val errormessage: String
) : ResponseCommand(command, version, transactionId, result)
