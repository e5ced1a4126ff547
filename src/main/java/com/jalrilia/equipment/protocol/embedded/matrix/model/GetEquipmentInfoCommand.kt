/*
 * Request for equipment info; it carries only the transaction id.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class GetEquipmentInfoCommand(
    transactionId: Int?
) : Command(ListCommand.GET_EQUIPMENT_INFO.commandString, 1, transactionId)
