/*
 * Tracks which kinds of bike data from the shim device have gone stale and reports that set back
 * to the device as the channel broadcast data. Each device-specific page is decoded into an
 * ANTDataPageShim. Its type clears the matching stale flags and restarts a delayed Runnable on the
 * connection's Handler, which marks those types stale again if no newer page of that type arrives
 * in time. The stale set starts full and is shared between those runnables and the page callback,
 * so it is only touched while synchronized on mustLock. Unless the rate reducer reports it is too
 * soon, the current set is encoded and set as broadcast data, and every decoded page is then
 * passed to the Parent.
 */
package com.ralrevio.connector.conn.profiles;

import android.content.Context;
import android.os.Handler;

import com.dsi.ant.plugins.antplus.pccbase.AntPluginPcc;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.util.RateReducer;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.stacks.ant.ANTChannelCfg;
import com.ralrevio.connector.pages.shimano.ANTDataPageShim;
import com.ralrevio.connector.pages.shimano.ANTDataPageShim.ANTDataPageShimType;
import com.ralrevio.connector.pages.shimano.ANTDataPageShimAntSlaveStatus;
import com.ralrevio.connector.pages.shimano.ANTDataPageShimAntSlaveStatus.BikeDataType;

import java.util.EnumSet;
import java.util.Set;

public class ANTCustomPccShim extends ANTCustomPcc {

    private static final Logger logger = new Logger("ANTCustomPccShim");

    /**
     * Callback that receives each decoded page after the stale set and broadcast data have been
     * updated.
     */
    public interface Parent extends ANTCustomPcc.Parent {
        void onANTDataPageShim(ANTDataPageShim shim);
    }

    /**
     * Staleness windows, each measured from the last page that refreshed the types; for example, a
     * battery page at time t marks the battery stale again at t + 600000 ms unless another battery
     * page arrives first.
     */
    private static final long BATTERY_LEVEL_STALE_TIME_MS = 600000L; // 10 mins
    private static final long CURRENT_SPEEDS_STALE_TIME_MS = 5000L; // 5s
    private static final long SPEEDS_MAX_STALE_TIME_MS = 3600000L; // 1 hour
    private static final long GEAR_SHIFTING_ADJUSTMENT_STALE_TIME_MS = 3600000L; // 1 hour
    private static final long SUSPENSION_POSITION_STALE_TIME_MS = 60000L; // 60 sec
    private static final long SYSTEM_STATUS_STALE_TIME_MS = 60000L; // 1 min

    /**
     * Built with 800 ms; onANTDataPageDeviceTypeSpecific skips re-encoding the broadcast payload
     * whenever this reports tooSoon.
     */
    private final RateReducer mBroadcastRateReducer = new RateReducer(800L);

    /**
     * Single lock object; its contents may only be read or changed while synchronized on this
     * instance.
     */
    private final MustLock mustLock = new MustLock();

    // @formatter:off

    public static class MustLock {
        /**
         * Types the device should be told are out of date, written both by the Handler runnables
         * and by the page callback.
         */
        final Set<BikeDataType> staleBikeDataTypes = EnumSet.noneOf(BikeDataType.class);

        private MustLock() {}
    }

    /**
     * Each of these runnables only runs once its delay passes without a newer page, because every
     * matching page removes it and posts it again; it then puts its types back into the stale set.
     */
    private final Runnable mBatteryLevelDataRequiredRunnable = new Runnable() {
        @Override public void run() {
            logger.v("run requesting BatteryLevelData");
            synchronized (mustLock) {
                mustLock.staleBikeDataTypes.add(BikeDataType.BATTERY_INDICATOR);
            }
        }
    };

    private final Runnable mSpeedsCurrentDataRequiredRunnable = new Runnable() {
        @Override public void run() {
            logger.v("run requesting SpeedsCurrentData");
            synchronized (mustLock) {
                mustLock.staleBikeDataTypes.add(BikeDataType.FRONT_SPEEDS_CURRENT);
                mustLock.staleBikeDataTypes.add(BikeDataType.REAR_SPEEDS_CURRENT);
            }
        }
    };

    private final Runnable mSpeedsMaxDataRequiredRunnable = new Runnable() {
        @Override public void run() {
            logger.v("run requesting SpeedsMaxData");
            synchronized (mustLock) {
                mustLock.staleBikeDataTypes.add(BikeDataType.FRONT_SPEEDS_MAX);
                mustLock.staleBikeDataTypes.add(BikeDataType.REAR_SPEEDS_MAX);
            }
        }
    };

