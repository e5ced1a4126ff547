package com.cynovia.domyos.ftms;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;

import com.cynovia.api.ble.ADBleService;
import com.cynovia.domyos.DCError;
import com.cynovia.domyos.DCTreadmill;
import com.cynovia.domyos.ftms.core.DCFitnessSupportedMachineTargetControlFlag;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;

import unnamed.DevicePeripheral;

@RunWith(RobolectricTestRunner.class)
public class DCFTMSCommandHandlerTest {
    private final List<String> results = new CopyOnWriteArrayList<>();
    private final FTMSTreadmillStandIn machine = new FTMSTreadmillStandIn();
    private ADBleService bleService;
    private BluetoothGatt gatt;

    @Test
    public void treadmillIsDrivenThroughTheControlPointAndReportsItsData() {
        DCTreadmill treadmill = connectTreadmill();
        DCFTMSCommandHandler handler = treadmill.ftmsCommandHandler;

        // The machine's features and ranges were read after service discovery.
        assertTrue(handler.supportControl(DCFitnessSupportedMachineTargetControlFlag.TARGET_SPEED_SUPPORTED));
        assertEquals(16.0, handler.getSyncControlList().get(0).getMax(), 1e-9);

        // Control is requested first, and the later commands are sent only after its answer has
        // been delivered.
        handler.sendControlCommand(record("control"), recordError());
        exchange();
        handler.sendStartCommand(record("start"), recordError());
        exchange();
        // hotKeyStatus becomes 1 once the start is answered and returns to 0 after the pause.
        assertEquals(1, treadmill.hotKeyStatus);
        handler.sendSpeedCommand(10.0, record("speed"), recordError());
        assertArrayEquals(new byte[]{0x02, (byte) 0xE8, 0x03}, exchange());
        // The sport data takes the requested speed and incline once each command has been
        // answered.
        assertEquals(10.0f, treadmill.sportData.currentSpeedKmPerHour, 1e-4f);
        handler.sendInclineCommand(2.5, record("incline"), recordError());
        exchange();
        assertEquals(2.5f, treadmill.sportData.targetInclinePercentage, 1e-4f);

        machine.run(360);
        notifyFromMachine(machine.treadmillData, machine.treadmillDataValue());
        assertEquals(1.0f, treadmill.sportData.currentSessionCumulativeKM, 1e-4f);

        handler.sendPauseCommand(record("pause"), recordError());
        assertArrayEquals(new byte[]{0x08, 0x02}, exchange());
        assertEquals(0, treadmill.hotKeyStatus);
        // Out of the machine's speed range: the machine rejects it as an invalid parameter.
        handler.sendSpeedCommand(20.0, record("too fast"), recordError());
        exchange();

        // The rejected speed request adds only "error 102" through recordError; its success
        // callback adds nothing.
        assertEquals(List.of("control", "start", "speed", "incline", "pause", "error 102"), results);
    }

    @Test
    public void aSettingSentBeforeTheLastIsAnsweredWaitsForThatAnswer() {
        DCFTMSCommandHandler handler = connectTreadmill().ftmsCommandHandler;
        handler.sendControlCommand(record("control"), recordError());
        exchange();

        // Both settings are queued before any answer, yet the first exchange writes only the speed
        // request; the incline is written by the next exchange, after the speed answer.
        handler.sendSpeedCommand(10.0, record("speed"), recordError());
        handler.sendInclineCommand(2.5, record("incline"), recordError());
        assertArrayEquals(new byte[]{0x02, (byte) 0xE8, 0x03}, exchange());
        exchange();

        assertEquals(List.of("control", "speed", "incline"), results);
    }

    /** A treadmill connected to the machine's stand-in, its services discovered. */
    private DCTreadmill connectTreadmill() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothDevice device = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice("00:11:22:33:44:55");
        bleService = new ADBleService(app);
        DevicePeripheral peripheral = new DevicePeripheral(app, device, bleService);
        DCTreadmill treadmill = new DCTreadmill(peripheral);
        peripheral.connect();
        idle();
        gatt = bleService.getGatt(device);
        ShadowBluetoothGatt shadowGatt = shadowOf(gatt);
        shadowGatt.addDiscoverableService(machine.service);
        shadowGatt.notifyConnection(device.getAddress());
        idle();
        return treadmill;
    }

    /**
     * Lets the queued write reach the machine, then delivers the machine's answers.
     */
    private byte[] exchange() {
        idle();
        byte[] request = shadowOf(gatt).getLatestWrittenBytes();
        // Each answer pairs the characteristic to notify on with its value; the second idle lets
        // the handler process them before the request is returned for checking.
        for (Object[] answer : machine.receive(request)) {
            notifyFromMachine((BluetoothGattCharacteristic) answer[0], (byte[]) answer[1]);
        }
        idle();
        return request;
    }

    private void notifyFromMachine(BluetoothGattCharacteristic characteristic, byte[] value) {
        characteristic.setValue(value);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
    }

    private void idle() {
        shadowOf(bleService.handlerThread.getLooper()).idle();
    }

    /**
     * Kotlin callbacks take a Function1 that returns Unit, so each lambda returns Unit.INSTANCE
     * after recording.
     */
    private Function1<Unit, Unit> record(String name) {
        return unit -> {
            results.add(name);
            return Unit.INSTANCE;
        };
    }

    private Function1<DCError, Unit> recordError() {
        return error -> {
            results.add("error " + error.getCode());
            return Unit.INSTANCE;
        };
    }
}
