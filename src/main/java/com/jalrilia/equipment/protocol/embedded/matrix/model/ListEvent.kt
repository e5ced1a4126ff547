/*
 * Lowercase names of the equipment's events, held in commandString, parallel to the request names
 * in ListCommand.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

/**
 * Matrix Event protocol interface
 */
enum class ListEvent(val commandString: String) {
    EMERGENCY_STOP("emergencystop"),
    FULL_SCREEN("fullscreen"),
    WORKOUT_STATE("workoutstate"),
    RFID("rfid"),
    ERROR_CODE("errorcode");
}
