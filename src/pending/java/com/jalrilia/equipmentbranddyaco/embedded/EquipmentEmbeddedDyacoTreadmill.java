/*
 * Sets up the Dyaco embedded connection as a treadmill: it sets the equipment type, allows stale
 * data, fixes a level range, and records which features go into mSender and mReceiver.
 */
package com.jalrilia.equipmentbranddyaco.embedded;

import android.content.Context;

import java.util.Map;

import unnamed.ConnectionSource;
import unnamed.ev1;

public final class EquipmentEmbeddedDyacoTreadmill extends EquipmentEmbeddedDyaco {
    public EquipmentEmbeddedDyacoTreadmill(Context context) {
        ev1.g(context, "context");
        super(context);
        this.mType = ConnectionSource.EquipmentType.TYPE_TREADMILL;
        this.mCanStaleData = true;
        // The level range runs from -8.5 to 15.0, which is 23.5 units wide with a negative lower
        // bound.
        this.mMinLevel = -8.5f;
        this.mMaxLevel = 15.0f;
        Map<ConnectionSource.Feature, Boolean> mSender = this.mSender;
        ev1.f(mSender, "mSender");
        ConnectionSource.Feature feature = ConnectionSource.Feature.FEATURE_HEART_RATE;
        // One Boolean.TRUE is reused for every put, and each put replaces any value the key
        // already had.
        Boolean bool = Boolean.TRUE;
        mSender.put(feature, bool);
        Map<ConnectionSource.Feature, Boolean> mSender2 = this.mSender;
        ev1.f(mSender2, "mSender");
        ConnectionSource.Feature feature2 = ConnectionSource.Feature.FEATURE_SLOPE;
        mSender2.put(feature2, bool);
        Map<ConnectionSource.Feature, Boolean> mSender3 = this.mSender;
        ev1.f(mSender3, "mSender");
        ConnectionSource.Feature feature3 = ConnectionSource.Feature.FEATURE_SPEED;
        mSender3.put(feature3, bool);
        Map<ConnectionSource.Feature, Boolean> mReceiver = this.mReceiver;
        ev1.f(mReceiver, "mReceiver");
        // feature2 is FEATURE_SLOPE, so of the three features put in mSender, only slope is also
        // put in mReceiver.
        mReceiver.put(feature2, bool);
    }
}
