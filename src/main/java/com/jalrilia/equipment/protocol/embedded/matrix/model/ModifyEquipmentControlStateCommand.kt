/*
 * Request to change the equipment's control state, given as a string parameter.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class ModifyEquipmentControlStateCommand(
    transactionId: Int?, val parameter: String
) : Command(ListCommand.MODIFY_EQUIPMENT_CONTROL_STATE_COMMAND.commandString, 1, transactionId)
