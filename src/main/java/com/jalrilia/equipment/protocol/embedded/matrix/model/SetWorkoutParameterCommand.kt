/*
 * Request that sets one workout parameter at version 1: type names the parameter as a string, and
 * value gives its number.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class SetWorkoutParameterCommand(
    transactionId: Int?, val type: String, val value: Float
) : com.jalrilia.equipment.protocol.embedded.matrix.model.Command(
    ListCommand.SET_WORKOUT_PARAMETER.commandString,
    1,
    transactionId
)
