/*
 * Works as a facade that handles no incoming packets itself. Each outgoing request is forwarded to
 * a sibling helper (config, sensor, notification or workout) looked up through the observer, and
 * the method returns false when that helper is absent. In the other direction, callers invoke the
 * public notify methods, which post events to listeners on the callback handler. The capability is
 * registered only when registerCapability() is called explicitly, not on connect. The
 * authentication token and staging URL each go out as a one-entry preferences set through the
 * config helper.
 */
package com.ralrevio.connector.conn.characteristics.bolt;

import com.ralrevio.common.log.Log;
import com.ralrevio.common.util.Array;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.capabilities.bolt.BoltAngi;
import com.ralrevio.connector.capabilities.bolt.BoltCfg;
import com.ralrevio.connector.capabilities.bolt.BoltSensor;
import com.ralrevio.connector.capabilities.bolt.BoltWorkout;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.packets.Packet;
import com.ralrevio.crux.product_specific.bolt.CruxBoltPrefs;
import com.ralrevio.crux.track.CruxAvgType;
import com.ralrevio.crux.track.CruxDataType;
import com.ralrevio.crux.utility.CruxPrefs;

import java.util.concurrent.CopyOnWriteArraySet;

public class BAngiHelper extends CharacteristicHelper implements BoltAngi {

    public static final String TAG = "BAngiHelper";

    /**
     * The constructor requires this wider observer so that sibling helpers can be looked up by
     * their class.
     */
    public interface Observer extends CharacteristicHelper.Observer {

        /**
         * Every send method below treats a null result as "helper not present" and returns false
         * without sending.
         */
        CharacteristicHelper getCharacteristicHelper(Class<? extends CharacteristicHelper> clazz);
    }

    /**
     * Copy-on-write, so posted runnables can iterate it while listeners change on other threads.
     */
    public final CopyOnWriteArraySet<Listener> mListeners = new CopyOnWriteArraySet<>();

    public BAngiHelper(Observer observer) {
        super(observer);
    }

    @Override
    public Observer getObserver() {
        // Narrows the base observer back to this Observer type, relying on the object passed to
        // the constructor.
        return (Observer) super.getObserver();
    }

    @Override
    public void addListener(Listener listener) {
        mListeners.add(listener);
    }

    @Override
    public void removeListener(Listener listener) {
        mListeners.remove(listener);
    }

    @Override
    public void clearListeners() {
        mListeners.clear();
    }

    /**
     * This only logs and defers to the base class. Unlike other helpers, connecting does not
     * register the capability here.
     */
    @Override
    public void onDeviceConnected() {
        Log.v(TAG, "onDeviceConnected");
        super.onDeviceConnected();
    }

    /**
     * A separate public entry point, so the capability is registered only when some caller decides
     * to.
     */
    public void registerCapability() {
        Log.v(TAG, "registerCapability");
        registerCapability(Capability.CapabilityType.BoltAngi);
    }

    /**
     * Intentionally empty: incoming data reaches listeners only through the public notify methods
     * below.
     */
    @Override
    public void processPacket(Packet packet) {
    }

