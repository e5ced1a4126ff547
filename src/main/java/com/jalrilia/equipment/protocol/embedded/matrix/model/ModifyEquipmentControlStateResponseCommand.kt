/*
 * Reply to a control-state change, adding an errormessage string to the common response fields.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class ModifyEquipmentControlStateResponseCommand(
    command: String,
    version: Int,
    transactionId: Int?,
    result: String,
    val errormessage: String
) : ResponseCommand(command, version, transactionId, result)
