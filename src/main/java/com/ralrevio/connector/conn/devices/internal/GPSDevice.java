/*
 * Wraps the Android GPS location provider as a connector device. connect() registers GPSHelper for
 * location and GpsStatus updates, and retries every two seconds until GPS is enabled and
 * fine-location permission is held; disconnect() unregisters it and closes any CSV logs. GPSHelper
 * filters each incoming fix by satellite count and accuracy, derives a speed from consecutive
 * positions, picks between that and the reported GPS speed, runs a motion detector and publishes
 * an immutable GpsData to Gps.Listener subscribers. All mutable per-device state, including the
 * connection state forwarded to the BaseDevice observer, lives in one MustLock instance and is
 * accessed only while synchronized on it.
 */
package com.ralrevio.connector.conn.devices.internal;

import android.Manifest;
import android.content.Context;
import android.location.GpsSatellite;
import android.location.GpsStatus;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.location.LocationProvider;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.android.PermissionChecker;
import com.ralrevio.common.avg.Exp;
import com.ralrevio.common.avg.MovAvg;
import com.ralrevio.common.datatypes.Angle;
import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.datatypes.TimePeriod;
import com.ralrevio.common.log.CsvLogger;
import com.ralrevio.common.log.Log;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionState;
import com.ralrevio.connector.capabilities.Capability.CapabilityType;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.Gps;
import com.ralrevio.connector.conn.characteristics.CharacteristicHelper;
import com.ralrevio.connector.conn.connections.params.GPSConnectionParams;
import com.ralrevio.connector.conn.devices.BaseDevice;
import com.ralrevio.connector.packets.Packet;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicReference;

import static com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionState.CONNECTED;
import static com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionState.CONNECTING;
import static com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionState.DISCONNECTED;

/**
 * Device backed by the Android GPS location provider.
 */
public class GPSDevice extends BaseDevice implements CharacteristicHelper.Observer {

    private static final String TAG = "GPSDevice";

    /**
     * Formats latitude and longitude with six decimal places for the verbose fix log in
     * onLocationChanged.
     */
    private static final DecimalFormat DF6 = new DecimalFormat("0.000000");

    @Deprecated
    private final static Logger logger = new Logger(TAG);

    @Override
    public Logger L() {
        return logger;
    }

    /**
     * Path for the per-fix CSV. It is static, so one value is shared by every GPSDevice. Null
     * means no fix CSV is written, and checkCsvs reads it again on each location update.
     */
    private static final AtomicReference<String> sFixCsvPath = new AtomicReference<>();

    /**
     * Path for the per-satellite CSV, with the same static sharing and null meaning as the fix
     * path above.
     */
    private static final AtomicReference<String> sSatCsvPath = new AtomicReference<>();

    /**
     * Obtained once from the context's LOCATION_SERVICE and used for every register and unregister
     * call on this device.
     */
    private final LocationManager mLocationManager;

    /**
     * One helper serves as both the LocationListener and the GpsStatus.Listener, so this same
     * instance must be passed to every remove call for the registrations to be undone.
     */
    protected final GPSHelper mGpsHelper;

    public GPSDevice(@NonNull Context context, @NonNull GPSConnectionParams gpsConnectionParams, @NonNull BaseDevice.Observer observer) {
        super(context, gpsConnectionParams, observer);

        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Passing this as the helper's observer routes capability detections back to
        // onNewCapabilityDetected below. The helper is created here but only registered with the
        // base device in init().
        mGpsHelper = new GPSHelper(this, gpsConnectionParams);
    }

    //*********************************************************************************************
    // ACCESSORS
    //*********************************************************************************************

    @NonNull
    public static LocationManager getLocationManager(GPSDevice device) {
        return device.mLocationManager;
    }

    @NonNull
    public static DecimalFormat getDecimalFormat() {
        return DF6;
    }

    @NonNull
    public static AtomicReference getFixCsvPath() {
        return sFixCsvPath;
    }

    @NonNull
    public static AtomicReference getSatCsvPath() {
        return sSatCsvPath;
    }

    /**
     * Set the location to which the csvs should be written.<br>
     * May be called before or after csvs have been written.<br>
     */
    public static void setCsvExportPaths(@Nullable String fixCsvPath, @Nullable String satCsvPath) {
        // The new paths take effect at the next location update, when checkCsvs opens or closes
        // the loggers. disconnect() does not clear them, so they persist across connections.
        Log.v(TAG, "setCsvExportPaths", fixCsvPath, satCsvPath);
        sFixCsvPath.set(fixCsvPath);
        sSatCsvPath.set(satCsvPath);
    }

    //*********************************************************************************************
    // Lifecycle
    //*********************************************************************************************

