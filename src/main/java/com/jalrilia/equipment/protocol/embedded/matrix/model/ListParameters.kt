/*
 * Lowercase names for workout parameters and control actions, held in commandString.
 * SetWorkoutParameterCommand takes its type as a plain String, not as this enum.
 */
package com.jalrilia.equipment.protocol.embedded.matrix.model

/**
 * Matrix Parameters protocol interface
 */
enum class ListParameters(val commandString: String) {
    SPEED("speed"),
    INCLINE("incline"),
    RESISTANCE("resistance"),
    TIME("time"),
    DISTANCE("distance"),
    CALORIE("calorie"),
    PAUSE("feature"),
    STOP("setuserinfo"),
    RESUME("getestopstate"),
    PASSIVE_START("passivestart"),
    PASSIVE_STOP("passivestop");
}
