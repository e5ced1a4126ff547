/*
 * Reply to an RFID scan-state request; it adds no fields to ResponseCommand.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class RFIDScanStateResponseCommand(
    command: String, version: Int, transactionId: Int?, result: String
) : ResponseCommand(command, version, transactionId, result)
