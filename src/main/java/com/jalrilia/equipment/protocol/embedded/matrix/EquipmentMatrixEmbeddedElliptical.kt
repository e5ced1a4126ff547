/*
 * Sets up an embedded elliptical and sends its workout-state events into the shared
 * onTreadmillUpdate path. The init block fills the feature maps. updateEquipmentData logs each
 * WorkoutStateResponse and forwards its fields.
 */
package com.jalrilia.equipment.protocol.embedded.matrix

import android.content.Context
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.equipment.Equipment2.FeatureType
import com.jalrilia.equipment.protocol.embedded.matrix.model.WorkoutStateResponse
import unnamed.AppLogger

open class EquipmentMatrixEmbeddedElliptical(context: Context) :
    EquipmentMatrixEmbedded(context) {
    init {
        mType = EquipmentType2.TYPE_ELLIPTICAL

        //Receiver
        mReceiver[FeatureType.FEATURE_SLOPE] = true
        // These explicit false entries keep power and cadence off, whatever the inherited maps
        // held before.
        mReceiver[FeatureType.FEATURE_POWER] = false

        //Sender
        mSender[FeatureType.FEATURE_CADENCE] = false
        mSender[FeatureType.FEATURE_CALORIE] = true
        mSender[FeatureType.FEATURE_DISTANCE] = true
        mSender[FeatureType.FEATURE_HEART_RATE] = true
        mSender[FeatureType.FEATURE_SLOPE] = true
        mSender[FeatureType.FEATURE_SPEED] = true
        mSender[FeatureType.FEATURE_POWER] = false

        mCanStaleData = true
        isIntervalTrainingEnabled = false
    }

    override fun updateEquipmentData(responseObject: WorkoutStateResponse) {
        AppLogger.logger.log("WorkoutState event: $responseObject")
        // Passes -1 first, and passes rpm in the last slot, where the treadmill class passes spm
        // instead.
        super.onTreadmillUpdate(
            -1,
            responseObject.distance,
            responseObject.incline,
            responseObject.heartrate,
            responseObject.speed,
            responseObject.rpm
        )
    }
}
