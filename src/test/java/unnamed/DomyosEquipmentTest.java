/*
 * Connects a DCBike, through DevicePeripheral and ADBleService, to an FTMS machine over
 * Robolectric's Bluetooth and hands it to DomyosBikeEquipment. The test checks the requests that
 * DomyosBikeEquipment writes on taking the bike, then the power it derives from a slope
 * coefficient curve. exchange plays the machine's side: it feeds the last written request to the
 * machine and delivers the answers as notifications. idle runs the looper of the service's handler
 * thread, where the GATT work is queued.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothManager;

import com.cynovia.api.ble.ADBleService;
import com.cynovia.domyos.DCBike;
import com.cynovia.domyos.ftms.FTMSTreadmillStandIn;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DomyosEquipmentTest {
    private final FTMSTreadmillStandIn machine = new FTMSTreadmillStandIn();
    private ADBleService bleService;
    private BluetoothGatt gatt;

    @Test
    public void aConnectedMachineIsTakenInHandAndStartedAndABikeGetsItsPowerFromTheLevelCurve() {
        Application app = RuntimeEnvironment.getApplication();
        BluetoothDevice device = app.getSystemService(BluetoothManager.class).getAdapter().getRemoteDevice("00:11:22:33:44:75");
        bleService = new ADBleService(app);
        DevicePeripheral peripheral = new DevicePeripheral(app, device, bleService);
        DCBike bike = new DCBike(peripheral);
        // The gatt is fetched only after the connect has run on the service's thread. The service
        // is added before notifyConnection so that discovery finds it.
        peripheral.connect();
        idle();
        gatt = bleService.getGatt(device);
        shadowOf(gatt).addDiscoverableService(machine.service);
        shadowOf(gatt).notifyConnection(device.getAddress());
        idle();

        DomyosBikeEquipment domyos = new DomyosBikeEquipment(app, device.getAddress());
        domyos.equipmentCallback.equipmentManagerDidConnectEquipment(bike);
        // Training mode asks for control of the machine, then the start hot key starts it.
        assertEquals(0x00, exchange()[0]);
        assertEquals(0x07, exchange()[0]);
        assertEquals(1, bike.hotKeyStatus);
        assertSame(bike, domyos.equipment);
        assertTrue(domyos.isConnected());
        // The retry is cancelled and the callback executor stopped, so neither acts on the
        // equipment while the power below is computed.
        domyos.retryFuture.cancel(true);
        domyos.callbackExecutor.shutdownNow();

        SlopeCoefficient level = new SlopeCoefficient();
        level.coefficientA = 0.25f;
        level.coefficientB = 0.5f;
        level.coefficientC = 7f;
        level.slopeMin = -10f;
        level.slopeMax = 10f;
        domyos.setSlopeCoefficient(List.of(level));
        domyos.power = 10;
        domyos.updateEquipmentState();
        // Through the one level, whose slope range runs from -10 to 10, a power of 10 comes out as
        // 30.
        assertEquals(30, domyos.currentPower);
    }

    /**
     * Lets the queued write reach the machine, then delivers the machine's answers.
     */
    private byte[] exchange() {
        idle();
        // The latest written bytes are the request the app just queued. Each answer the machine
        // gives is a characteristic paired with its new value.
        byte[] request = shadowOf(gatt).getLatestWrittenBytes();
        for (Object[] answer : machine.receive(request)) {
            BluetoothGattCharacteristic characteristic = (BluetoothGattCharacteristic) answer[0];
            characteristic.setValue((byte[]) answer[1]);
            shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, characteristic);
        }
        idle();
        return request;
    }

    private void idle() {
        shadowOf(bleService.handlerThread.getLooper()).idle();
    }
}
