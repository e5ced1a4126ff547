package com.jalrilia.equipment.protocol.embedded.matrix.model

/**
 * Updates the current workout goal.
 *
 * @param time target duration
 * @param distance target distance
 * @param calorie target calories
 */
internal class UpdateGoalCommand(
    transactionId: Int?,
    val time: Int?,
    val distance: Float?,
    val calorie: Int?
) : Command(ListCommand.UPDATE_GOAL.commandString, 1, transactionId)
