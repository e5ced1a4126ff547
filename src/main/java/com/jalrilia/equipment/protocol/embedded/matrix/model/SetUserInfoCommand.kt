/*
 * Request that sends the user's weight as a float, at version 1.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class SetUserInfoCommand(
    transactionId: Int?, val weight: Float
) : Command(ListCommand.SET_USER_INFO.commandString, 1, transactionId)
