/*
 * Each test connects an IndoorBikeProfile to an FTMS machine over Robolectric's Bluetooth, sends
 * one reading and then a slope, and checks the resistance level the profile picks and writes.
 * Progress is read from the GATT's latest written bytes: the first write is the control request,
 * and a level write replaces it.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.os.Looper;

import com.cynovia.domyos.ftms.FTMSIndoorBikeStandIn;
import com.cynovia.domyos.ftms.FTMSTreadmillStandIn;
import com.jalrilia.equipment.Equipment2.FeatureType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FtmsEquipmentControllerTest {
    private static final String ADDRESS = "00:11:22:33:44:44";

    @Test
    public void aSlopeOnABikeThatOffersNoResistanceLevelsSendsNoLevel() {
        // The stand-in machine has no resistance level range, so the probe finds no level.
        FTMSTreadmillStandIn machine = new FTMSTreadmillStandIn();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IndoorBikeProfile bike = new IndoorBikeProfile(activity, ADDRESS);
        bike.connect();
        // The GATT is the first one that connect opened for the device at the shared address.
        BluetoothGatt gatt = shadowOf(activity.getSystemService(BluetoothManager.class).getAdapter()
                .getRemoteDevice(ADDRESS)).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(machine.service);
        // The service is added before the connection is announced so that discovery finds it.
        // Idling then runs discovery and the control request.
        shadowOf(gatt).notifyConnection(ADDRESS);
        shadowOf(Looper.getMainLooper()).idle();
        byte[] requestControl = shadowOf(gatt).getLatestWrittenBytes();
        assertArrayEquals(new byte[]{0x00}, requestControl);

        // A reading, sent as a notification of the machine's data characteristic, comes before the
        // slope.
        machine.treadmillData.setValue(machine.treadmillDataValue());
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, machine.treadmillData);
        shadowOf(Looper.getMainLooper()).idle();
        bike.receive(FeatureType.FEATURE_SLOPE, 4f);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(0f, bike.mMaxLevel, 0f);
        assertEquals(0f, bike.mTargetLevel, 0f);
        // The last write is still the control request, so no level was sent.
        assertArrayEquals(requestControl, shadowOf(gatt).getLatestWrittenBytes());
        bike.disconnect();
    }

    @Test
    public void aSlopeAboveTheBikesLevelsSetsItsTopLevel() {
        // The stand-in bike takes levels 1 to 24; slope 15 % would be level 8 + 1.5 x 15 = 30.5.
        FTMSIndoorBikeStandIn machine = new FTMSIndoorBikeStandIn();
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        IndoorBikeProfile bike = new IndoorBikeProfile(activity, ADDRESS);
        bike.connect();
        BluetoothGatt gatt = shadowOf(activity.getSystemService(BluetoothManager.class).getAdapter()
                .getRemoteDevice(ADDRESS)).getBluetoothGatts().get(0);
        shadowOf(gatt).addDiscoverableService(machine.service);
        shadowOf(gatt).notifyConnection(ADDRESS);
        shadowOf(Looper.getMainLooper()).idle();
        // The machine is given the control request before the reading and the slope arrive.
        machine.receive(shadowOf(gatt).getLatestWrittenBytes());

        machine.indoorBikeData.setValue(machine.indoorBikeDataValue());
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, machine.indoorBikeData);
        shadowOf(Looper.getMainLooper()).idle();
        bike.receive(FeatureType.FEATURE_SLOPE, 15f);
        shadowOf(Looper.getMainLooper()).idle();
        // The level write reaches the machine, which then reports that level in the assertion
        // below.
        machine.receive(shadowOf(gatt).getLatestWrittenBytes());

        // 30.5 is above the top level, 24, so the profile asks for 24 and the machine takes it.
        assertEquals(24f, bike.mTargetLevel, 0f);
        assertEquals(24f, machine.resistanceLevel(), 0f);
        bike.disconnect();
    }
}
