/*
 * Turns Android GPS fixes into timestamped snapshots and delivers them to two listener sets: full
 * location listeners and SpeedProvider listeners. start registers mLocationListener with the
 * system LocationManager, and stop unregisters it. Between those calls, each fix gets one shared
 * timestamp, is stored in the MustLock holder as the latest speed and location, and is posted to
 * mCallbackHandler for delivery. The latest values can also be polled through getGpsData and
 * getSpeedData. A static helper reads the last known location without starting anything.
 */
package com.ralrevio.connector;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralrevio.common.datatypes.Distance;
import com.ralrevio.common.datatypes.GeoLocation;
import com.ralrevio.common.datatypes.Speed;
import com.ralrevio.common.datatypes.TimeInstant;
import com.ralrevio.common.log.Logger;
import com.ralrevio.common.threading.Handler;
import com.ralrevio.connector.capabilities.CapabilityData;
import com.ralrevio.connector.capabilities.SpeedProvider;

import java.util.concurrent.CopyOnWriteArraySet;

/**
 * This class provides GPS data.
 */
public class GpsConnector implements SpeedProvider {
    
    @NonNull
    private static final Logger logger = new Logger("GpsConnector");
    
    /**
     * Immutable snapshot of one fix: the raw Location plus a GeoLocation derived from it once at
     * construction.
     */
    public static class Data extends CapabilityData {
        
        @NonNull 
        private final Location location;
        
        /**
         * Nullable because the conversion from the Android Location may yield no value, so callers
         * must check before use.
         */
        @Nullable 
        private final GeoLocation geoLocation;
        
        public Data(long timeMs, @NonNull Location location) {
            super(timeMs);
            this.location = location;
            this.geoLocation = GeoLocation.fromAndroidLocation(location);
        }
        
        /**
         * @return the accuracy
         */
        @NonNull
        public Distance getAccuracy() {
            return Distance.fromMeters(location.getAccuracy());
        }
        
        /**
         * @return the geoLocation
         */
        @Nullable
        public GeoLocation getGeoLocation() {
            return geoLocation;
        }
        
        /**
         * @return the location
         */
        @NonNull
        public Location getLocation() {
            return location;
        }
        
        /**
         * @return the speed
         */
        @NonNull
        public Speed getSpeed() {
            return Speed.fromMps(location.getSpeed());
        }
        
        /**
         * Smaller accuracy values mean a tighter fix, and equality counts as accurate; for
         * example, a reported accuracy of 8 m against a 10 m limit gives true, and 12 m gives
         * false.
         */
        public boolean isAccurate(@NonNull Distance maxAccuracy) {
            return location.getAccuracy() <= maxAccuracy.asMeters();
        }
    }
    
    public interface Listener {
        
        public void onGpsData(@NonNull Data data);
    }
    
    /**
     * Called by the LocationManager for each GPS fix once start has registered it; the provider
     * and status callbacks are intentionally empty.
     */
    private final LocationListener mLocationListener = new LocationListener() {
        
        @Override
        public void onLocationChanged(@Nullable Location location) {
            // A null fix is ignored, so stored data and listeners keep the previous values.
            if (location != null) {
                synchronized (lock) {
                    Speed speed = Speed.fromMetersPerSecond(location.getSpeed());
                    logger.d("onLocationChanged", location, speed);
                    
                    // One timestamp is taken so the speed snapshot and the location snapshot of
                    // the same fix carry identical times.
                    long nowMs = TimeInstant.nowMs();
                    
                    // Both cached values are replaced and notified under the lock, so a poller
                    // never sees a speed from one fix paired with a location from another.
                    lock.gpsSpeedData = new SpeedProvider.Data(nowMs, speed);
                    notifyGpsSpeedData(lock.gpsSpeedData);
                    
                    lock.gpsData = new Data(nowMs, location);
                    notifyGpsData(lock.gpsData);
                }
            }
        }
        
        @Override
        public void onProviderDisabled(@NonNull String provider) {
        }
        
        @Override
        public void onProviderEnabled(@NonNull String provider) {
        }
        
        @Override
        public void onStatusChanged(@NonNull String provider, int status, @NonNull Bundle bundle) {
        }
    };
    
    /**
     * Listener callbacks run through this handler rather than inside the location callback.
     */
    @NonNull
    private final Handler mCallbackHandler = new Handler(logger.getTag());
    
    /**
     * Copy-on-write sets ignore duplicate registrations, and iteration works on a snapshot, so
     * listeners may add or remove themselves during a callback.
     */
    @NonNull
    private final CopyOnWriteArraySet<Listener> mGpsDataListeners = new CopyOnWriteArraySet<>();
    
    @NonNull
    private final CopyOnWriteArraySet<SpeedProvider.Listener> mSpeedProviderListeners = new CopyOnWriteArraySet<>();
    
    /**
     * Returns this so registrations can be chained.
     */
    public GpsConnector addListener(@NonNull Listener listener) {
        mGpsDataListeners.add(listener);
        return this;
    }
    
    /**
     * Will return null if never been started, or location not available.
     * 
     * @return null if never started.
     */
    @Nullable
    public Data getGpsData() {
        synchronized (lock) {
            return lock.gpsData;
        }
    }
    
