/*
 * RFID event, carrying the scanned value and its type as strings.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class RFIDResponse(event: String, version: Int, val value: String, val type: String) :
    ResponseEvent(event, version)
