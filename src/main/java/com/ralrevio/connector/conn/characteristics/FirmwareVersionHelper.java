/*
 * Collects the device's firmware revision and numeric hardware revision from incoming packets and,
 * once both and a product type are known, starts a single FirmwareChecker2 check. The firmware
 * revision is reported to listeners at once, on the packet thread; an upgrade warning is reported
 * when the checker calls back, and the recommended version is kept for later reads. All mutable
 * state sits in ML and is read or written under that lock. setProductType must be called before
 * the revision packets complete the set, because it does not start the check by itself.
 */
package com.ralrevio.connector.conn.characteristics;

import android.content.Context;

import com.ralrevio.common.log.Log;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.FirmwareVersion;
import com.ralrevio.connector.capabilities.SensorComponent;
import com.ralrevio.connector.conn.connections.params.ProductType;
import com.ralrevio.connector.firmware.FirmwareChecker2;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.connector.packets.device.FirmwareRevisionPacket;
import com.ralrevio.connector.packets.device.HardwareRevisionPacket;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArraySet;

public class FirmwareVersionHelper extends CharacteristicHelper implements 
        FirmwareVersion {
    
    private static final String TAG = "FirmwareVersionHelper";

    //
    // MustLock
    //
    
    private static class MustLock {
        /**
         * firmwareVersion and hardwareVersion use null and -1 to mean "not yet received";
         * checkFirmware waits while either is unset.
         */
        String firmwareVersion = null;
        int hardwareVersion = -1;
        ProductType productType;
        /**
         * Created at most once per helper; once it is non-null the check counts as started and
         * later checkFirmware calls return at once.
         */
        FirmwareChecker2 firmwareChecker;
        /**
         * Set only by the checker's upgrade callback; stays null when no upgrade is reported.
         */
        String recommendedVersion;
    }
    
    private final MustLock ML = new MustLock();
    
    private final Context mContext;
    
    // Thread-safe
    private final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();
    
    public FirmwareVersionHelper(Context context, Observer observer) {
        super(observer);
        mContext = context;
    }
    
    /**
     * Called while processPacket holds ML; the guards run in order. For example, a firmware packet
     * arriving first logs "waiting on hardwareVersion", and a later hardware packet "3" then
     * passes every guard if productType is set. A repeated firmware revision after the checker
     * exists starts no new check.
     */
    private void checkFirmware() {
        synchronized (ML) {
            if (ML.firmwareChecker != null)
                return;
            
            if (ML.firmwareVersion == null) {
                Log.v(TAG, "checkFirmware waiting on firmwareVersion");
                return;
            }
            
            if (ML.hardwareVersion == -1) {
                Log.v(TAG, "checkFirmware waiting on hardwareVersion");
                return;
            }
            
            if (ML.productType == null) {
                Log.w(TAG, "checkFirmware forgot to set productType");
                return;
            }
            
            Log.v(TAG, "checkFirmware", ML.productType, "fw=" + ML.firmwareVersion, "hw="+ ML.hardwareVersion);
            
            Log.v(TAG, ">> FirmwareChecker2 checkFirmwareUsingDeviceInfo in checkFirmware");
            ML.firmwareChecker = new FirmwareChecker2(mContext, ML.productType) {
                @Override
                public void onFirmwareUpdateRequired(String currentVersion, String recommendedVersion) {
                    Log.v(TAG, "<< FirmwareChecker2 onFirmwareUpdateRequired in checkFirmware", currentVersion, recommendedVersion);
                    
                    // Java monitors are reentrant, so taking ML here works whether the checker
                    // calls back on this thread during checkFirmwareUsingDeviceInfo or later on
                    // another thread.
                    synchronized (ML) {
                        ML.recommendedVersion = recommendedVersion;
                    }
                    
                    // Listeners are called outside ML from here, on whatever thread the checker
                    // uses for the callback.
                    notifyFirmwareUpgradeRequired(currentVersion, recommendedVersion);
                }
                
            };
            ML.firmwareChecker.checkFirmwareUsingDeviceInfo(ML.firmwareVersion, ML.hardwareVersion);
        }
    }
    
    /**
     * Listeners run synchronously on the caller's thread; when called from processPacket, that
     * means while ML is held.
     */
    private void notifyFirmwareVersion(String firmwareVersion) {
        Log.v(TAG, "notifyFirmwareVersion", firmwareVersion);
        
        if (mListeners.isEmpty())
            return;
        
        for (Listener listener : mListeners) {
            listener.onFirmwareVersion(firmwareVersion);
        }
    }
    
    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    @Override
    public String getFirmwareVersion() {
        synchronized (ML) {
            return ML.firmwareVersion;
        }
    }
    
    @Override
    public Map<SensorComponent, String> getFirmwareVersions() {
        return new HashMap<>();
    }
    
    @Override
    public String getFirmwareVersion(SensorComponent component) {
        return null;
    }

    @Override
    public String getRecommendedFirmwareVersion() {
        synchronized (ML) {
            return ML.recommendedVersion;
        }
    }
    
    @Override
    public String getFirmwareDescription(String firmwareVersion) {
        return null;
    }

    @Override
    public boolean isFirmwareUpgradeRequired() {
        synchronized (ML) {
            // An upgrade counts as required only when a check has started, a firmware version is
            // known and the checker returns a non-null result for that version.
            return ML.firmwareChecker != null 
                    && ML.firmwareVersion != null
                    && ML.firmwareChecker.isFirmwareUpgradeRequired(ML.firmwareVersion) != null;
        }
    }

    public void notifyFirmwareUpgradeRequired(String currentVersion, String recommendedVersion) {
        Log.v(TAG, "notifyFirmwareUpgradeRequired", currentVersion, recommendedVersion);
        
        if (mListeners.isEmpty())
            return;
        
        for (Listener listener : mListeners) {
            listener.onFirmwareUpgradeRequired(currentVersion, recommendedVersion);
        }
    }
    
    @Override
    public void onDeviceConnected() {
        registerCapability(Capability.CapabilityType.FirmwareVersion);
    }
    
    @Override
    public void processPacket(Packet packet) {
        switch (packet.getType()) {
            case FirmwareRevisionPacket: {
                synchronized (ML) {
                    FirmwareRevisionPacket p = (FirmwareRevisionPacket) packet;
                    ML.firmwareVersion = p.getFirmwareRevisionName(); 
                    // Listeners hear the new revision before the check is attempted, and every
                    // firmware packet notifies them, even a repeat.
                    notifyFirmwareVersion(ML.firmwareVersion);
                    checkFirmware();                
                }
                break;
            }
            case HardwareRevisionPacket: {
                synchronized (ML) {
                    HardwareRevisionPacket p = (HardwareRevisionPacket) packet;
                    try {
                        // Only a whole decimal number is accepted. For example, "3" gives 3, while
                        // "B1" is logged and leaves hardwareVersion at its previous value.
                        ML.hardwareVersion = Integer.parseInt(p.getHardwareRevision());
                    } catch (NumberFormatException e) {
                        Log.w(TAG, "processPacket non-numeric hardware revision " + p.getHardwareRevision());
                    }
                    // Called even after a failed parse; checkFirmware then stops at its hardware
                    // guard unless an earlier packet already set a number.
                    checkFirmware();                
                }
                break;
            }
        }
    }
    
    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }
    
    public void setProductType(ProductType productType) {
        Log.v(TAG, "setProductType", productType);
        synchronized (ML) {
            // Changing the type after a check has started does not affect that check, because
            // checkFirmware returns early once the checker exists.
            ML.productType = productType;
        }
    }

}
