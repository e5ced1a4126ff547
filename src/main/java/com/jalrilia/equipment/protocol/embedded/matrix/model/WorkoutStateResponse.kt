package com.jalrilia.equipment.protocol.embedded.matrix.model

/**
 * Event carrying the workout state reported by the gym equipment during a workout.
 *
 * The [stage] field indicates the current workout stage.
 */
class WorkoutStateResponse(
    event: String,
    version: Int,
    val state: WorkoutState,
    val stage: String,
    val time: Int,
    val pausetime: Int,
    val distance: Float,
    val calories: Int,
    val heartrate: Int,
    val rpm: Int,
    val speed: Float,
    val incline: Float,
    val resistance: Int,
    val floors: Int,
    val spm: Int,
    val watts: Int,
    val elevation: Float
) : ResponseEvent(event, version)
