/*
 * Pairs one flag with the field positions linked to it.
 */
package com.cynovia.domyos.ftms.core

class DCFTMSFieldData (
    var flag: DCFitnessFlag,
    var linkedDataTypes:List<DCFTMSDataTypePos>
)