    /**
     * Connects to a device. Retries after a delay if GPS is disabled or permission is missing.
     */
    public void connect() {
        // The helper's state starts as CONNECTING, so the first call from init passes this check.
        // Once disconnect() has set DISCONNECTED, a pending delayed retry lands here and the retry
        // loop ends.
        SensorConnectionState vSensorState = getConnectionState();

        if (vSensorState.isDisconnected() || vSensorState.isDisconnecting()) {
            Log.e(TAG, "connect cannot connect while", vSensorState);
            return;
        }

        // Both conditions are checked again on every retry, so enabling GPS or granting permission
        // later lets a following attempt succeed within about two seconds.
        boolean gpsEnabled = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        boolean permissionGranted = PermissionChecker.has(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);
        if (gpsEnabled && permissionGranted) {

            try {
                Log.i(TAG, "connect gpsEnabled true permissionGranted true");
                GPSConnectionParams gpsParams = getGPSConnectionParams();

                long minTimeMs = gpsParams.getMinTimeMs();
                float minDistanceMeter = gpsParams.getMinDistanceMeters();

                Log.i(TAG, "connect requestLocationUpdates GPS_PROVIDER minTimeMs=" + minTimeMs, "minDistanceMeter=" + minDistanceMeter);

                // The minimum time and distance from the params are passed straight through as the
                // provider's update throttles.
                mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeMs, minDistanceMeter, mGpsHelper);
                // If this throws, the location request above is already in place, but the catch
                // below still leads to the delayed retry, which requests updates again.
                mLocationManager.addGpsStatusListener(mGpsHelper);

                // Capability registration and the CONNECTED state happen only on success, and the
                // return skips the retry scheduling below.
                mGpsHelper.registerCapability();
                mGpsHelper.setState(CONNECTED);
                return;
            } catch (Exception e) {
                Log.e(TAG, "connect Exception", e);
                e.printStackTrace();
            }

        } else {
            Log.e(TAG, "connect gpsEnabled", gpsEnabled, "permissionGranted", permissionGranted);
        }

