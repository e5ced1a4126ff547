/*
 * Checks that a scan reports only the device advertising the fitness machine service, and reports
 * it as a treadmill. It also checks that connecting that device reports the connection with
 * scanning left off. Scan results are injected by calling each registered scan callback with a
 * parsed advertisement. The manager's callbacks are recorded as strings in events, and discovered
 * keeps the equipment objects so the test can reach the peripheral's GATT handling.
 */
package com.cynovia.domyos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.os.Looper;

import com.cynovia.domyos.ftms.FTMSTreadmillStandIn;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DCEquipmentManagerTest {
    private final List<String> events = new ArrayList<>();
    private final List<DCEquipment> discovered = new ArrayList<>();

    @Test
    public void anAdvertisedFtmsTreadmillIsFoundAsATreadmillAndConnected() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        DCEquipmentManager manager = DCEquipmentManager.getInstance();
        manager.setCallBack(new Recorder());
        manager.initialize(app);
        manager.scanEquipments();
        assertTrue(manager.isScanning());

        // What the machine advertises: flags, the FTMS service, FTMS service data (available,
        // treadmill), its name.
        byte[] advertisement = {2, 0x01, 0x06, 3, 0x03, 0x26, 0x18, 6, 0x16, 0x26, 0x18, 0x01, 0x01, 0x00,
                5, 0x09, 'T', 'R', 'D', '1'};
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:88");
        advertise(adapter, device, advertisement);
        // Something that is not a fitness machine.
        advertise(adapter, adapter.getRemoteDevice("00:11:22:33:44:99"), new byte[]{2, 0x01, 0x06, 4, 0x09, 'T', 'V', '1'});
        // Events are asserted only after the main looper has run, and by then the non-fitness
        // device has been passed over, leaving TRD1 as the only discovery.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of("discovered TRD1"), events);
        assertTrue(discovered.get(0) instanceof DCTreadmill);

        // Scanning is stopped before connecting; the later check confirms it is still off once the
        // connection is reported.
        manager.stopScanEquipments();
        manager.connectEquipment("00:11:22:33:44:88");
        DCEquipment treadmill = discovered.get(0);
        shadowOf(treadmill.mPeripheral.gattManager.handlerThread.getLooper()).idle();
        BluetoothGatt gatt = treadmill.mPeripheral.gattManager.getGatt(device);
        shadowOf(gatt).addDiscoverableService(new FTMSTreadmillStandIn().service);
        shadowOf(gatt).notifyConnection(device.getAddress());
        // The connected event is asserted after the main looper runs, following the earlier
        // discovery event in that order.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(manager.isScanning());
        assertEquals(List.of("discovered TRD1", "connected TRD1"), events);
    }

    /**
     * Parses the raw advertisement into a ScanRecord and gives every scan callback the scanner has
     * registered a result for the device, with callback type 1, an RSSI of -60 and a timestamp of
     * 0.
     */
    private static void advertise(BluetoothAdapter adapter, BluetoothDevice device, byte[] advertisement) {
        ScanRecord record = ScanRecord.parseFromBytes(advertisement);
        for (ScanCallback callback : shadowOf(adapter.getBluetoothLeScanner()).getScanCallbacks()) {
            callback.onScanResult(1, new ScanResult(device, record, -60, 0L));
        }
    }

    /**
     * Records each manager callback as an event string built from the equipment's name; the
     * initialization and unbinding callbacks record nothing.
     */
    private final class Recorder implements DCEquipmentManager.DCEquipmentManagerCallback {
        @Override public void equipmentManagerDidInitialized() { }
        @Override public void equipmentManagerDidUnBound() { }
        @Override public void equipmentManagerDidDiscoverEquipment(DCEquipment equipment) {
            discovered.add(equipment);
            events.add("discovered " + equipment.getName());
        }
        @Override public void equipmentManagerDidLostEquipment(DCEquipment equipment) { events.add("lost " + equipment.getName()); }
        @Override public void equipmentManagerDidConnectEquipment(DCEquipment equipment) { events.add("connected " + equipment.getName()); }
        @Override public void equipmentManagerDidDisconnectEquipment(DCEquipment equipment) { events.add("disconnected " + equipment.getName()); }
    }
}
