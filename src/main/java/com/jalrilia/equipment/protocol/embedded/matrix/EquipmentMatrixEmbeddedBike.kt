/*
 * Sets up an embedded bike in its constructor: it reports speed, cadence, slope and heart rate,
 * accepts slope as an input, sets the type to bike, and turns on stale data and interval training.
 */
package com.jalrilia.equipment.protocol.embedded.matrix

import android.content.Context
import com.jalrilia.equipment.Equipment2.EquipmentType2
import com.jalrilia.equipment.Equipment2.FeatureType

open class EquipmentMatrixEmbeddedBike(context: Context) : EquipmentMatrixEmbedded(context) {
    init {
        //Sender
        mSender[FeatureType.FEATURE_SPEED] = true
        mSender[FeatureType.FEATURE_CADENCE] = true
        mSender[FeatureType.FEATURE_SLOPE] = true
        mSender[FeatureType.FEATURE_HEART_RATE] = true

        //Receiver
        mReceiver[FeatureType.FEATURE_SLOPE] = true

        mType = EquipmentType2.TYPE_BIKE
        mCanStaleData = true
        isIntervalTrainingEnabled = true
    }
}
