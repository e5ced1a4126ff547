/*
 * Request to set RFID scanning, with tag scanning and watch scanning toggled separately.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class RFIDScanStateCommand(
    transactionId: Int?, val scanTags: Boolean, val scanWatch: Boolean
) : Command(ListCommand.RFID_SCAN_STATE_COMMAND.commandString, 1, transactionId)
