package com.jalrilia.equipment.protocol.embedded.matrix.model

/**
 * Starts a workout with the specified goal type and parameters.
 *
 * @param time target duration
 * @param distance target distance
 * @param calorie target calories
 * @param autoPause auto-pause flag, "true" by default
 */
internal class StartWorkoutCommand(
    transactionId: Int?,
    val goalType: String,
    val time: Int?,
    val distance: Float?,
    val calorie: Int?,
    val autoPause: String = "true"
) : Command(ListCommand.START_WORKOUT.commandString, 1, transactionId)
