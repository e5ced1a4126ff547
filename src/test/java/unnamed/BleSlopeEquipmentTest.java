package unnamed;

import static org.junit.Assert.assertEquals;

import android.bluetooth.BluetoothGattCharacteristic;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BleSlopeEquipmentTest {

    @Test
    public void trainerFramesGiveTheTrainingItsCadenceAndTwelveBitPower() {
        BikeEquipment4 bike = new BikeEquipment4(RuntimeEnvironment.getApplication(), "00:11:22:33:44:55");
        // Trainer page 25: cadence 90 in byte 6; power 0x12C (300 W) in byte 9 and the low nibble of
        // byte 10, whose high nibble holds the trainer's flags.
        byte[] page25 = {(byte) 0xA4, 9, 0x4F, 5, 25, 0, 90, 0, 0, 0x2C, (byte) 0xF1, 0, 0};
        bike.onCharacteristicWrite(BleSlopeEquipment.notifyUuid, page25);
        assertEquals(90, ProfileStatistic.obtain().rpm);
        assertEquals(300, ProfileStatistic.obtain().watt);

        // A cadence of 255 means none: the training gets 0.
        page25[6] = (byte) 255;
        bike.onCharacteristicWrite(BleSlopeEquipment.notifyUuid, page25);
        assertEquals(0, ProfileStatistic.obtain().rpm);
    }

    @Test
    public void aFiftyWattTargetIsSentAsFiftyWatts() {
        BikeEquipment4 bike = new BikeEquipment4(RuntimeEnvironment.getApplication(), "00:11:22:33:44:55");
        bike.bleHelper.connect("00:11:22:33:44:55");
        bike.bleHelper.writeChar = new BluetoothGattCharacteristic(BleSlopeEquipment.readUuid, BluetoothGattCharacteristic.PROPERTY_WRITE, 0);
        // 50 W is 200 quarter watts: low byte 200, high byte 0.
        bike.setPowerTarget(50f);
        byte[] packet = bike.bleHelper.writeChar.getValue();
        assertEquals((byte) 200, packet[10]);
        assertEquals(0, packet[11]);
    }
}
