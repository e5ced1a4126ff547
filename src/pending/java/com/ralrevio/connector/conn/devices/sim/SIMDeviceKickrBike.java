/*
 * Simulates a bike trainer that reports crank and wheel revolutions together with power. init
 * registers a CSCM_Helper and a CPMM_Helper, and each fast poll runs simHelperCscm. That method
 * draws crank and wheel revolution pairs from two SIMRevsGenerator1024 instances and power and
 * balance values from two SineWaveGenerator instances, then passes both packets to their helpers.
 * The slow poll does nothing, so all output follows the fast poll rate.
 */
package com.ralrevio.connector.conn.devices.sim;

import android.content.Context;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.test.valuegenerators.IValueGenerator;
import com.ralrevio.common.test.valuegenerators.SineWaveGenerator;
import com.ralrevio.common.util.PairNonNull;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.characteristics.CPMM_Helper;
import com.ralrevio.connector.conn.characteristics.CSCM_Helper;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.connections.params.SIMConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.cpm_csc.cpmm.CPMM_Packet;
import com.ralrevio.connector.packets.cpm_csc.cscm.CSCM_Packet;

public class SIMDeviceKickrBike extends SIMDevice {
    
    public static final String TAG = "SIMDeviceKickrBike";
    
    public static final ConnectionParams CP = new SIMConnectionParams(HardwareConnectorTypes.SensorType.FITNESS_EQUIP, ProductType.WAHOO_KICKR_BIKE, "KICKR-BIKE-1");
    
    /**
     * Both revolution generators are advanced with the same uptimeMs on each fast poll. A null
     * from next is taken to mean there is no new revolution data for that poll.
     */
    public final SIMRevsGenerator1024 mGeneratorBlueScCrankRevs = new SIMRevsGenerator1024(40,60,20000);
    public final SIMRevsGenerator1024 mGeneratorBlueScWheelRevs = new SIMRevsGenerator1024(240,360,50000);
    
    /**
     * The power value is sampled with uptimeMs, while the balance generator below is sampled with
     * revTimeMs, so the two values advance on different clocks.
     */
    public final IValueGenerator mGeneratorPowerWatts = new SineWaveGenerator(100,230,60*1000);         // range 100 to 230 for 60 seconds
    public final IValueGenerator mGeneratorPercent = new SineWaveGenerator(0,100,300*1000);            // range 0 to 100 over 5 minutes
    
    /**
     * Both helper fields stay null until init runs. Before that, simHelperCscm logs an error and
     * simulates nothing.
     */
    public CSCM_Helper mHelperCscm = null;
    public CPMM_Helper mHelperCpmm = null;
    
    public SIMDeviceKickrBike(Context context, ConnectionParams cp, BaseDevice.Observer observer) {
        super(context, cp, observer);
    }
    
    @Override
    public String TAG() {
        return TAG;
    }
    
    @Override
    public void init() {
        super.init();
        // The assignment inside the call keeps a reference to the registered helper, so packets
        // can later be pushed straight to it.
        registerHelper(mHelperCscm = new CSCM_Helper(mHelperObserver));
        registerHelper(mHelperCpmm = new CPMM_Helper(mHelperObserver));
    }
    
    @Override
    public void onPollFast(long ticker, long revTimeMs, long uptimeMs) {
        simHelperCscm(uptimeMs, ticker, revTimeMs);
    }
    
    @Override
    public void onPollSlow(long ticker, long revTimeMs, long uptimeMs) {
        // no-op
    }
    
    /**
     * Both helpers must exist. If either is missing the method logs and returns before building
     * anything, so the power packet is lost as well.
     */
    private void simHelperCscm(long uptimeMs, long ticker, long revTimeMs) {
        if (mHelperCscm == null) {
            Log.e(TAG, "simHelperCscm no helper");
            return;
        }
        
        if (mHelperCpmm == null) {
            Log.e(TAG, "simHelperCpmm no helper");
            return;
        }
        
        PairNonNull<Long, Long> crankRevsPair = mGeneratorBlueScCrankRevs.next(uptimeMs);
        PairNonNull<Long, Long> wheelRevsPair = mGeneratorBlueScWheelRevs.next(uptimeMs);
        
        int power = (int) mGeneratorPowerWatts.get(uptimeMs);
        CPMM_Packet cpmmPacket = new CPMM_Packet(ticker, revTimeMs).setPower(power);
        // The balance value is cast to float and passed with the flag true.
        cpmmPacket.setPedalPowerBalance(true, (float) mGeneratorPercent.get(revTimeMs));
        
        // If neither generator has new data, the power packet built above is dropped too, so power
        // reaches the helper only on polls that also carry revolution data.
        if ((crankRevsPair != null) || (wheelRevsPair != null)) {
            Integer crankRevs = null;
            Integer crankTimeMs = null;
            // Only the pair that is present fills its fields, and the other side stays null, so a
            // packet can carry crank data, wheel data or both. Crank count and time are narrowed
            // to int. The wheel count stays a Long, but its time is narrowed to int.
            if (crankRevsPair != null) {
                crankRevs = crankRevsPair.first.intValue();
                crankTimeMs = crankRevsPair.second.intValue();
            }
            
            Long wheelRevs = null;
            Integer wheelTimeMs = null;
            if (wheelRevsPair != null) {
                wheelRevs = wheelRevsPair.first;
                wheelTimeMs = wheelRevsPair.second.intValue();
            }
            
            CSCM_Packet cscmPacket = new CSCM_Packet(ticker, 
                    revTimeMs, 
                    crankRevs, crankTimeMs, 
                    wheelRevs, wheelTimeMs);
            
            Log.v(TAG, "SIMULATING", cscmPacket, cpmmPacket);
            
            // Both packets share the same ticker and revTimeMs and are delivered back to back,
            // speed and cadence first.
            mHelperCscm.processPacket(cscmPacket);
            mHelperCpmm.processPacket(cpmmPacket);
        }
    }
}
