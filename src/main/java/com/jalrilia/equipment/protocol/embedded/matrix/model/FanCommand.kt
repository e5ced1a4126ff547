/*
 * Fan request at version 1, with an integer parameter.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class FanCommand(
    transactionId: Int?, val parameter: Int
) : Command(ListCommand.FAN.commandString, 1, transactionId)
