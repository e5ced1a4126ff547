/*
 * Emergency-stop event, with its state carried as the string value.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

class EmergencyStopResponse(event: String, version: Int, val value: String) :
    ResponseEvent(event, version)
