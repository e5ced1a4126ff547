/*
 * Request for the emergency-stop state; it carries only the transaction id.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class GetEStopStateCommand(
    transactionId: Int?
) : Command(ListCommand.GET_ES_STOP_STATE.commandString, 1, transactionId)