    private final Runnable mSystemStatusDataRequiredRunnable = new Runnable() {
        @Override public void run() {
            logger.v("run requesting SystemStatusData");
            synchronized (mustLock) {
                mustLock.staleBikeDataTypes.add(BikeDataType.SYSTEM_STATUS);
            }
        }
    };

    /**
     * A single GEAR_SHIFTING_ADJUSTMENT page refreshes all six adjustment types, so they also
     * expire together.
     */
    private final Runnable mGearShiftingAdjustmentDataRequiredRunnable = new Runnable() {
        @Override public void run() {
            logger.v("run requesting GearShiftingAdjustmentData");
            synchronized (mustLock) {
                mustLock.staleBikeDataTypes.add(BikeDataType.FRONT_ADJUSTMENT_CURRENT);
                mustLock.staleBikeDataTypes.add(BikeDataType.REAR_ADJUSTMENT_CURRENT);
                mustLock.staleBikeDataTypes.add(BikeDataType.FRONT_ADJUSTMENT_MIN);
                mustLock.staleBikeDataTypes.add(BikeDataType.REAR_ADJUSTMENT_MIN);
                mustLock.staleBikeDataTypes.add(BikeDataType.FRONT_ADJUSTMENT_MAX);
                mustLock.staleBikeDataTypes.add(BikeDataType.REAR_ADJUSTMENT_MAX);
            }
        }
    };


    private final Runnable mSuspensionStatusDataRequiredRunnable = new Runnable() {
        @Override public void run() {
            logger.v("run requesting SuspensionStatusData");
            synchronized (mustLock) {
                mustLock.staleBikeDataTypes.add(BikeDataType.SUSPENSION_POSITION);
            }
        }
    };

    // @formatter:on

    public ANTCustomPccShim(Context context, ANTSensorConnectionParams cnnParams,
                            AntPluginPcc.IDeviceStateChangeReceiver deviceStateChangeReceiver,
                            Parent parent) {

        // The base class gets the shim channel config built from the same connection params.
        super(parent, cnnParams, deviceStateChangeReceiver, ANTChannelCfg.createShim(cnnParams));

        // Every type starts stale, so the first broadcast reports all data as out of date; no
        // expiry runnable is posted until a matching page arrives.
        mustLock.staleBikeDataTypes.add(BikeDataType.BATTERY_INDICATOR);
        mustLock.staleBikeDataTypes.add(BikeDataType.FRONT_ADJUSTMENT_CURRENT);
        mustLock.staleBikeDataTypes.add(BikeDataType.FRONT_ADJUSTMENT_MAX);
        mustLock.staleBikeDataTypes.add(BikeDataType.FRONT_ADJUSTMENT_MIN);
        mustLock.staleBikeDataTypes.add(BikeDataType.FRONT_SPEEDS_CURRENT);
        mustLock.staleBikeDataTypes.add(BikeDataType.FRONT_SPEEDS_MAX);
        mustLock.staleBikeDataTypes.add(BikeDataType.REAR_ADJUSTMENT_CURRENT);
        mustLock.staleBikeDataTypes.add(BikeDataType.REAR_ADJUSTMENT_MAX);
        mustLock.staleBikeDataTypes.add(BikeDataType.REAR_ADJUSTMENT_MIN);
        mustLock.staleBikeDataTypes.add(BikeDataType.REAR_SPEEDS_CURRENT);
        mustLock.staleBikeDataTypes.add(BikeDataType.REAR_SPEEDS_MAX);
        mustLock.staleBikeDataTypes.add(BikeDataType.SUSPENSION_POSITION);
        mustLock.staleBikeDataTypes.add(BikeDataType.SYSTEM_STATUS);
    }

    @Override
    public Logger L() {
        return logger;
    }

    @Override
    public Parent getParent() {
        // The cast holds because the constructor only accepts this class's Parent.
        return (Parent) super.getParent();
    }

    @Override
    public String getPluginPrintableName() {
        return "Shimano Di2";
    }

