/*
 * Simulates a basic bike power meter. init registers a single CPMM_Helper, and each slow poll
 * builds one CPMM packet from two sine-wave generators and passes it to that helper. Power and
 * pedal balance are both sampled with revTimeMs, which is also the packet's own time, so the two
 * values move with the same clock the packet carries. The fast poll does nothing.
 */
package com.ralrevio.connector.conn.devices.sim;

import android.content.Context;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.test.valuegenerators.IValueGenerator;
import com.ralrevio.common.test.valuegenerators.SineWaveGenerator;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.characteristics.CPMM_Helper;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.connections.params.SIMConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.cpm_csc.cpmm.CPMM_Packet;

public class SIMDevicePwr extends SIMDevice {
    
    public static final String TAG = "SIMDevicePwr";
    
    public static final ConnectionParams CP = new SIMConnectionParams(HardwareConnectorTypes.SensorType.BIKE_POWER, ProductType.GENERIC_BIKE_POWER, "PWR-1");
    
    public final IValueGenerator mGeneratorPowerWatts = new SineWaveGenerator(100,230,60*1000);         // range 100 to 230 for 60 seconds
    public final IValueGenerator mGeneratorPercent = new SineWaveGenerator(0,100,300*1000);            // range 0 to 100 over 5 minutes
    
    /**
     * Null until init registers it. Polls before that only log an error.
     */
    public CPMM_Helper mHelperCpmm = null;
    
    public SIMDevicePwr(Context context, ConnectionParams cp, BaseDevice.Observer observer) {
        super(context, cp, observer);
    }
    
    @Override
    public String TAG() {
        return TAG;
    }
    
    @Override
    public void init() {
        super.init();
        registerHelper(mHelperCpmm = new CPMM_Helper(mHelperObserver));
    }
    
    @Override
    public void onPollFast(long ticker, long revTimeMs, long uptimeMs) {
        // no-op
    }
    
    @Override
    public void onPollSlow(long ticker, long revTimeMs, long uptimeMs) {
        simHelperCpmm(ticker, revTimeMs);
    }
    
    private void simHelperCpmm(long ticker, long revTimeMs) {
        // Without a helper there is nowhere to send the packet, so nothing is built.
        if (mHelperCpmm == null) {
            Log.e(TAG, "simHelperCpmm no helper");
            return;
        }
        
        // The generator output is truncated to whole watts, so 229.9 becomes 229.
        int power = (int) mGeneratorPowerWatts.get(revTimeMs);
        CPMM_Packet cpmmPacket = new CPMM_Packet(ticker, revTimeMs).setPower(power);
        // Balance is cast to float and passed with the flag true.
        cpmmPacket.setPedalPowerBalance(true, (float) mGeneratorPercent.get(revTimeMs));
        
        Log.v(TAG, "SIMULATING", cpmmPacket);
        
        // Exactly one packet is delivered per slow poll.
        mHelperCpmm.processPacket(cpmmPacket);
    }
}
