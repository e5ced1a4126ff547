/*
 * Shared unit factor; METER_TO_KILOMETER scales metres to kilometres by 0.001.
 */
package com.cynovia.domyos.ftms.core

object DCFitnessConstants {
    const val METER_TO_KILOMETER: Double = 1/1000.0
}
