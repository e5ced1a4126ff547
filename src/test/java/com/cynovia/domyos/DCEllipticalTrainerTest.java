package com.cynovia.domyos;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;

import com.cynovia.api.ble.ADBleService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DevicePeripheral;

@RunWith(RobolectricTestRunner.class)
public class DCEllipticalTrainerTest {
    private final DomyosConsoleStandIn console = new DomyosConsoleStandIn();
    private ADBleService bleService;
    private BluetoothGatt gatt;

    /**
     * The handler polls the console's live values on its own. An inclined elliptical console
     * sends them in two replies (values, then incline), each to its own request; the command
     * gathers both before the sport data is updated.
     */
    @Test
    public void liveValuesArePolledAndGatheredFromTwoReplies() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothDevice device = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice("00:11:22:33:44:77");
        bleService = new ADBleService(app);
        DevicePeripheral peripheral = new DevicePeripheral(app, device, bleService);
        DCEllipticalTrainer elliptical = new DCEllipticalTrainer(peripheral);
        elliptical.isInclinedElliptical = true;
        peripheral.connect();
        idle();
        gatt = bleService.getGatt(device);
        shadowOf(gatt).addDiscoverableService(console.service);
        shadowOf(gatt).notifyConnection(device.getAddress());
        idle();

        console.watt = 180;
        console.speedTenthsKmPerHour = 253;
        console.rpm = 62;
        console.kcal = 300;
        console.resistance = 7;
        console.incline = 4;

        // Every request is answered; a reply to the variant the command does not wait for is
        // ignored and the command is sent again after its timeout.
        byte[] previous = null;
        long end = System.nanoTime() + 15_000_000_000L;
        while (elliptical.sportData.watt == 0 && System.nanoTime() < end) {
            idle();
            byte[] written = shadowOf(gatt).getLatestWrittenBytes();
            if (written != null && written != previous) {
                previous = written;
                console.notify.setValue(console.receive(written));
                shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, console.notify);
            }
            Thread.sleep(20);
        }

        DCSportData data = elliptical.sportData;
        assertEquals(180, data.watt);
        assertEquals(25.3f, data.currentSpeedKmPerHour, 0.001f);
        assertEquals(62, data.currentRPM);
        assertEquals(300, data.currentSessionCumulativeKCal);
        assertEquals(7, data.torqueResistanceLevel);
        assertEquals(4, data.getmIncline());
        elliptical.commandHandler.getGetInfoValueTimer().cancel();
    }

    private void idle() {
        shadowOf(bleService.handlerThread.getLooper()).idle();
    }
}
