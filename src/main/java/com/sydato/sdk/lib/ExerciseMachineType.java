package com.sydato.sdk.lib;

/**
 * The machine a tracking session is on; it tells the tracker which motion to look for.
 */
public enum ExerciseMachineType {
    BG_MACHINE_TYPE_UNDEFINED,
    BG_TREADMILL,
    BG_BIKE,
    BG_ELLIPTICAL,
    BG_ERG
}
