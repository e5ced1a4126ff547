/*
 * Sets up a Dyaco embedded treadmill and turns its JSON status messages into treadmill updates.
 * The constructor sets a level range of -8.5 to 15, registers heart rate, slope and speed as sent
 * and slope as received. parseDataReceived keeps totalDistance and currentIncline across calls and
 * hands them, with the parsed calories, heart rate and speed, to onTreadmillUpdate. receive
 * forwards slope commands as INCLINE resistance.
 */
package com.jalrilia.equipment.protocol.embedded.Dyaco;

import android.content.Context;

import com.jalrilia.equipment.Equipment2;
import com.jalrilia.equipmentbranddyaco.embedded.AnplusBean;

import unnamed.AppLogger;

public final class DyacoTreadmill extends EquipmentEmbeddedDyaco {
    public DyacoTreadmill(Context context) {
        super(context);
        this.mType = Equipment2.EquipmentType2.TYPE_TREADMILL;
        this.mCanStaleData = true;
        this.mMinLevel = -8.5f;
        this.mMaxLevel = 15.0f;
        this.mSender.put(Equipment2.FeatureType.FEATURE_HEART_RATE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
        this.mSender.put(Equipment2.FeatureType.FEATURE_SPEED, true);
        this.mReceiver.put(Equipment2.FeatureType.FEATURE_SLOPE, true);
    }

    @Override
    public final void parseDataReceived(String str) {
        AppLogger.log("Dyaco parseDataReceived json ".concat(str));
        // Stamped before parsing, so it records the arrival even if parsing then fails.
        this.lastReceivedTime = System.currentTimeMillis();
        AnplusBean anPlusBean = this.gson.fromJson(str, AnplusBean.class);
        // With cur_speed 7.2, each call adds 2.0 to totalDistance. A zero or negative speed adds
        // nothing, so the total never drops.
        if (anPlusBean.getCur_speed() > 0.0f) {
            // speed in km/h converted to m/s and accumulated
            this.totalDistance = (anPlusBean.getCur_speed() / 3.6f) + this.totalDistance;
        }
        // Incline arrives in tenths, so 35 gives 3.5.
        this.currentIncline = anPlusBean.getCur_incline() / 10.0f;
        int cal = anPlusBean.getCal();
        // non-positive calories are reported as -1
        super.onTreadmillUpdate((short) (cal > 0 ? cal : -1), this.totalDistance, this.currentIncline, anPlusBean.getHeartRate(), anPlusBean.getCur_speed(), -1);
    }

    @Override
    public final void receive(Equipment2.FeatureType value, float commandDate) {
        super.receive(value, commandDate);
        // Slope is applied as INCLINE here, where the other Dyaco machines use LEVEL.
        if (value != Equipment2.FeatureType.FEATURE_SLOPE || changeResistanceIsDisable()) {
            return;
        }
        setResistance(commandDate, EquipmentEmbeddedDyaco.ResistanceType.INCLINE);
    }
}
