/*
 * Holds min, max and increment for one target-control flag, all defaulting to 0.0.
 */
package com.cynovia.domyos.ftms.core

class DCFTMSTargetControlInfos (
    var targetControlFlag: DCFitnessSupportedMachineTargetControlFlag,
    var min:Double = 0.0,
    var max:Double = 0.0,
    var increment:Double = 0.0
)
