/*
 * Sets up an embedded treadmill with a level range of 0 to 12. It reports calorie, distance, slope
 * and speed, and accepts slope as an input. updateEquipmentData logs each WorkoutStateResponse and
 * forwards its fields to the shared onTreadmillUpdate.
 */
package com.jalrilia.equipment.protocol.embedded.matrix

import android.content.Context
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.equipment.Equipment2.FeatureType
import com.jalrilia.equipment.protocol.embedded.matrix.model.WorkoutStateResponse
import unnamed.AppLogger

open class EquipmentMatrixEmbeddedTreadmill(context: Context) :
    EquipmentMatrixEmbedded(context) {
    init {
        mType = EquipmentType2.TYPE_TREADMILL

        mCanStaleData = true
        mMinLevel = 0f
        mMaxLevel = 12f

        //Sender
        mSender[FeatureType.FEATURE_CALORIE] = true
        mSender[FeatureType.FEATURE_DISTANCE] = true
        mSender[FeatureType.FEATURE_SLOPE] = true
        mSender[FeatureType.FEATURE_SPEED] = true

        //Receiver
        mReceiver[FeatureType.FEATURE_SLOPE] = true
    }

    override fun updateEquipmentData(responseObject: WorkoutStateResponse) {
        AppLogger.logger.log("WorkoutState event: $responseObject")
        // Uses the same argument order as the elliptical, except that the last slot gets spm
        // rather than rpm; -1 fills the first slot.
        super.onTreadmillUpdate(
            -1,
            responseObject.distance,
            responseObject.incline,
            responseObject.heartrate,
            responseObject.speed,
            responseObject.spm
        )
    }
}
