/*
 * Simulated wheel speed sensor: on every fast poll it asks a revolution generator whether a wheel
 * revolution is due. When one is, it wraps the count and the 1/1024 s event time in a CSCM_Packet
 * with the crank fields null, and passes it to the CSCM helper made in init. Slow polls do
 * nothing, and polls before init only log an error.
 */
package com.ralrevio.connector.conn.devices.sim;

import android.content.Context;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.PairNonNull;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.characteristics.CSCM_Helper;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.connections.params.SIMConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.cpm_csc.cscm.CSCM_Packet;

public class SIMDeviceRpmSpeed extends SIMDevice {

    public static final String TAG = "SIMDeviceRpmSpeed";

    /**
     * Static params for this simulated device; the constructor takes its own cp and does not read
     * this field.
     */
    public static final ConnectionParams CP = new SIMConnectionParams(HardwareConnectorTypes.SensorType.BIKE_SPEED_CADENCE, ProductType.WAHOO_RPM_SPEED, "SPD-1");

    /**
     * Built with 60, 70 and 10000; next returns null between revolutions, so a fast poll emits a
     * packet only when a revolution is due.
     */
    public final SIMRevsGenerator1024 mGeneratorRpmWheelRevs = new SIMRevsGenerator1024(60, 70, 10000);

    public CSCM_Helper mHelperCscm = null;

    public SIMDeviceRpmSpeed(Context context, ConnectionParams cp, BaseDevice.Observer observer) {
        super(context, cp, observer);
    }

    private void simHelperCscm(long timestamp0ms, long nowCoarsePrecision, long now) {
        if (mHelperCscm == null) {
            Log.e(TAG, "simHelperCscm no helper");
            return;
        }

        PairNonNull<Long, Long> next = mGeneratorRpmWheelRevs.next(now);

        if (next == null) return;

        // The count goes in as Long unchanged, while the event time is narrowed to int, so the
        // time wraps past Integer.MAX_VALUE and the count does not.
        Long cumulativeWheelRevs = next.first;
        Integer lastWheelEventTime1024 = next.second.intValue();
        CSCM_Packet packet = new CSCM_Packet(timestamp0ms, nowCoarsePrecision, null, null, cumulativeWheelRevs, lastWheelEventTime1024);
        Log.v(TAG, "SIMULATING", packet);
        mHelperCscm.processPacket(packet);
    }

    @Override
    public void init() {
        super.init();
        // The helper is created and registered here with mHelperObserver, so init must run before
        // polling or every poll only logs an error.
        mHelperCscm = new CSCM_Helper(mHelperObserver);
        registerHelper(mHelperCscm);
    }

    @Override
    public void onPollSlow(long timestamp0ms, long nowCoarsePrecision, long now) {
    }

    @Override
    public void onPollFast(long timestamp0ms, long nowCoarsePrecision, long now) {
        simHelperCscm(timestamp0ms, nowCoarsePrecision, now);
    }

    @Override
    public String TAG() {
        return TAG;
    }
}
