/*
 * Maps each request type to its lowercase command name. Each request class passes its entry's
 * commandString as Command.command, so editing a string here changes every request of that kind.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

/**
 * Matrix Command protocol interface
 */
enum class ListCommand(val commandString: String) {
    GET_EQUIPMENT_INFO("getequipmentinfo"),
    BEEP("beep"),
    SET_WORKOUT_PARAMETER("setworkoutparameter"),
    START_WORKOUT("startworkout"),
    UPDATE_GOAL("updategoal"),
    WORKOUT_CONTROL("workoutcontrol"),
    FEATURE("feature"),
    SET_USER_INFO("setuserinfo"),
    GET_ES_STOP_STATE("getestopstate"),
    FAN("fan"),
    MODIFY_EQUIPMENT_CONTROL_STATE_COMMAND("control"),
    RFID_SCAN_STATE_COMMAND("rfidscan");
}