        Log.i(TAG, ">> HANDLER delayed connect");
        // Reached when GPS is disabled, permission is missing or any exception occurred. It
        // reschedules connect() on the main handler after 2000 ms, and the loop stops only when an
        // attempt succeeds or the state has become DISCONNECTED or DISCONNECTING.
        Handler.main(GPSHelper.class.getSimpleName()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Log.i(TAG, "<< HANDLER delayed connect");
                connect();
            }
        }, 2000);
        // Setting CONNECTING on every failed attempt reaches the observer only once, because
        // setState notifies only when the state actually changes.
        mGpsHelper.setState(CONNECTING);
    }

    /**
     * Disconnects from the currently connected device
     */
    @Override
    public void disconnect() {
        Log.i(TAG, "disconnect");

        // removeUpdates is called only while the location permission is held, whereas removal of
        // the status listener below is attempted either way.
        boolean permissionGranted = PermissionChecker.has(getContext(), Manifest.permission.ACCESS_FINE_LOCATION);

        // Where GpsStatus is unsupported (Android 12 on) this throws, as adding does in connect.
        try {
            mLocationManager.removeGpsStatusListener(mGpsHelper);
        } catch (UnsupportedOperationException e) {
            Log.e(TAG, "disconnect removeGpsStatusListener", e.getMessage());
        }

        if (permissionGranted) {
            mLocationManager.removeUpdates(mGpsHelper);
        } else {
            Log.e(TAG, "disconnect missing permission");
        }

        // The loggers are closed under the same lock that onLocationChanged writes them under, so
        // no row goes to a closed logger. The static paths stay set, so a later connection reopens
        // the files on its first fix.
        synchronized (mGpsHelper.mLock) {
            if (mGpsHelper.mLock.fixCsv != null) {
                mGpsHelper.mLock.fixCsv.close();
                mGpsHelper.mLock.fixCsv = null;
            }
            if (mGpsHelper.mLock.satCsv != null) {
                mGpsHelper.mLock.satCsv.close();
                mGpsHelper.mLock.satCsv = null;
            }
        }

        // DISCONNECTED is the state that makes connect() return early, so any pending connect
        // retry also ends here.
        mGpsHelper.setState(DISCONNECTED);
    }

    @NonNull
    @Override
    public SensorConnectionState getConnectionState() {
        // The state is kept inside the helper's lock object, so reads here are synchronized with
        // state changes from the location callbacks.
        return mGpsHelper.getConnectionState();
    }

    @NonNull
    public BaseDevice.Observer getDeviceObserver() {
        return getObserver();
    }

    @NonNull
    public GPSConnectionParams getGPSConnectionParams() {
        // The cast relies on getConnectionParams returning the GPSConnectionParams that the
        // constructor handed to super.
        return (GPSConnectionParams) getConnectionParams();
    }

    @Override
    public void init() {
        Log.i(TAG, "init");
        // The helper is registered with the base device before connect(), so it is known before
        // connect() registers its capability on success.
        registerHelper(mGpsHelper);
        connect();
    }

    /**
     * Stops location updates and requests them again shortly afterwards, if still connected.
     */
    public void interrupt() {
        if (!isConnected()) {
            Log.w(TAG, "interrupt not connected");
            return;
        }

        Log.i(TAG, "interrupt disconnecting");
        // Only location updates are removed. The GpsStatus listener and the CONNECTED state stay
        // as they are, so observers see no state change during the pause.
        mLocationManager.removeUpdates(mGpsHelper);

        // After 100 ms the runnable reads the current params again, so a changed minimum time or
        // distance takes effect. If the device stopped being connected in the meantime, updates
        // are not requested again.
        new com.ralrevio.common.threading.Handler(TAG).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isConnected()) {
                    Log.w(TAG, "interrupt not connected");
                    return;
                }

                Log.i(TAG, "interrupt reconnecting");

                GPSConnectionParams gpsParams = (GPSConnectionParams) GPSDevice.this.getConnectionParams();

                long minTimeMs = gpsParams.getMinTimeMs();
                float minDistanceMeter = gpsParams.getMinDistanceMeters();

                GPSDevice.getLocationManager(GPSDevice.this).requestLocationUpdates(LocationManager.GPS_PROVIDER, minTimeMs, minDistanceMeter, mGpsHelper);
            }
        }, 100);
    }

    @Override
    public boolean isConnected() {
        return getConnectionState().isConnected();
    }

    //*********************************************************************************************
    // CharacteristicHelper.Observer
    //*********************************************************************************************

    @Override
    public void onNewCapabilityDetected(@NonNull CapabilityType capabilityType) {
        // Forwards capability detections from the helper to the device observer, with this device
        // as the source.
        getObserver().onNewCapabilityDetected(this, capabilityType);
    }

    //*********************************************************************************************
    // Object Overrides
    //*********************************************************************************************

    @Override
    public String toString() {
        return "GPSDevice []";
    }

    //*********************************************************************************************
    // GPS CHARACTERISTIC HELPER
    //*********************************************************************************************

    public class GPSHelper extends CharacteristicHelper implements Gps, LocationListener, GpsStatus.Listener {

        /**
         * Holds every mutable field shared between LocationManager callbacks and the accessors.
         * Code reads or writes these fields only inside synchronized (mLock), which is also the
         * monitor used by disconnect().
         */
        public class MustLock {

            /**
             * Last status fetched in onGpsStatusChanged, passed back as the buffer for the next
             * fetch. It is null until the first status event, and in that case no satellites are
             * counted.
             */
            GpsStatus gpsStatus;

            /**
             * Previous accepted fix, the reference point for calculated speed, distance and
             * bearing. Fixes that fail the satellite or accuracy check never replace it.
             */
            Location lastLocation;

            /**
             * Starts as CONNECTING rather than DISCONNECTED so that the first connect() call is
             * allowed to proceed.
             */
            SensorConnectionState state = CONNECTING;

            /**
             * Latest published data. It stays null until a second acceptable fix has produced a
             * result.
             */
            Gps.Data gpsData;

            /**
             * Set to true each time data is published and to false when a fix fails the satellite
             * or accuracy check. Only the true-to-false transition fires onGpsAccuracyLost.
             */
            boolean gpsAccurate = false;

            /**
             * Thresholds come from the connection params once, at construction, so later param
             * changes do not reach the detector.
             */
            final GPSMotionDetectorSM motionDetector;

            /**
             * Smoothed location-derived speed, returned instead of the GPS speed when the averaged
             * GPS speed reads too low.
             */
            final Exp locationSpeedExpFilter = new Exp(0.75);

            /**
             * Fed with elapsed-realtime milliseconds. Its timeRangeMs is what decides when enough
             * history exists to compare the two speed sources.
             */
            final MovAvg locationSpeedMAFilter20s = new MovAvg(20 * 1000);

            /**
             * Reset together with the location average whenever speed is near zero or accuracy is
             * poor, so both windows always cover the same span.
             */
            final MovAvg gpsSpeedMAFilter20s = new MovAvg(20 * 1000);

            /**
             * Sum of deltaSec over every published fix, whether moving or not.
             */
            double accumSeconds;

            /**
             * Sum of deltaMeters over fixes that the motion detector marks as moving.
             */
            double accumMeters;

            /**
             * Speed source chosen at the last full comparison, kept while the history is shorter
             * than 15 s.
             */
            boolean useGpsSpeed = true;

            /**
             * Opened and closed by checkCsvs to follow sFixCsvPath, and closed and nulled by
             * disconnect().
             */
            CsvLogger fixCsv;

            CsvLogger satCsv;

            public MustLock(GPSConnectionParams gpsParams) {
                double hAccGood = gpsParams.getMotionDetector_HorAccM_Good();
                double minSpeedGood = gpsParams.getMotionDetector_MotionSpeedMps_Good();
                double minSpeedBad = gpsParams.getMotionDetector_MotionSpeedMps_Bad();
                motionDetector = new GPSMotionDetectorSM(hAccGood, minSpeedGood, minSpeedBad);
            }
        }

        /**
         * Iteration in the notify methods works on a snapshot, so a listener can add or remove
         * listeners during a callback. Adding the same listener twice has no effect.
         */
        private final Set<Gps.Listener> mGpsListeners = new CopyOnWriteArraySet<>();

        final MustLock mLock;

        public GPSHelper(@NonNull CharacteristicHelper.Observer observer, @NonNull GPSConnectionParams gpsParams) {
            super(observer);
            mLock = new MustLock(gpsParams);
        }

        /**
         * Every sample feeds all three filters first, then the method picks a source. Near-zero
         * speed or poor accuracy returns the GPS speed. With at least 15 s of history it compares
         * the averaged speeds. Otherwise it keeps the last chosen source.
         */
        private double getBestSpeed(double gpsSpeedMps, double calcSpeedMps, double hAccuracyM, long timeMs) {
            synchronized (mLock) {
                mLock.locationSpeedExpFilter.add(calcSpeedMps);
                mLock.locationSpeedMAFilter20s.add(timeMs, calcSpeedMps);
                mLock.gpsSpeedMAFilter20s.add(timeMs, gpsSpeedMps);

                // The reset empties both moving averages but not the exponential filter, and it
                // leaves useGpsSpeed unchanged. For example, gps 0.05 m/s, or 6 m accuracy above
                // the 4.0 limit, returns the GPS speed directly.
                if (gpsSpeedMps < 0.1 || hAccuracyM > 4.0) {
                    // Speed close to zero or poor accuracy
                    Log.v(TAG, "getBestSpeed Speed close to zero, use gps speed");
                    mLock.locationSpeedMAFilter20s.reset();
                    mLock.gpsSpeedMAFilter20s.reset();
                    return gpsSpeedMps;
                }

                // Because resets clear the windows, the comparison only runs after 15 s of
                // continuous samples with speed of at least 0.1 m/s and accuracy of at most 4 m.
                if (mLock.gpsSpeedMAFilter20s.timeRangeMs() >= 15000) {
                    // Compare the averaged gps speed against the speed calculated from locations.

                    double gpsAvg = mLock.gpsSpeedMAFilter20s.avg(1.0);
                    double calcAvg = mLock.locationSpeedMAFilter20s.avg(1.0);

                    // Relative error of the GPS average against the location average, in percent.
                    // For example, gpsAvg 9.0 and calcAvg 10.0 give -10, so the location speed is
                    // used. gpsAvg 12.0 gives +20, and the GPS speed is kept, since only the
                    // negative side switches source.
                    double err = (gpsAvg - calcAvg) / calcAvg * 100.0;

                    if (err < -5.0) {
                        // gps speed is too low compared to the location based speed, use location based speed instead.
                        Log.v(TAG, "getBestSpeed", "speed error:" + err, "larger then 5%, use speed from locations");
                        mLock.useGpsSpeed = false;
                        return mLock.locationSpeedExpFilter.get();
                    } else {
                        // speed error seems ok, use the speed from the samples.
                        Log.v(TAG, "getBestSpeed", "speed error:" + err, "below 5%, use speed from gps sample");
                        mLock.useGpsSpeed = true;
                        return gpsSpeedMps;
                    }
                }

                // To short time to determine if we can rely on gps speed or not.
                // Keep using the last source of speed.

                Log.v(TAG, "getBestSpeed Short time since last reset, use last speed source");
                // The source chosen here is the one from the last full comparison, or the GPS
                // speed if no comparison has run yet.
                return mLock.useGpsSpeed ? gpsSpeedMps : mLock.locationSpeedExpFilter.get();
            }
        }

        //*****************************************************************************************
        // CSV
        //*****************************************************************************************

        public void checkCsvs() {
            synchronized (mLock) {
                // Each path is handled on its own: a logger is closed once its path is cleared and
                // opened once a path appears. A change from one non-null path to another keeps
                // writing to the file already open until the path is first set to null.
                String fixCsvPath = sFixCsvPath.get();

                if (mLock.fixCsv != null && fixCsvPath == null) {
                    Log.v(TAG, "checkCsvs closing", mLock.fixCsv);
                    mLock.fixCsv.close();
                    mLock.fixCsv = null;
                } else if (mLock.fixCsv == null && fixCsvPath != null) {
                    Log.v(TAG, "checkCsvs opening", sFixCsvPath);
                    File fixCsv = new File(fixCsvPath);
                    CsvLogger.Builder builder = new CsvLogger.Builder(fixCsv, true);
                    builder.addColumn("time");
                    builder.addColumn("lat");
                    builder.addColumn("lon");
                    builder.addColumn("alt");
                    builder.addColumn("acc");
                    builder.addColumn("bearing");
                    builder.addColumn("speed");
                    builder.addColumn("satellites");
                    // If build throws, the logger stays null and the next location update tries to
                    // open it again.
                    try {
                        mLock.fixCsv = builder.build();
                    } catch (IOException e) {
                        Log.e(TAG, "checkCsvs IOException", e);
                        e.printStackTrace();
                    }
                }

                String satCsvPath = sSatCsvPath.get();

                if (mLock.satCsv != null && satCsvPath == null) {
                    Log.v(TAG, "checkCsvs closing", mLock.satCsv);
                    mLock.satCsv.close();
                    mLock.satCsv = null;
                } else if (mLock.satCsv == null && satCsvPath != null) {
                    Log.v(TAG, "checkCsvs opening", sSatCsvPath);
                    File satCsv = new File(satCsvPath);
                    // Columns are written per satellite, so one fix produces as many rows here as
                    // the cached status lists satellites.
                    CsvLogger.Builder builder = new CsvLogger.Builder(satCsv, true);
                    builder.addColumn("time");
                    builder.addColumn("prn");
                    builder.addColumn("az");
                    builder.addColumn("el");
                    builder.addColumn("snr");
                    builder.addColumn("used");
                    try {
                        mLock.satCsv = builder.build();
                    } catch (IOException e) {
                        Log.e(TAG, "checkCsvs IOException", e);
                        e.printStackTrace();
                    }
                }
            }
        }

        //*****************************************************************************************
        // Gps
        //*****************************************************************************************

        @Override
        public void addListener(@NonNull Gps.Listener listener) {
            mGpsListeners.add(listener);
        }

        @Override
        public void clearListeners() {
            mGpsListeners.clear();
        }

        @NonNull
        public SensorConnectionState getConnectionState() {
            // The lock makes the state read consistent with setState, which writes it under the
            // same monitor.
            synchronized (mLock) {
                return mLock.state;
            }
        }

        @Override
        @Nullable
        public Gps.Data getGpsData() {
            synchronized (mLock) {
                return mLock.gpsData;
            }
        }

        @Override
        public boolean isGpsAccurate() {
            synchronized (mLock) {
                return mLock.gpsAccurate;
            }
        }

        /**
         * Called only on the transition of gpsAccurate from true to false, so listeners hear about
         * a loss once until data is published again.
         */
        public void notifyGpsAccuracyLost() {
            Log.v(TAG, "notifyGpsAccuracyLost");
            for (Gps.Listener listener : mGpsListeners) {
                listener.onGpsAccuracyLost();
            }
        }

        /**
         * Called from onLocationChanged while mLock is held, so listener callbacks run inside that
         * monitor.
         */
        public void notifyGpsData(@NonNull Gps.Data gpsData) {
            Log.v(TAG, "notifyGpsData", gpsData);
            for (Gps.Listener listener : mGpsListeners) {
                listener.onGpsData(gpsData);
            }
        }

        @Override
        public void removeListener(@NonNull Gps.Listener listener) {
            mGpsListeners.remove(listener);
        }

        public void setState(@NonNull SensorConnectionState state) {
            Log.i(TAG, "setState", state);
            boolean isNewState;
            synchronized (mLock) {
                // The compare and the write happen under one lock, so two concurrent callers
                // cannot both see the same change as new.
                isNewState = mLock.state != state;
                mLock.state = state;
            }
            if (isNewState) {
                // The observer is called outside the lock and only on an actual change, so the
                // repeated CONNECTING from the retry loop produces one callback.
                getDeviceObserver().onDeviceConnectionStateChanged(GPSDevice.this, state);
            }
        }

        //*****************************************************************************************
        // CharacteristicHelper
        //*****************************************************************************************

        @Override
        public void processPacket(Packet packet) {

        }

        //*****************************************************************************************
        // GpsStatus.Listener
        //*****************************************************************************************

        @Override
        public void onGpsStatusChanged(int event) {
            synchronized (mLock) {
                try {
                    // LocationManager.getGpsStatus fills a non-null argument in place and creates
                    // a new object for null. On an exception the previous status is kept and used
                    // for counting satellites.
                    mLock.gpsStatus = getLocationManager(GPSDevice.this).getGpsStatus(mLock.gpsStatus);
                } catch (Exception e) {
                    Log.e(TAG, "onGpsStatusChanged Exception", e);
                    e.printStackTrace();
                }
            }
        }

        //*****************************************************************************************
        // LocationListener
        //*****************************************************************************************

        @Override
        public void onLocationChanged(Location location) {
            // A null location leaves all state untouched, including the CSVs.
            if (location == null) {
                return;
            }

            // The fix time from the location is used only for the CSV time columns. The speed and
            // accumulation maths use elapsed-realtime nanos instead.
            long timeMs = location.getTime();

            GPSConnectionParams gpsParams = getGPSConnectionParams();

            synchronized (mLock) {
                // Brings the loggers in line with the current static paths before this fix is
                // written. checkCsvs locks mLock again, which is allowed because Java monitors are
                // reentrant.
                checkCsvs();

                // Counts the satellites flagged usedInFix in the last cached status, and stays 0
                // when no status has arrived yet.
                int numSats = 0;

                if (mLock.gpsStatus != null) {
                    for (GpsSatellite gpsSatellite : mLock.gpsStatus.getSatellites()) {
                        boolean usedInFix = gpsSatellite.usedInFix();

                        if (usedInFix) {
                            numSats++;
                        }
                        if (mLock.satCsv != null) {
                            mLock.satCsv.setCell("time", timeMs);
                            mLock.satCsv.setCell("prn", gpsSatellite.getPrn());
                            mLock.satCsv.setCell("az", gpsSatellite.getAzimuth());
                            mLock.satCsv.setCell("el", gpsSatellite.getElevation());
                            mLock.satCsv.setCell("snr", gpsSatellite.getSnr());
                            mLock.satCsv.setCell("used", usedInFix);
                            mLock.satCsv.newLine();
                        }
                    }
                }

                // A "satellites" extra, when present, replaces the count from GpsStatus. When the
                // extra is absent, the counted value is returned as the default.
                if (location.getExtras() != null) {
                    numSats = location.getExtras().getInt("satellites", numSats);
                }

                double latitudeDeg = location.getLatitude();
                double longitudeDeg = location.getLongitude();
                double altitudeMeters = location.getAltitude();
                float accuracyMeters = location.getAccuracy();
                float bearingDeg = location.getBearing();
                float gpsSpeedMps = location.getSpeed();

                if (mLock.fixCsv != null) {
                    mLock.fixCsv.setCell("time", timeMs);
                    mLock.fixCsv.setCell("lat", latitudeDeg);
                    mLock.fixCsv.setCell("lon", longitudeDeg);
                    mLock.fixCsv.setCell("alt", altitudeMeters);
                    mLock.fixCsv.setCell("acc", accuracyMeters);
                    mLock.fixCsv.setCell("bearing", bearingDeg);
                    mLock.fixCsv.setCell("speed", gpsSpeedMps);
                    mLock.fixCsv.setCell("satellites", numSats);
                    mLock.fixCsv.newLine();
                }

                if (Log.isv()) {
                    Log.v(TAG, "onLocationChanged time=" + timeMs
                            + " latDeg= " + getDecimalFormat().format(latitudeDeg)
                            + " lonDeg= " + getDecimalFormat().format(longitudeDeg)
                            + " altMeters=" + altitudeMeters
                            + " accMeters=" + accuracyMeters
                            + " bearingDeg=" + bearingDeg
                            + " gpsSpeedMps=" + gpsSpeedMps
                            + " numSats=" + numSats);
                }

                int minSatellitesUsedInFix = gpsParams.getMinNumberOfSatellites();
                // A negative minimum disables the satellite check. For example, a minimum of 4
                // with 3 satellites in use goes to the insufficient-sats branch.
                if (minSatellitesUsedInFix < 0 || numSats >= minSatellitesUsedInFix) {
                    float minAccuracyMeter = gpsParams.getMinAccuracyMeters();
                    // A minimum of zero or less disables the accuracy check. With a 10 m minimum,
                    // a fix reporting 15 m is rejected and one reporting 10 m passes.
                    if (!(minAccuracyMeter > 0 && accuracyMeters > minAccuracyMeter)) {

                        // The first accepted fix only becomes lastLocation, so data is published
                        // from the second accepted fix onward.
                        if (mLock.lastLocation != null) {
                            long nanosLast = mLock.lastLocation.getElapsedRealtimeNanos();
                            long nanosNow = location.getElapsedRealtimeNanos();
                            // The difference of elapsed-realtime nanos is not affected by
                            // wall-clock changes. For example, 1500000000 ns between fixes gives
                            // 1.5 s.
                            double deltaSec = (nanosNow - nanosLast) / 1E09;

                            if (deltaSec > 0) {
                                float deltaMeters = mLock.lastLocation.distanceTo(location);
                                double calcSpeedMps = deltaMeters / deltaSec;

                                // For example, 120 m in 2 s gives 60 m/s, which is at or above the
                                // limit, so nothing is published and no filter or accumulator
                                // changes.
                                if (calcSpeedMps < 55) { // Ignore glitches that "jumps" from one location to another without actually stepping in between...

                                    // Milliseconds from the same elapsed-realtime clock feed the
                                    // moving windows, so their 15 s and 20 s spans are measured in
                                    // that timebase.
                                    Speed speed = Speed.fromMps(getBestSpeed(gpsSpeedMps, calcSpeedMps, accuracyMeters, nanosNow / 1000000L));

                                    float lastToCurrentBearing = mLock.lastLocation.bearingTo(location);

                                    // The detector receives the reported GPS speed, not the chosen
                                    // speed, together with the bearing from the previous fix to
                                    // this one.
                                    boolean isMoving = mLock.motionDetector.add(gpsSpeedMps, lastToCurrentBearing, accuracyMeters);

                                    if (isMoving) {
                                        mLock.accumMeters += deltaMeters;
                                    } else {
                                        // A stationary fix is reported with zero speed and adds no
                                        // distance, though its deltaSec still goes into
                                        // accumSeconds below.
                                        speed = Speed.ZERO;
                                    }

                                    if (Log.isv()) {
                                        Log.v(TAG, "onLocationChanged "
                                                + (isMoving ? "MOVING" : "NOT_MOVING") + " "
                                                + (mLock.useGpsSpeed ? "GPS_SPD" : "LOC_SPD")
                                                + " calcSpd=" + calcSpeedMps
                                                + " deltaSec=" + deltaSec
                                                + " deltaDist=" + deltaMeters);
                                    }

                                    // Both the data timestamp and the fix time are this device's
                                    // receive time, not location.getTime().
                                    long nowMs = TimeInstant.nowMs();
                                    TimeInstant fixTime = TimeInstant.fromMs(nowMs);
                                    Distance altitude = Distance.fromMeters(altitudeMeters);
                                    Distance accuracy = Distance.fromMeters(accuracyMeters);
                                    Angle bearing = Angle.fromDegrees(bearingDeg);
                                    Distance distance = Distance.fromMeters(mLock.accumMeters);
                                    // The increment happens inside this expression, so the period
                                    // already includes the current deltaSec.
                                    TimePeriod period = TimePeriod.fromSeconds(mLock.accumSeconds += deltaSec);

                                    mLock.gpsData = new GpsData(nowMs, fixTime, speed, distance, period, latitudeDeg, longitudeDeg, altitude, accuracy, bearing, numSats);

                                    notifyGpsData(mLock.gpsData);

                                    // Set after publishing, so listeners called above still see
                                    // the previous value through isGpsAccurate.
                                    mLock.gpsAccurate = true;

                                } else {
                                    Log.e(TAG, "onLocationChanged location jump", location, mLock.lastLocation);
                                }
                            } else if (deltaSec < 0) {
                                Log.e(TAG, "onLocationChanged out-of-order samples", location, mLock.lastLocation);
                            } else {
                                Log.e(TAG, "onLocationChanged duplicate samples", location, mLock.lastLocation);
                            }
                        }

                        // Also reached after a location jump, an out-of-order sample or a
                        // duplicate, so such a fix becomes the new reference point even though
                        // nothing was published for it.
                        mLock.lastLocation = location;
                    } else {
                        Log.w(TAG, "onLocationChanged insufficient accuracy act=", accuracyMeters, "min=", minAccuracyMeter);
                        // lastLocation stays at the last accepted fix, so the next accepted fix
                        // measures its delta across the rejected ones.
                        if (mLock.gpsAccurate) {
                            mLock.gpsAccurate = false;
                            notifyGpsAccuracyLost();
                        }
                    }
                } else {
                    Log.w(TAG, "onLocationChanged insufficient number of sats act=", numSats, "min=", minSatellitesUsedInFix);
                    if (mLock.gpsAccurate) {
                        mLock.gpsAccurate = false;
                        notifyGpsAccuracyLost();
                    }
                }
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            // Only the GPS provider affects state, and a CONNECTING set here also reaches the
            // device observer.
            if (provider != null && provider.equals(LocationManager.GPS_PROVIDER)) {
                Log.e(TAG, "onProviderDisabled");
                setState(CONNECTING);
            }
        }

        @Override
        public void onProviderEnabled(String provider) {
            if (provider != null && provider.equals(LocationManager.GPS_PROVIDER)) {
                Log.i(TAG, "onProviderEnabled");
                setState(CONNECTED);
            }
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
            // Only the GPS provider changes state. Out of service and temporarily unavailable both
            // map to CONNECTING, available maps to CONNECTED, and any other status value is
            // ignored.
            if (provider != null) {
                Log.i(TAG, "onStatusChanged", provider);
                if (provider.equals(LocationManager.GPS_PROVIDER)) {
                    if (status == LocationProvider.OUT_OF_SERVICE) {
                        Log.i(TAG, "onStatusChanged OUT_OF_SERVICE");
                        setState(CONNECTING);
                    } else if (status == LocationProvider.TEMPORARILY_UNAVAILABLE) {
                        Log.i(TAG, "onStatusChanged TEMPORARILY_UNAVAILABLE");
                        setState(CONNECTING);
                    } else if (status == LocationProvider.AVAILABLE) {
                        Log.i(TAG, "onStatusChanged AVAILABLE");
                        setState(CONNECTED);
                    }
                }
            }
        }

        //*****************************************************************************************
        // CapabilityDetector
        //*****************************************************************************************

        public void registerCapability() {
            // Called from connect() only after updates were requested successfully. It announces
            // the Gps capability through CharacteristicHelper to this device's
            // onNewCapabilityDetected.
            registerCapability(CapabilityType.Gps);
        }
    }

    /**
     * Immutable snapshot of one published fix. Speed and position describe the current fix, while
     * distance and period are running totals since the helper was created.
     */
    public static class GpsData extends CapabilityData implements Gps.Data {

        @NonNull
        private final TimeInstant fixTime;

        @NonNull
        private final Speed speed;

        @NonNull
        private final Distance accumulatedDistance;

        @NonNull
        private final TimePeriod accumulationPeriod;

        private final double latitude;

        private final double longitude;

        @NonNull
        private final Distance altitude;

        @NonNull
        private final Distance accuracy;

        @NonNull
        private final Angle bearing;

        private final int numSats;

        /**
         * timestampMs goes to CapabilityData, and every field is assigned once here and never
         * changed.
         */
        public GpsData(long timestampMs, @NonNull TimeInstant fixTime, @NonNull Speed speed, @NonNull Distance accumulatedDistance,
                       @NonNull TimePeriod accumulationPeriod, double latitude, double longitude, @NonNull Distance altitude,
                       @NonNull Distance accuracy, @NonNull Angle bearing, int numSats) {
            super(timestampMs);
            this.fixTime = fixTime;
            this.speed = speed;
            this.accumulatedDistance = accumulatedDistance;
            this.accumulationPeriod = accumulationPeriod;
            this.latitude = latitude;
            this.longitude = longitude;
            this.accuracy = accuracy;
            this.altitude = altitude;
            this.bearing = bearing;
            this.numSats = numSats;
        }

        @NonNull
        @Override
        public Distance getAccumulatedDistance() {
            return accumulatedDistance;
        }

        @NonNull
        @Override
        public TimePeriod getAccumulationPeriod() {
            return accumulationPeriod;
        }

        @NonNull
        @Override
        public Distance getAccuracy() {
            return accuracy;
        }

        @NonNull
        @Override
        public Distance getAltitude() {
            return altitude;
        }

        @NonNull
        @Override
        public Angle getBearing() {
            return bearing;
        }

        @NonNull
        @Override
        public TimeInstant getFixTime() {
            return fixTime;
        }

        @Override
        public double getLatitude() {
            return latitude;
        }

        @Override
        public double getLongitude() {
            return longitude;
        }

        @Override
        public int getNumSats() {
            return numSats;
        }

        @NonNull
        @Override
        public Speed getSpeed() {
            return speed;
        }

        @Override
        public String toString() {
            // fixTime and accumulationPeriod are left out of this text form.
            return new StringBuilder("GpsData [")
                    .append("spd=").append(speed)
                    .append(", dst=").append(accumulatedDistance)
                    .append(", lat=").append(latitude)
                    .append(", lon=").append(longitude)
                    .append(", alt=").append(altitude)
                    .append(", acc=").append(accuracy)
                    .append(", bear=").append(bearing)
                    .append(", sats=").append(numSats)
                    .append("]")
                    .toString();
        }

    }

}
