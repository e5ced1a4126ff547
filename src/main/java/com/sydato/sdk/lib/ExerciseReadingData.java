package com.sydato.sdk.lib;

/**
 * One reading of the cardio tracker: when it was taken (seconds), the exercise cadence (cycles per
 * minute) and the effort (0 to 1).
 */
public class ExerciseReadingData {
    public double timestamp;
    public float cadence;
    public float effort;
}
