package com.cynovia.domyos;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;

import com.cynovia.api.ble.ADBleService;
import com.cynovia.domyos.commands.DCGetSaleServiceCommand;
import com.cynovia.domyos.commands.DCGetVersionCommand;
import com.cynovia.domyos.commands.DCSetBeepCommand;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.DevicePeripheral;

@RunWith(RobolectricTestRunner.class)
public class DCCommandHandlerTest {
    private final List<String> results = new CopyOnWriteArrayList<>();
    private final DomyosConsoleStandIn console = new DomyosConsoleStandIn();
    private ADBleService bleService;
    private BluetoothGatt gatt;

    @Test
    public void commandsAreQueuedAndALostReplyIsRetried() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothDevice device = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice("00:11:22:33:44:66");
        bleService = new ADBleService(app);
        DevicePeripheral peripheral = new DevicePeripheral(app, device, bleService);
        DCTreadmill treadmill = new DCTreadmill(peripheral);
        peripheral.connect();
        idle();
        gatt = bleService.getGatt(device);
        // The service is added before the connection is reported, so it is already in place when
        // the connection is handled.
        shadowOf(gatt).addDiscoverableService(console.service);
        shadowOf(gatt).notifyConnection(device.getAddress());
        idle();

        DCSetBeepCommand beep = new DCSetBeepCommand();
        beep.mBeepOn = 0;
        beep.completionBlockWithInfo = (command, info) -> results.add("beep");
        DCGetVersionCommand version = new DCGetVersionCommand();
        version.completionBlockWithInfo = (command, info) -> results.add("version " + info.get("consoleFirmwareVersion"));
        treadmill.commandHandler.addCommand(beep);
        treadmill.commandHandler.addCommand(version);

        // Only the beep command is written here; the version command stays queued behind it until
        // the beep has been answered.
        byte[] first = awaitWrite(null);
        assertArrayEquals(new byte[]{(byte) 0xF0, (byte) 0xAF, 0x00, (byte) 0x9F}, first);
        // The console's reply to the first send is lost: the command goes out again after its timeout.
        byte[] second = awaitWrite(first);
        assertArrayEquals(first, second);
        answer(second);
        // Only then does the queued command go out.
        answer(awaitWrite(second));
        assertEquals(List.of("beep", "version 3.5"), results);
        assertEquals(0, console.beepOn);

        // A setting-mode command is refused while the console is in training mode.
        treadmill.mMode = 2;
        DCGetSaleServiceCommand saleService = new DCGetSaleServiceCommand();
        saleService.completionBlockWithError = (command, error) -> results.add("error " + error.getCode() + " " + error.getDescription());
        treadmill.commandHandler.addCommand(saleService);
        // Nothing is idled or written between addCommand and this check, so the refusal is
        // reported during addCommand itself; index 2 comes after the beep and version results.
        assertEquals("error 101 Please change the mode to setting mode", results.get(2));
    }

    /**
     * Idles the handler looper every 50 ms for up to ten seconds. The test against previous
     * compares references, not content, so an identical resend counts as a new write only when it
     * comes back as a different array; content equality is left to the assertions.
     */
    private byte[] awaitWrite(byte[] previous) throws InterruptedException {
        long end = System.nanoTime() + 10_000_000_000L;
        while (System.nanoTime() < end) {
            idle();
            byte[] written = shadowOf(gatt).getLatestWrittenBytes();
            if (written != null && written != previous) {
                return written;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("nothing was written");
    }

    private void answer(byte[] request) {
        byte[] reply = console.receive(request);
        assertNotNull(reply);
        console.notify.setValue(reply);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, console.notify);
    }

    private void idle() {
        shadowOf(bleService.handlerThread.getLooper()).idle();
    }
}
