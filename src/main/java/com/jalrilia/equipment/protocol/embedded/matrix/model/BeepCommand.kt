/*
 * Request to sound the beep, with count defaulting to 1 and the version fixed at 1.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class BeepCommand(
    transactionId: Int?, val count: Int = 1
) : Command(ListCommand.BEEP.commandString, 1, transactionId)
