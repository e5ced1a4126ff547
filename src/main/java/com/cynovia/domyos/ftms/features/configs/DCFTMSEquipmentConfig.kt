/*
 * Describes one machine's notification layout for DCFTMSSportFeatureHandler.
 * flagAssociatedDataTypes must cover every flag the handler receives, and
 * moreDataNotPresentReplacement is mutated on each decode.
 */
package com.cynovia.domyos.ftms.features.configs

import com.cynovia.domyos.ftms.core.DCFTMSFieldData
import com.cynovia.domyos.ftms.core.DCFitnessDataType
import com.cynovia.domyos.ftms.core.DCFitnessFlag

import java.util.UUID

interface DCFTMSEquipmentConfig {
    val sportFeatureUUID: UUID
    val flagEndIndex: Int
    val flagFirstIndex: Int
    val featureFlags: List<DCFitnessFlag>
    val flagAssociatedDataTypes: HashMap<DCFitnessFlag/*Flags*/, List<DCFitnessDataType>/*Linked Data types*/>
    val moreDataNotPresentReplacement: DCFTMSFieldData
}
