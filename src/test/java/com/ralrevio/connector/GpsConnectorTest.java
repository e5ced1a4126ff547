/*
 * Drives GpsConnector with simulated Android location fixes. Once it has started with permission
 * granted, one fix must reach both listener types and the connector's GPS and speed snapshots.
 * After stop() the fixes no longer arrive. Without permission, start() fails and no snapshot is
 * made.
 */
package com.ralrevio.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;


import com.ralrevio.connector.capabilities.SpeedProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GpsConnectorTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private final LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);

    /**
     * Builds a GPS-provider fix with the given position and speed in m/s, a 5 m accuracy and the
     * current time.
     */
    private Location fix(double lat, double lon, float speedMps) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setSpeed(speedMps);
        location.setAccuracy(5f);
        location.setTime(System.currentTimeMillis());
        return location;
    }

    @Test
    public void gpsFixReachesGpsAndSpeedListenersUntilStopped() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);

        GpsConnector connector = new GpsConnector();
        List<GpsConnector.Data> gpsData = new ArrayList<>();
        List<SpeedProvider.Data> speedData = new ArrayList<>();

        assertTrue(connector.start(app));
        // addListener is overloaded, so each cast picks the listener interface that the method
        // reference implements.
        connector.addListener((GpsConnector.Listener) gpsData::add);
        connector.addListener((SpeedProvider.Listener) speedData::add);

        shadowOf(locationManager).simulateLocation(fix(48.85, 2.35, 7.5f));
        // Location callbacks are run by the main looper, so it must be idled before the lists are
        // checked.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, gpsData.size());
        assertEquals(48.85, gpsData.get(0).getLocation().getLatitude(), 1e-9);
        assertEquals(1, speedData.size());
        assertEquals(7.5, speedData.get(0).getSpeed().asMetersPerSecond(), 1e-6);
        assertEquals(7.5, connector.getSpeedData().getSpeed().asMetersPerSecond(), 1e-6);
        assertNotNull(connector.getGpsData().getGeoLocation());

        connector.stop();
        shadowOf(locationManager).simulateLocation(fix(48.86, 2.36, 3f));
        shadowOf(Looper.getMainLooper()).idle();

        // Stopped: no more updates reach the connector, the last snapshots stay.
        assertEquals(1, gpsData.size());
        // After stop() the second fix at 3 m/s is ignored, so the snapshot still holds the 7.5 m/s
        // fix.
        assertEquals(7.5, connector.getSpeedData().getSpeed().asMetersPerSecond(), 1e-6);
    }

    @Test
    public void startWithoutLocationPermissionFailsAndLeavesConnectorStopped() {
        GpsConnector connector = new GpsConnector();

        // No location permission was granted in this test, so start() returns false.
        assertFalse(connector.start(app));
        shadowOf(locationManager).simulateLocation(fix(1, 2, 3f));
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(connector.getGpsData());
    }
}
