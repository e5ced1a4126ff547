package com.jalrilia.trainingapps.helper.activity.play

/**
 * The splash screen's and the players' name for the session: the same state and stage loading as
 * PlaySession (its companion's members read through this name; its nested types are PlaySession's).
 */
typealias TrainingState2 = PlaySession