    public void notifyNotifEventCancelEmergencyCall() {
        Log.v(TAG, "notifyNotifEventCancelEmergencyCall");

        // Returning early only avoids posting a runnable. The listener set is read again when the
        // runnable runs, on the handler thread after this method returns.
        if (mListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onNotifEventCancelEmergencyCall();
                }
            }
        });
    }

    /**
     * lapIndex and value are boxed, so they may be null, and are passed to listeners unchanged.
     */
    public void notifyWorkoutDataV1(final int workoutNumber,
                                    final CruxDataType cruxDataType,
                                    final CruxAvgType cruxAvgType,
                                    final Integer lapIndex,
                                    final Double value) {
        Log.v(TAG, "notifyWorkoutDataV1");
        if (mListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onWorkoutDataV1(workoutNumber, cruxDataType, cruxAvgType, lapIndex, value);
                }
            }
        });
    }

    /**
     * Follows the same post-to-handler pattern as the other notify methods, carrying only the
     * workout status.
     */
    public void notifyWorkoutStatus(final BoltWorkout.BWorkoutStatus status) {
        Log.v(TAG, "notifyWorkoutStatus");
        if (mListeners.isEmpty()) {
            return;
        }

        mCallbackHandler.post(new Runnable() {
            @Override
            public void run() {
                for (Listener listener : mListeners) {
                    listener.onWorkoutStatus(status);
                }
            }
        });
    }

    // ---------------------------------------------------------------------------------------------
    // Boltconfig
    // ---------------------------------------------------------------------------------------------

    private BCfgHelper getBCfgHelper() {
        // Returns null when the observer has no config helper, and callers must check for that.
        return (BCfgHelper) getObserver().getCharacteristicHelper(BCfgHelper.class);
    }

    @Override
    public boolean sendSetAuthenticationToken(String authenticationToken) {
        BCfgHelper bCfgHelper = getBCfgHelper();
        if (bCfgHelper == null) {
            Log.e(TAG, "sendSetAuthenticationToken no boltCfgHelper");
            return false;
        }

        // A fresh prefs object holds only the single value set below, so no other preferences are
        // sent with it.
        CruxBoltPrefs prefs = new CruxBoltPrefs();

        // Registers an app-preferences block under id 65535. A null result aborts the send before
        // anything is written.
        CruxPrefs appPrefs2 = prefs.registerAppPrefs(65535);
        if (appPrefs2 == null) {
            Log.e(TAG, "sendSetAuthenticationToken no appPrefs");
            return false;
        }

        // The token is stored as a string under the authentication-key code from BoltCfg.
        appPrefs2.putStr(BoltCfg.BBoltCfg.SPECIALIZED_AUTH_KEY.getCode(), authenticationToken);

        // Each call draws a new request id from the config helper rather than taking one from the
        // caller.
        return bCfgHelper.sendSetCruxBoltPrefs_V2(bCfgHelper.getNextRequestId(), prefs);
    }

    /**
     * Uses the same flow as sendSetAuthenticationToken, but stores the staging URL under its own
     * key. Both bail out with false on a missing helper or a missing prefs block.
     */
    @Override
    public boolean sendSetStagingUrl(String stagingUrl) {
        BCfgHelper bCfgHelper = getBCfgHelper();
        if (bCfgHelper == null) {
            Log.e(TAG, "sendSetAuthenticationToken no boltCfgHelper");
            return false;
        }

        CruxBoltPrefs prefs = new CruxBoltPrefs();

        CruxPrefs appPrefs2 = prefs.registerAppPrefs(65535);
        if (appPrefs2 == null) {
            Log.e(TAG, "sendSetAuthenticationToken no appPrefs");
            return false;
        }

        appPrefs2.putStr(BoltCfg.BBoltCfg.SPECIALIZED_STAGING_URL.getCode(), stagingUrl);

        return bCfgHelper.sendSetCruxBoltPrefs_V2(bCfgHelper.getNextRequestId(), prefs);
    }

    // ---------------------------------------------------------------------------------------------
    // BSensorHelper
    // ---------------------------------------------------------------------------------------------

    private BSensorHelper getBSensorHelper() {
        // Returns null when no sensor helper is registered with the observer.
        return (BSensorHelper) getObserver().getCharacteristicHelper(BSensorHelper.class);
    }

    @Override
    public boolean sendSetAngiStatuses(Array<BoltSensor.BAngiStatus> angiStatuses) {
        BSensorHelper bSensorHelper = getBSensorHelper();
        if (bSensorHelper == null) {
            Log.e(TAG, "sendSetAngiStatuses no boltSensorHelper");
            return false;
        }
        // Returns the sensor helper's own result, so true means that helper accepted the request.
        return bSensorHelper.sendSetAngiStatuses(angiStatuses);
    }

    // ---------------------------------------------------------------------------------------------
    // BNotifHelper
    // ---------------------------------------------------------------------------------------------

    private BNotifHelper getBNotifHelper() {
        // All five notification methods below share one pattern: look up this helper, return false
        // if it is absent, otherwise return its result.
        return (BNotifHelper) getObserver().getCharacteristicHelper(BNotifHelper.class);
    }

    @Override
    public boolean sendAngiEmergencyCallImminent(int notifId, long timeToCallMs) {
        // The lookup happens on every call rather than being cached, so a helper added or removed
        // later is picked up.
        BNotifHelper bNotifHelper = getBNotifHelper();
        if (bNotifHelper == null) {
            Log.e(TAG, "sendAngiEmergencyCallImminent no boltNotifHelper");
            return false;
        }
        return bNotifHelper.sendAngiEmergencyCallImminent(notifId, timeToCallMs);
    }

    @Override
    public boolean sendAngiEmergencyCallSent(int notifId, String userName, String contactName) {
        BNotifHelper bNotifHelper = getBNotifHelper();
        if (bNotifHelper == null) {
            Log.e(TAG, "sendAngiEmergencyCallSent no boltNotifHelper");
            return false;
        }
        return bNotifHelper.sendAngiEmergencyCallSent(notifId, userName, contactName);
    }

    @Override
    public boolean sendAngiEmergencyCallCanceled(int notifId) {
        BNotifHelper bNotifHelper = getBNotifHelper();
        if (bNotifHelper == null) {
            Log.e(TAG, "sendAngiEmergencyCallCanceled no boltNotifHelper");
            return false;
        }
        return bNotifHelper.sendAngiEmergencyCallCanceled(notifId);
    }

    @Override
    public boolean sendAngiAppKeepAlive(int notifId) {
        // The lookup is repeated on every keep-alive call, so a missing notification helper makes
        // each call return false.
        BNotifHelper bNotifHelper = getBNotifHelper();
        if (bNotifHelper == null) {
            Log.e(TAG, "sendAngiAppKeepAlive no boltNotifHelper");
            return false;
        }
        return bNotifHelper.sendAngiAppKeepAlive(notifId);
    }

    @Override
    public boolean sendAngiActiveModeStatus(int notifId, int activeMode) {
        BNotifHelper bNotifHelper = getBNotifHelper();
        if (bNotifHelper == null) {
            Log.e(TAG, "sendAngiActiveModeStatus no boltNotifHelper");
            return false;
        }
        return bNotifHelper.sendAngiActiveModeStatus(notifId, activeMode);
    }

    // ---------------------------------------------------------------------------------------------
    // BWorkoutHelper
    // ---------------------------------------------------------------------------------------------

    private BWorkoutHelper getBWorkoutHelper() {
        // Returns null when no workout helper is present, and both workout requests then return
        // false.
        return (BWorkoutHelper) getObserver().getCharacteristicHelper(BWorkoutHelper.class);
    }

    @Override
    public boolean sendGetWorkoutDataV1(int requestId, CruxDataType cruxDataType,
                                        CruxAvgType cruxAvgType, Integer lapIndex) {
        BWorkoutHelper bWorkoutHelper = getBWorkoutHelper();
        if (bWorkoutHelper == null) {
            Log.e(TAG, "sendGetWorkoutDataV1 no boltWorkoutHelper");
            return false;
        }
        // Here the caller supplies requestId, unlike the preference setters, which take one from
        // the config helper.
        return bWorkoutHelper.sendGetWorkoutDataV1(requestId, cruxDataType, cruxAvgType, lapIndex);
    }

    @Override
    public boolean sendGetWorkoutStatus() {
        BWorkoutHelper bWorkoutHelper = getBWorkoutHelper();
        if (bWorkoutHelper == null) {
            Log.e(TAG, "sendGetWorkoutStatus no boltWorkoutHelper");
            return false;
        }
        // Passes the workout helper's result straight back, so false can mean either that no
        // helper exists or that its send failed.
        return bWorkoutHelper.sendGetWorkoutStatus();
    }

}
