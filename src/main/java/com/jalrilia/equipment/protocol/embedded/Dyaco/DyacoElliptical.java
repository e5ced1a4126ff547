/*
 * Sets up a Dyaco embedded device as an elliptical with the same received and sent features as the
 * bike. It does not set isIntervalTrainingEnabled. Slope values received go on as LEVEL resistance
 * unless changeResistanceIsDisable() returns true.
 */
package com.jalrilia.equipment.protocol.embedded.Dyaco;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;

public final class DyacoElliptical extends EquipmentEmbeddedDyaco {
    public DyacoElliptical(Context context) {
        super(context);
        this.mType = Equipment2.EquipmentType2.TYPE_ELLIPTICAL;
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_CADENCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_CALORIE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_DISTANCE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_POWER, true);
        this.mCanStaleData = true;
    }

    @Override
    public final void receive(Equipment2.FeatureType value, float commandDate) {
        // The superclass sees every feature before the slope filter below.
        super.receive(value, commandDate);
        if (value != Equipment2.FeatureType.FEATURE_SLOPE || changeResistanceIsDisable()) {
            return;
        }
        setResistance(commandDate, EquipmentEmbeddedDyaco.ResistanceType.LEVEL);
    }
}
