/*
 * Locates one field in a packet by start index and size and scales its raw reading.
 */
package com.cynovia.domyos.ftms.core

class DCFTMSDataTypePos(
    var dataType:DCFitnessDataType,
    var beginIndex: Int,
    var dataSize: Int,
    var multiplier: Double,
    var normalizeMultiplier: Double = 1.0
) {

    var rawValue:Double = 0.0



    /**
     * With multiplier 1.0 and normalizeMultiplier 0.001, raw 1500 gives 1.5; rawValue stays 0.0
     * until set.
     */
    val convertedValue:Double
        get() {
            return rawValue * multiplier * normalizeMultiplier
        }

}