    @Override
    public void onANTDataPageDeviceTypeSpecific(byte[] data) {

        // create returns null for data it cannot parse; such pages are logged and dropped without
        // changing the stale set, the broadcast or the parent.
        final ANTDataPageShim shim = ANTDataPageShim.create(data);

        if (shim == null) {
            logger.e("onANTDataPageDeviceTypeSpecific create FAILED");
            return;
        }

        byte[] broadcastData = null;

        final ANTDataPageShimType antDataPageShimType = shim.getANTDataPageShimType();

        // Timers run on this Handler; calling removeCallbacks before postDelayed restarts a timer
        // rather than stacking a second one, so a steady stream of pages keeps pushing expiry
        // further out.
        final Handler thread = getThread();

        synchronized (mustLock) {
            // A page type with no case here leaves the stale set unchanged, but it can still
            // trigger a broadcast and is still forwarded to the parent.
            switch (antDataPageShimType) {
                // This one page refreshes three groups with separate timers: current speeds for 5
                // s, system status for 1 min and battery for 10 min.
                case BATTERY_LEVEL_AND_NUMBER_OF_SPEEDS: {
                    mustLock.staleBikeDataTypes.remove(BikeDataType.FRONT_SPEEDS_CURRENT);
                    mustLock.staleBikeDataTypes.remove(BikeDataType.REAR_SPEEDS_CURRENT);
                    thread.removeCallbacks(mSpeedsCurrentDataRequiredRunnable);
                    thread.postDelayed(mSpeedsCurrentDataRequiredRunnable, CURRENT_SPEEDS_STALE_TIME_MS);

                    mustLock.staleBikeDataTypes.remove(BikeDataType.BATTERY_INDICATOR);
                    thread.removeCallbacks(mBatteryLevelDataRequiredRunnable);
                    thread.postDelayed(mBatteryLevelDataRequiredRunnable, BATTERY_LEVEL_STALE_TIME_MS);

                    mustLock.staleBikeDataTypes.remove(BikeDataType.SYSTEM_STATUS);
                    thread.removeCallbacks(mSystemStatusDataRequiredRunnable);
                    thread.postDelayed(mSystemStatusDataRequiredRunnable, SYSTEM_STATUS_STALE_TIME_MS);
                    break;
                }
                // BIKE_STATUS only refreshes the max speeds, which stay fresh for an hour.
                case BIKE_STATUS: {
                    mustLock.staleBikeDataTypes.remove(BikeDataType.FRONT_SPEEDS_MAX);
                    mustLock.staleBikeDataTypes.remove(BikeDataType.REAR_SPEEDS_MAX);
                    thread.removeCallbacks(mSpeedsMaxDataRequiredRunnable);
                    thread.postDelayed(mSpeedsMaxDataRequiredRunnable, SPEEDS_MAX_STALE_TIME_MS);
                    break;
                }
                case GEAR_SHIFTING_ADJUSTMENT: {
                    mustLock.staleBikeDataTypes.remove(BikeDataType.FRONT_ADJUSTMENT_CURRENT);
                    mustLock.staleBikeDataTypes.remove(BikeDataType.REAR_ADJUSTMENT_CURRENT);
                    mustLock.staleBikeDataTypes.remove(BikeDataType.FRONT_ADJUSTMENT_MIN);
                    mustLock.staleBikeDataTypes.remove(BikeDataType.REAR_ADJUSTMENT_MIN);
                    mustLock.staleBikeDataTypes.remove(BikeDataType.FRONT_ADJUSTMENT_MAX);
                    mustLock.staleBikeDataTypes.remove(BikeDataType.REAR_ADJUSTMENT_MAX);
                    thread.removeCallbacks(mGearShiftingAdjustmentDataRequiredRunnable);
                    thread.postDelayed(mGearShiftingAdjustmentDataRequiredRunnable, GEAR_SHIFTING_ADJUSTMENT_STALE_TIME_MS);
                    break;
                }
                case SUSPENSION_STATUS: {
                    mustLock.staleBikeDataTypes.remove(BikeDataType.SUSPENSION_POSITION);
                    thread.removeCallbacks(mSuspensionStatusDataRequiredRunnable);
                    thread.postDelayed(mSuspensionStatusDataRequiredRunnable, SUSPENSION_POSITION_STALE_TIME_MS);
                    break;
                }
            }

            // Encoding happens inside the lock so the payload is taken from one consistent state
            // of the set, while setBroadcastData is called after the lock is released.
            if (!mBroadcastRateReducer.tooSoon()) {
                broadcastData = ANTDataPageShimAntSlaveStatus.encodePayload(mustLock.staleBikeDataTypes);
            }
        }

        if (broadcastData != null) {
            setBroadcastData(broadcastData);
        }

        // Runs for every decoded page whatever its type, after any broadcast update.
        getParent().onANTDataPageShim(shim);
    }
}
