/*
 * Simulates a display unit that reports barometric pressure and temperature. init registers a
 * BaromHelper, and each slow poll samples two sine-wave generators and sends the two readings as
 * one DWE_Packet to that helper. The fast poll does nothing, so readings arrive only at the slow
 * poll rate.
 */
package com.ralrevio.connector.conn.devices.sim;

import android.content.Context;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.test.valuegenerators.IValueGenerator;
import com.ralrevio.common.test.valuegenerators.SineWaveGenerator;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.characteristics.BaromHelper;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.connections.params.SIMConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.dwe.DWE_Packet;

public class SIMDeviceRflkt extends SIMDevice {
    
    public static final String TAG = "SIMDeviceRflkt";
    
    public static final ConnectionParams CP = new SIMConnectionParams(HardwareConnectorTypes.SensorType.DISPLAY, ProductType.WAHOO_RFLKT_PLUS, "RFLKT-PLUS-1");
    
    public final IValueGenerator mGeneratorTempDegC = new SineWaveGenerator(20, 35, 10*60*1000);   // range 20 to 35 degC for 10 mins
    /**
     * The generator is sampled in simHelperDwe and boxed as a Double for the packet.
     */
    public final IValueGenerator mGeneratorPressureNpM2 = new SineWaveGenerator(101025, 101625, 30*1000); // range 101025 to 101625 N/m2 for 30 secs
    
    /**
     * Null until init registers it. Slow polls before then log an error and send nothing.
     */
    public BaromHelper mHelperBarom = null;
    
    public SIMDeviceRflkt(Context context, ConnectionParams cp, BaseDevice.Observer observer) {
        super(context, cp, observer);
    }
    
    @Override
    public String TAG() {
        return TAG;
    }
    
    @Override
    public void init() {
        super.init();
        registerHelper(mHelperBarom = new BaromHelper(mHelperObserver));
    }
    
    @Override
    public void onPollFast(long ticker, long revTimeMs, long uptimeMs) {
        // no-op
    }
    
    @Override
    public void onPollSlow(long ticker, long revTimeMs, long uptimeMs) {
        // revTimeMs lands in simHelperDwe's uptimeMs parameter. It is used both to sample the
        // generators and as the packet's time.
        simHelperDwe(ticker, revTimeMs);
    }
    
    /**
     * The ticker is passed through unchanged. Pressure and temperature are read at the same time
     * value, so each packet pairs readings from one instant on both curves.
     */
    private void simHelperDwe(long ticker, long uptimeMs) {
        
        if (mHelperBarom == null) {
            Log.e(TAG, "simHelperDwe no helper");
            return;
        }
        
        double pressureNpM2 = mGeneratorPressureNpM2.get(uptimeMs); 
        double temperatureDegC = mGeneratorTempDegC.get(uptimeMs); 
        
        // Both readings are boxed with Double.valueOf before being passed to the constructor.
        DWE_Packet sdrpPacket = new DWE_Packet(ticker, uptimeMs, Double.valueOf(pressureNpM2), Double.valueOf(temperatureDegC));
        
        Log.v(TAG, "SIMULATING", sdrpPacket);
        
        // Exactly one barometric packet is delivered per slow poll while the helper is registered.
        mHelperBarom.processPacket(sdrpPacket);
    }
}
