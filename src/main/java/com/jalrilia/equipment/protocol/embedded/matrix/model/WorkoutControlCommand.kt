package com.jalrilia.equipment.protocol.embedded.matrix.model

/**
 * Controls the current workout (pause, stop, resume, passivestart, passivestop).
 */
internal class WorkoutControlCommand(
    transactionId: Int?,
    val action: WorkoutAction
) : Command(ListCommand.WORKOUT_CONTROL.commandString, 1, transactionId)
