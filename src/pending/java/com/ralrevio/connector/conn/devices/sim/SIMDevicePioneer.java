/*
 * Simulates a pedal power meter by feeding decoded PPM packets to a PioneerPedalMonitorHelper on
 * each slow poll. Commands sent through sendAcknowledgedData only set one of three flags. The next
 * slow poll answers the first flag set, in the order manual zero, magnet calibration, crank
 * length, using a fixed response from PPMSimData, clears that flag and returns. Otherwise it
 * streams the next 8-byte sensor packet, which comes from a file on external storage if one exists
 * and from a built-in table if not. For type-0 payloads, torque, cadence and efficiency are
 * overwritten with values from the sine generators.
 */
package com.ralrevio.connector.conn.devices.sim;

import android.content.Context;
import android.os.Environment;

import com.ralrevio.common.codecs.Decoder;
import com.ralrevio.common.datatypes.Torque;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.test.valuegenerators.IValueGenerator;
import com.ralrevio.common.test.valuegenerators.SineWaveGenerator;
import com.ralrevio.connector.HardwareConnectorTypes;
import com.ralrevio.connector.conn.characteristics.pioneer.PioneerPedalMonitorHelper;
import com.ralrevio.connector.conn.connections.params.ANTSensorType;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.conn.connections.params.SIMConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.ppm.PPM_CrankLengthCodec;
import com.ralrevio.connector.packets.ppm.PPM_MagnetCalibModeCodec;
import com.ralrevio.connector.packets.ppm.PPM_ManualZeroCodec;
import com.ralrevio.connector.packets.ppm.PPM_Packet;
import com.ralrevio.connector.packets.ppm.PPM_PedalMonitorCodec;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;

public class SIMDevicePioneer extends SIMDevice {
    
    public static final String TAG = "SIMDevicePioneer";
    
    public static final ConnectionParams CP = new SIMConnectionParams(HardwareConnectorTypes.SensorType.BIKE_POWER, ProductType.PIONEER_PM, "PIONEER-PM-1");
    
    public final IValueGenerator mGeneratorPowerWatts = new SineWaveGenerator(100,230,60*1000);     // range 100 to 230 for 60 seconds
    public final IValueGenerator mGeneratorEfficiency = new SineWaveGenerator(30,70,20*1000);       // range 30 to 70 for 20 seconds
    /**
     * Cadence comes out in revolutions per second. simHelperPPM multiplies it by 60 and truncates
     * it, so 1.0 gives 60 rpm and 1.166 gives 69.96, stored as 69.
     */
    public final IValueGenerator mGeneratorCadenceRps = new SineWaveGenerator(1.0,1.166,10*1000);   // range about 60 to 70 rpm for 10 seconds
    
    /**
     * Created on the first simulation call, not in init, so the storage file is opened only once
     * polling starts.
     */
    public PPMSimData mSimData = null;
    
    public PioneerPedalMonitorHelper mPioneerPedalMonitorHelper = null;
    
    /**
     * These flags are set by sendAcknowledgedData and cleared by simHelperPPM after it delivers
     * the matching response. Each one therefore produces exactly one response.
     */
    public boolean isDoingManualZeroCalibration = false;
    public boolean isDoingMagnetCalibration = false;
    public boolean isRequestingCrankLength = false;
    
    public SIMDevicePioneer(Context context, ConnectionParams cp, BaseDevice.Observer observer) {
        super(context, cp, observer);
    }
    
    @Override
    public String TAG() {
        return TAG;
    }
    
    @Override
    public void init() {
        super.init();
        // The helper is created for the left pedal sensor type only.
        mPioneerPedalMonitorHelper = new PioneerPedalMonitorHelper(ANTSensorType.ANT_PIONEER_PM_L, mHelperObserver);
        registerHelper(mPioneerPedalMonitorHelper);
    }
    
    @Override
    public void onPollFast(long ticker, final long revTimeMs, final long uptimeMs) {
        // no-op
    }
    
    @Override
    public void onPollSlow(long ticker, final long revTimeMs, final long uptimeMs) {
        // The revTimeMs argument lands in simHelperPPM's uptimeMs parameter, so every generator in
        // this class is sampled with revTimeMs.
        simHelperPPM(revTimeMs);
    }
    
    @Override
    public boolean sendAcknowledgedData(Object key, byte[] data) {
        if (key.equals("sendStartManualZeroCalibration")) {
            isDoingManualZeroCalibration = true;
            return true;
        }
        
        if (key.equals("sendEnterMagnetCalibMode")) {
            isDoingMagnetCalibration = true;
            return true;
        }
        
        if (key.equals("sendGetCrankLength")) {
            isRequestingCrankLength = true;
            return true;
        }
        
        return false;
    }
    