    /**
     * Will return null if never been started, or speed not available.
     * 
     * @return null if never started.
     */
    @Nullable
    @Override
    public SpeedProvider.Data getSpeedData() {
        synchronized (lock) {
            return lock.gpsSpeedData;
        }
    }
    
    /**
     * The listener set is read when the posted task runs, not when it is posted. A listener
     * removed in between is skipped, and one added in between is called.
     */
    public void notifyGpsData(@NonNull final Data data) {
        logger.v("notifyGpsData", data);
        
        // With no listeners, nothing is posted, so an idle connector does not queue empty tasks.
        if (mGpsDataListeners.isEmpty())
            return;
        
        mCallbackHandler.post(new Runnable() {
            
            @Override
            public void run() {
                for (Listener listener: mGpsDataListeners) {
                    listener.onGpsData(data);
                }
            }
        });
    }
    
    public void notifyGpsSpeedData(@NonNull final SpeedProvider.Data data) {
        logger.v("notifyGpsSpeedData", data);
        
        if (mSpeedProviderListeners.isEmpty())
            return;
        
        mCallbackHandler.post(new Runnable() {
            
            @Override
            public void run() {
                for (SpeedProvider.Listener listener: mSpeedProviderListeners) {
                    listener.onSpeedData(data);
                }
            }
        });
    }
    
    public void removeListener(@NonNull Listener listener) {
        mGpsDataListeners.remove(listener);
    }
    
    /**
     * Starts getting location updates.
     * 
     * Can handle multiple calls to start (even if already started).
     * 
     * @param context Make sure to call stop() to avoid leaking.
     * @return true if start succeeded
     */
    public boolean start(@NonNull Context context) {
        // A non-null stored Context doubles as the started flag, which makes repeated calls report
        // success without registering twice.
        synchronized (lock) {
            if (lock.context == null) {
                logger.i("start");
                
                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                
                if (locationManager == null) {
                    logger.e("start no LocationManager");
                    return false;
                }
                
                // Either fine or coarse permission is enough to proceed; only when both are
                // missing does start fail.
                if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    logger.e("start no permissions");
                    return false;
                }
                
                // A zero minimum time and zero minimum distance ask for every GPS fix the provider
                // produces.
                locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0.0F, mLocationListener);
                // The Context is stored only after registration succeeds, so a failed start leaves
                // the connector stopped and a later start can retry.
                lock.context = context;
                return true;
            } else {
                logger.i("start already started");
                return true;
            }
        }
    }
    
    /**
     * Stops getting all location updates.
     * 
     * Can handle multiple calls to stop (even if already stopped).
     */
    public void stop() {
        synchronized (lock) {
            if (lock.context != null) {
                logger.i("stop");
                Context context = lock.context;
                // The started flag is cleared before the system calls, so the connector counts as
                // stopped even if one of the early returns below is taken.
                lock.context = null;

                // Every registered listener is dropped on stop, so callers must register again
                // after a restart. The cached gpsData and gpsSpeedData are kept and still returned
                // by the getters.
                mGpsDataListeners.clear();
                mSpeedProviderListeners.clear();

                LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                
                if (locationManager == null) {
                    logger.e("stop no LocationManager");
                    return; 
                }
                
                // Uses the same either-permission check as start before calling removeUpdates.
                if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                        && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    logger.e("stop no permissions");
                    return;
                }
                
                locationManager.removeUpdates(mLocationListener);
            } else {
                logger.i("stop already stopped");
            }
        }
    }
    
    //  SpeedProvider interface ------------------------------------------------------------------

    @Override
    public void addListener(@NonNull SpeedProvider.Listener listener) {
        mSpeedProviderListeners.add(listener);
    }
    
    @Override
    public void removeListener(@NonNull SpeedProvider.Listener listener) {
        mSpeedProviderListeners.remove(listener);
    }

    /**
     * @param context Android Context to use when retrieving the last known location
     * @return the last known location (even if this connector is not started)
     */
    @Nullable
    public static Location getLastKnownLocation(@NonNull Context context) {
        // Static and independent of start/stop state. It returns null when there is no
        // LocationManager, when neither location permission is granted, or when the system has no
        // cached fix.
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        
        if (locationManager == null)
            return null;
        
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED)
            return null;
        
        // The passive provider returns a fix that some other provider or app has already obtained,
        // without requesting a new one.
        return locationManager.getLastKnownLocation(LocationManager.PASSIVE_PROVIDER);
    }
    
    /**
     * Holds all mutable connector state; every read and write of these fields in this class
     * happens inside synchronized on the single lock instance.
     */
    public static class MustLock {
        
        @Nullable
        Context context = null;
        
        /** The current speed as determined by the GPS provider. */
        @Nullable
        SpeedProvider.Data gpsSpeedData;
        
        /** The current location as determined by the GPS provider. */
        @Nullable
        Data gpsData;

        /**
         * Private so that only the enclosing connector can create the holder it guards.
         */
        private MustLock() {
        }
    }
    
    private final MustLock lock = new MustLock();
}
