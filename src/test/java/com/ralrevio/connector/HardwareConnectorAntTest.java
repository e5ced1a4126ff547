/*
 * Runs HardwareConnector against the radio object bound as the ANT service. It discovers an ANT+
 * fitness equipment sensor, connects to it, reads its power and disconnects. setUp declares the
 * ANT system feature, installs the ANT and ANT+ service packages and binds the service component
 * to the radio. await then advances the radio and the main looper together until a condition
 * holds. Each test first starts the connector and waits for the ANT hardware to be ready, then
 * discovers the sensor, and only then acts on it.
 */
package com.ralrevio.connector;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.dsi.ant.AntRadioServiceStandIn;
import com.dsi.ant.AntService;
import com.dsi.ant.AntSupportChecker;
import com.dsi.ant.message.ChannelId;
import com.ralrevio.connector.HardwareConnectorEnums.HardwareConnectorState;
import com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionError;
import com.ralrevio.connector.HardwareConnectorEnums.SensorConnectionState;
import com.ralrevio.connector.HardwareConnectorTypes.NetworkType;
import com.ralrevio.connector.capabilities.BikePower;
import com.ralrevio.connector.capabilities.Capability;
import com.ralrevio.connector.conn.connections.SensorConnection;
import com.ralrevio.connector.conn.connections.params.ANTSensorConnectionParams;
import com.ralrevio.connector.conn.connections.params.ConnectionParams;
import com.ralrevio.connector.listeners.discovery.DiscoveryListener;
import com.ralrevio.connector.util.ant.ANTChecker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HardwareConnectorAntTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * The radio whose sensors the tests add, and which each await step ticks.
     */
    private final AntRadioServiceStandIn radio = new AntRadioServiceStandIn(8);

    private HardwareConnector connector;

    /**
     * Builds an enabled PackageInfo whose version name is the version code as text.
     */
    private static PackageInfo installed(String packageName, int versionCode) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.versionCode = versionCode;
        info.versionName = String.valueOf(versionCode);
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        info.applicationInfo.enabled = true;
        return info;
    }

    @Before
    public void setUp() {
        ShadowPackageManager packageManager = shadowOf(app.getPackageManager());
        packageManager.setSystemFeature(AntSupportChecker.ANT_FEATURE, true);
        // The ANT radio service with adapter-wide configuration, and the ANT+ plugin service.
        packageManager.installPackage(installed(ANTChecker.PKG_ANT_SERVICE, 40000));
        packageManager.installPackage(installed(ANTChecker.PKG_ANTPLUS_SERVICE, 30000));
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(AntService.servicePackageName, AntService.serviceClassName), radio);
    }

    @After
    public void tearDown() {
        // A test that already shut the connector down sets it to null, so it is not shut down
        // twice.
        if (connector != null) {
            connector.shutdown();
        }
    }

    /**
     * Plays radio periods, and main-thread work with the clock moved on as the time passes (the
     * device threads' polls run by it), until the condition holds or 20 s pass.
     */
    private boolean await(BooleanSupplier condition) throws InterruptedException {
        // The check runs after each tick and idle step, and false comes back only once 20 s of
        // real time have passed without the condition holding.
        long end = System.currentTimeMillis() + 20000;
        while (System.currentTimeMillis() < end) {
            radio.tick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(25));
            if (condition.getAsBoolean()) {
                return true;
            }
            // The real-time sleep gives the connector's own threads time to run between steps.
            Thread.sleep(25);
        }
        return false;
    }

    /**
     * Discovered parameters in arrival order. The copy-on-write list lets the test thread read it
     * while discovery callbacks add to it.
     */
    private final List<ConnectionParams> found = new CopyOnWriteArrayList<>();

    /**
     * Only discoveries are recorded; losses and signal changes are ignored.
     */
    private final DiscoveryListener discoveryListener = new DiscoveryListener() {
        @Override
        public void onDeviceDiscovered(ConnectionParams connectionParams) {
            found.add(connectionParams);
        }

        @Override
        public void onDiscoveredDeviceLost(ConnectionParams connectionParams) {
        }

        @Override
        public void onDiscoveredDeviceRssiChanged(ConnectionParams connectionParams, int rssi) {
        }
    };

    private void startConnector() throws InterruptedException {
        // The listener does nothing. The test reads the connector state directly instead.
        connector = new HardwareConnector(app, new HardwareConnector.Listener() {
            @Override
            public void onFirmwareUpdateRequired(SensorConnection sensorConnection, String currentVersion,
                    String recommendedVersion) {
            }

            @Override
            public void onHardwareConnectorStateChanged(NetworkType networkType, HardwareConnectorState hardwareState) {
            }
        });
        // Nothing can be discovered or connected until the ANT hardware reports ready.
        assertTrue(await(() -> connector.getHardwareConnectorState(NetworkType.ANT) == HardwareConnectorState.HARDWARE_READY));
    }

    @Test
    public void antDiscoveryFindsTheTrainerInRangeUntilStopped() throws Exception {
        // An ANT+ fitness equipment (device type 17) broadcasting its general data page.
        radio.addSensor(new ChannelId(4321, 17, 5),
                new byte[] {0x10, 0x19, 0, 0, 0, 0, (byte) 0xFF, 0x30}, -55);
        startConnector();

        connector.startDiscovery(discoveryListener, NetworkType.ANT);
        assertTrue(connector.isDiscovering(NetworkType.ANT));

        assertTrue(await(() -> !found.isEmpty()));
        // The first discovery is the only sensor that was added, so its device number must match
        // its channel id.
        ANTSensorConnectionParams params = (ANTSensorConnectionParams) found.get(0);
        assertEquals(NetworkType.ANT, params.getNetworkType());
        assertEquals(4321, params.getDeviceNumber());
        assertTrue(connector.getDiscoveredConnectionParams().contains(params));

        connector.stopDiscovery(discoveryListener, NetworkType.ANT);
        assertFalse(connector.isDiscovering(NetworkType.ANT));
    }

    @Test
    public void connectedTrainerGivesItsPowerUntilDisconnected() throws Exception {
        // FE-C page 25, specific trainer data: 90 rpm, 200 W, state in use.
        radio.addSensor(new ChannelId(2468, 17, 5),
                new byte[] {0x19, 1, 90, 0x10, 0x00, (byte) 0xC8, 0x00, 0x30}, -55);
        startConnector();
        connector.startDiscovery(discoveryListener, NetworkType.ANT);
        assertTrue(await(() -> !found.isEmpty()));
        // The parameters come from a real discovery, so the connection is requested for the device
        // the radio is broadcasting.
        ConnectionParams params = found.get(0);
        connector.stopDiscovery(discoveryListener, NetworkType.ANT);

        List<SensorConnection> connected = new CopyOnWriteArrayList<>();
        SensorConnection sensorConnection = connector.requestSensorConnection(params, new SensorConnection.Listener() {
            @Override
            public void onSensorConnected(SensorConnection sensorConnection) {
                connected.add(sensorConnection);
            }

            @Override
            public void onSensorConnectionError(SensorConnection sensorConnection, SensorConnectionError error) {
            }

            @Override
            public void onFirmwareUpdateRequired(SensorConnection sensorConnection, String currentVersion,
                    String recommendedVersion) {
            }
        });
        // The connection is listed as soon as it is requested, before it is connected.
        assertTrue(connector.getSensorConnections().contains(sensorConnection));

        // The connected state and the first power page reach the connection on their own paths.
        assertTrue(await(() -> sensorConnection.isConnected() && !connected.isEmpty()
                && sensorConnection.getCurrentCapability(Capability.CapabilityType.BikePower) != null));
        // The connected callback must fire exactly once, even after the repeated await polls.
        assertEquals(1, connected.size());
        BikePower bikePower = (BikePower) sensorConnection.getCurrentCapability(Capability.CapabilityType.BikePower);
        assertEquals(200, bikePower.getBikePowerData().getPowerWatts(), 1e-6);

        connector.disconnectAllSensors();
        // Disconnecting is asynchronous, so the test waits both for the DISCONNECTED state and for
        // the connection to leave the list.
        assertTrue(await(() -> sensorConnection.getConnectionState() == SensorConnectionState.DISCONNECTED
                && !connector.getSensorConnections().contains(sensorConnection)));

        connector.shutdown();
        assertFalse(connector.isInitialized());
        // Cleared so that tearDown does not shut the connector down again.
        connector = null;
    }
}