    /**
     * Only one packet is delivered per call. A pending command response takes the place of the
     * regular sensor packet for that poll.
     */
    private void simHelperPPM(long uptimeMs) {
        
        if (mPioneerPedalMonitorHelper == null) {
            Log.e(TAG, "simHelperPPM no helper");
            return;
        }
        
        // Built lazily here, so the constructor's file check happens on the first poll.
        if (mSimData == null) {
            mSimData = new PPMSimData();
        }
        
        /////////
        // Manual zero response
        /////////
        
        if (isDoingManualZeroCalibration) {
            byte[] data = mSimData.getManualZeroResponsePacket();
            
            // The response bytes are decoded by the same codec used for real sensor data, so the
            // helper receives a decoded packet object, not raw bytes. A null decode is skipped,
            // but the flag is still cleared.
            PPM_ManualZeroCodec.Rsp mzcRsp = PPM_ManualZeroCodec.decodeRsp(new Decoder(data), true);
            
            if (mzcRsp != null) {
                mPioneerPedalMonitorHelper.processPacket(mzcRsp);
            }
            isDoingManualZeroCalibration = false;
            return;
        }
        
        /////////
        // Enter magnet calibration mode response
        /////////
        
        if (isDoingMagnetCalibration) {
            byte[] data = mSimData.getMagnetCalibrationResponsePacket();
            
            PPM_Packet magnetCalibRspPacket = PPM_MagnetCalibModeCodec.decodeRsp(new Decoder(data), true);
            
            if (magnetCalibRspPacket != null) {
                mPioneerPedalMonitorHelper.processPacket(magnetCalibRspPacket);
            }
            isDoingMagnetCalibration = false;
            return;
        }
        
        /////////
        // get crank length response
        ///////// 
        
        if (isRequestingCrankLength) {
            byte[] data = mSimData.getCrankLengthResponsePacket();
            
            // Unlike the two decoders above, this decoder is called without the extra boolean
            // argument.
            PPM_Packet crankLengthRspPacket = PPM_CrankLengthCodec.decodeRsp(new Decoder(data));
            
            if (crankLengthRspPacket != null) {
                mPioneerPedalMonitorHelper.processPacket(crankLengthRspPacket);
            }
            isRequestingCrankLength = false;
            return;
        }
        
        // Null means the file stream hit end of file or failed. The poll then delivers nothing.
        byte[] data = mSimData.getNextPPMPacketData();
        
        if (data == null) {
            return;
        }
        
        PPM_Packet ppmPacket = PPM_PedalMonitorCodec.decode(new Decoder(data));

        if (ppmPacket == null) {
            return;
        }
        
        // Only type-0 payloads get synthetic values. Other packet types go to the helper with the
        // values they already carry.
        if (ppmPacket instanceof PPM_PedalMonitorCodec.PPM_PayloadPacket0) {
            PPM_PedalMonitorCodec.PPM_PayloadPacket0 packet0 = (PPM_PedalMonitorCodec.PPM_PayloadPacket0) ppmPacket;
            
            double powerWatts = mGeneratorPowerWatts.get(uptimeMs);
            double cadenceRps = mGeneratorCadenceRps.get(uptimeMs);
            // Torque is derived from power and cadence. For example, 200 W at 1.0 rps gives the
            // torque that yields 200 W at 60 rpm.
            Torque torque = Torque.fromPowerWatts_rps(powerWatts, cadenceRps);
            int cadenceRpm = (int) (cadenceRps * 60);
            int percent = (int) mGeneratorEfficiency.get(uptimeMs);
            
            // setValues changes the decoded packet in place before it reaches the helper.
            packet0.setValues(torque, cadenceRpm, percent);
        }
        
        mPioneerPedalMonitorHelper.processPacket(ppmPacket);
    }
    
    /**
     * Class to simulate PPM sensor data.
     * 
     * Reads from ppm_data.bin in the public external storage directory "ppm" e.g. /sdcard/ppm/ppm_data.bin
     * The data is read as repeating sets of 8 bytes.
     * If no such file exists then a hard coded set of packets is used instead.
     */
    public static class PPMSimData {
        
