package com.jalrilia.filter

import unnamed.ExerciseMode

/**
 * A filter option whose value is a measure of one kind (duration, distance...), which the range
 * views read to format its bounds.
 */
interface Measurable {
    val measureType: ExerciseMode
}
