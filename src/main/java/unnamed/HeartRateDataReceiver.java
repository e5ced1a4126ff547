package unnamed;

import com.dsi.ant.plugins.antplus.pcc.AntPlusHeartRatePcc;
import com.dsi.ant.plugins.antplus.pcc.defines.EventFlag;

import java.math.BigDecimal;
import java.util.EnumSet;

/**
 * Written (no file holds it): the heart rate an ANT+ monitor computes, handed to
 * HeartRateEquipment; an update goes out once a beat (when the beat count changes).
 */
public final class HeartRateDataReceiver implements AntPlusHeartRatePcc.IHeartRateDataReceiver {
    public final HeartRateEquipment owner;

    public HeartRateDataReceiver(HeartRateEquipment owner) {
        this.owner = owner;
    }

    @Override
    public final void onNewHeartRateData(long estTimestamp, EnumSet<EventFlag> eventFlags, int computedHeartRate, long heartBeatCount, BigDecimal heartBeatEventTime, AntPlusHeartRatePcc.DataState dataState) {
        owner.heartRate = computedHeartRate;
        if (owner.eventCount != (int) heartBeatCount) {
            owner.eventCount = (int) heartBeatCount;
            owner.sendDefaultUpdate();
        }
    }
}