        // these PPM packets are used by default, in cycle.
        public final byte[][] PPM_SAMPLE_DATA = {
                { (byte)0xf0, (byte)0xd7, (byte)0x0a, (byte)0x59, (byte)0x22, (byte)0xbc, (byte)0xb1, (byte)0x55 },
                { (byte)0xf1, (byte)0x54, (byte)0x32, (byte)0x09, (byte)0x88, (byte)0x41, (byte)0x9b, (byte)0xf6 },
                { (byte)0xf2, (byte)0x27, (byte)0x87, (byte)0x42, (byte)0x9d, (byte)0x52, (byte)0x84, (byte)0xae },
                { (byte)0xf3, (byte)0x94, (byte)0x0b, (byte)0x5a, (byte)0x25, (byte)0xab, (byte)0xa1, (byte)0x55 },
                { (byte)0xf4, (byte)0x43, (byte)0x32, (byte)0x09, (byte)0x00, (byte)0x45, (byte)0x83, (byte)0xf6 },
                { (byte)0xf5, (byte)0x07, (byte)0x05, (byte)0x80, (byte)0x97, (byte)0x4e, (byte)0x8c, (byte)0x9e },
                { (byte)0xf0, (byte)0xd7, (byte)0x0a, (byte)0x59, (byte)0x22, (byte)0x77, (byte)0x77, (byte)0x77 },
                { (byte)0xf1, (byte)0x77, (byte)0x77, (byte)0x77, (byte)0x7e, (byte)0xfd, (byte)0xfb, (byte)0xf7 },
                { (byte)0xf2, (byte)0xef, (byte)0xdf, (byte)0xbf, (byte)0x7e, (byte)0xfd, (byte)0xfb, (byte)0xf7 }
        };
        
        /**
         * Index of the next row of the built-in table. It is reset to 0 when it reaches the table
         * length, and in file mode it is never advanced.
         */
        public int mNextPPMPacketIndex = 0;    
        /**
         * Non-null only when the data file existed and could be opened. This field alone decides
         * whether getNextPPMPacketData reads from the file or from the table.
         */
        public BufferedInputStream mDataInputStream = null;
        
        /**
         * If the file is absent, or opening it fails, the stream stays null and the built-in table
         * is used for the lifetime of this object.
         */
        public PPMSimData() { 
            File ppmDir = Environment.getExternalStoragePublicDirectory("ppm");             // these directory and file must exist to be used.
            File ppmDataFile = new File(ppmDir, "ppm_data.bin");
            
            if (ppmDataFile.exists()) {
                try {
                    mDataInputStream = new BufferedInputStream(new FileInputStream(ppmDataFile));
                } catch (FileNotFoundException e) {
                    Log.e(TAG, "PPMSimData file exists but not found", ppmDataFile);
                }
            }
        }
        
        /**
         * Return a simulated manual zero response.
         * @return the packet
         */
        private byte[] getManualZeroResponsePacket() {
            // FF 00 00 00 00 00
            return new byte[] { (byte)0xff, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00, (byte)0x00 };
        }
        
        /**
         * Return a simulated magnet calibration response.
         * @return the packet
         */
        private byte[] getMagnetCalibrationResponsePacket() {
            // 0x01 0x4C 0x06 0x00 0x00 0xFF 0xFF 0xFF
             return new byte[] { (byte)0x01, (byte)0x4C, (byte)0x06, (byte)0x00, (byte)0x00, (byte)0xff, (byte)0xff, (byte)0xff };
        }
        
        /**
         * Return a simulated crank length response.
         * @return the packet
         */
        private byte[] getCrankLengthResponsePacket() {
            // AC 0x02 0xFF 0xFF 0x00 0x69
            return new byte[] { (byte)0xac, (byte)0x02, (byte)0xff, (byte)0xff, (byte)0x00, (byte)0x69 };
        }
        
        /**
         * Return the next set of PPM sensor data bytes either from file if one exists in externalStorageDir environment "ppm" or if not 
         * then from the hard coded data.
         * @return the next PPM data bytes.
         */
        private byte[] getNextPPMPacketData() { 
            // The index is only incremented in the table branch, and this branch never runs while
            // the stream is set, so the offset used here is always 0.
            if (mDataInputStream != null) {
                try {
                    byte[] sensorData = new byte[8];
                    
                    int n = mDataInputStream.read(sensorData, mNextPPMPacketIndex, sensorData.length);
                    
                    // A short read, for example 3 bytes left before end of file, or -1 at end of
                    // file, triggers a second read into offset 0 from the current stream position.
                    // The stream is not rewound.
                    if (n != sensorData.length) {
                        mNextPPMPacketIndex = 0;
                        
                        n = mDataInputStream.read(sensorData, 0, sensorData.length);
                        
                        // Only -1 ends file mode here, by closing the stream and returning null.
                        // Any other count returns the buffer as filled so far.
                        if (n == -1) {
                            Log.e(TAG, "getNextPPMPacketData unexpected EOF reading from PPM data file");
                            mDataInputStream.close();
                            return null;
                        }
                    }
                    
                    return sensorData;
                } catch (IOException e) {
                    Log.e(TAG, "getNextPPMPacketData could not read from PPM data file");
                    return null;
                }
            } else {
                // The index wraps here, before it is used, so with 9 rows it walks 0 to 8 and then
                // starts again at 0.
                if (mNextPPMPacketIndex == PPM_SAMPLE_DATA.length) {
                    mNextPPMPacketIndex = 0;
                }
                
                // The table row itself is returned, not a copy.
                return PPM_SAMPLE_DATA[mNextPPMPacketIndex++]; 
            }
        }
    }
}
