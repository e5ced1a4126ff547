/*
 * Simulates a power meter that also reports crank and wheel revolutions, using two helpers on
 * separate poll rates. Each fast poll runs simHelperCscm, which advances the crank and wheel
 * SIMRevsGenerator1024 instances with uptimeMs. It sends a CSCM packet only when at least one of
 * them returns a pair. Each slow poll runs simHelperCpmm, which always sends one CPMM packet with
 * power and balance taken from sine-wave generators. Unlike the trainer simulation, the power
 * packet does not depend on revolution data.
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

public class SIMDevicePwrSpdCad extends SIMDevice {
    
    public static final String TAG = "SIMDevicePwrSpdCad";
    
    public static final ConnectionParams CP = new SIMConnectionParams(HardwareConnectorTypes.SensorType.BIKE_POWER, ProductType.ASSIOMA_PM_LEFT, "PWR-SPD-CAD-1");
    
    public final IValueGenerator mGeneratorPowerWatts = new SineWaveGenerator(100,230,60*1000);         // range 100 to 230 for 60 seconds
    /**
     * The crank and wheel generators both advance on the same uptimeMs each fast poll. A null from
     * next means no new revolution event.
     */
    public final SIMRevsGenerator1024 mGeneratorCrankRevs = new SIMRevsGenerator1024(40,60,20000);
    public final SIMRevsGenerator1024 mGeneratorWheelRevs = new SIMRevsGenerator1024(240,360,50000);
    public final IValueGenerator mGeneratorPercent = new SineWaveGenerator(0,100,300*1000);            // range 0 to 100 over 5 minutes
    
    /**
     * Both helpers are registered in init. Until then each sim method logs and returns.
     */
    public CPMM_Helper mHelperCpmm = null;
    public CSCM_Helper mHelperCscm = null;
    
    public SIMDevicePwrSpdCad(Context context, ConnectionParams cp, BaseDevice.Observer observer) {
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
        registerHelper(mHelperCscm = new CSCM_Helper(mHelperObserver));
    }
    
    @Override
    public void onPollFast(long ticker, long revTimeMs, long uptimeMs) {
        simHelperCscm(uptimeMs, ticker, revTimeMs);
    }

    @Override
    public void onPollSlow(long ticker, long revTimeMs, long uptimeMs) {
        // revTimeMs is passed for both time arguments, so the generators in simHelperCpmm are
        // sampled with revTimeMs, not uptimeMs.
        simHelperCpmm(ticker, revTimeMs, revTimeMs);
    }
    
    private void simHelperCpmm(long ticker, long revTimeMs, long uptimeMs) {
        if (mHelperCpmm == null) {
            Log.e(TAG, "simHelperCpmm no helper");
            return;
        }
        
        // The generator output is truncated to whole watts.
        int power = (int) mGeneratorPowerWatts.get(uptimeMs);
        CPMM_Packet cpmmPacket = new CPMM_Packet(ticker, revTimeMs).setPower(power);
        // Balance comes from the same time value as power and is cast to float, with the flag
        // true.
        cpmmPacket.setPedalPowerBalance(true, (float) mGeneratorPercent.get(uptimeMs));
        
        Log.v(TAG, "SIMULATING", cpmmPacket);
        
        mHelperCpmm.processPacket(cpmmPacket);
    }
    
    private void simHelperCscm(long uptimeMs, long ticker, long revTimeMs) {
        if (mHelperCscm == null) {
            Log.e(TAG, "simHelperCscm no helper");
            return;
        }
        // Only the CSC helper is checked here, so revolution data keeps flowing even when the
        // power helper is missing.
        PairNonNull<Long, Long> crankRevsPair = mGeneratorCrankRevs.next(uptimeMs);
        PairNonNull<Long, Long> wheelRevsPair = mGeneratorWheelRevs.next(uptimeMs);
        
        // When both pairs are null this poll sends nothing. The generators have still been
        // advanced.
        if ((crankRevsPair != null) || (wheelRevsPair != null)) {
            Integer crankRevs = null;
            Integer crankTimeMs = null;
            // A missing pair leaves its side null, so the packet may carry crank data, wheel data
            // or both. Crank values and wheel time are narrowed to int, but the wheel count stays
            // a Long.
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
            
            Log.v(TAG, "SIMULATING", cscmPacket);
            
            mHelperCscm.processPacket(cscmPacket);
        }
    }
}
