/*
 * Drives a bike power meter through the KineticSDK SmartControl calls. After services are
 * discovered it enables notifications and reads characteristic 00002a23. That read stores the raw
 * bytes, enables notifications on E9410200 and starts a one-second periodic task. Values arriving
 * through onCharacteristicWrite on E9410201 are decoded into powerData using those stored bytes.
 * Slope changes are sent back as a simulation-mode packet on E9410203.
 */
package unnamed;

import android.bluetooth.BluetoothGattService;
import android.content.Context;

import com.obsavel.sdk.KineticSDK;
import com.obsavel.sdk.exceptions.APIKeyException;
import com.obsavel.sdk.exceptions.InvalidDataException;
import com.obsavel.sdk.smartcontrol.SmartControl;
import com.jalrilia.equipment.model.EquipmentType2;
import com.jalrilia.equipment.FeatureType;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

public final class BleDeviceImpl extends PowerMeterEquipment {
    /**
     * An APIKeyException from initialize does not stop construction; the type, the slope feature
     * entry and the flag below are set either way.
     */
    public BleDeviceImpl(Context context, String address) {
        super(context, address);
        try {
            KineticSDK.initialize("YOUR_KINETIC_API_KEY");
        } catch (APIKeyException e) {
            e.getMessage();
        }
        this.mType = EquipmentType2.TYPE_BIKE;
        this.mReceiver.put(FeatureType.FEATURE_SLOPE, true);
        this.mCanStaleData = true;
    }

    @Override
    public final void onCharacteristicRead(UUID characteristicUuid, byte[] value) {
        if (UUID.fromString("00002a23-0000-1000-8000-00805f9b34fb").equals(characteristicUuid)) {
            // Kept for onCharacteristicWrite, which passes these bytes to ProcessPowerData
            // alongside every E9410201 value, so this read has to come before those values are
            // decoded.
            this.rawBytes = value;
            this.bleHelper.enableNotifications(UUID.fromString("E9410200-B434-446B-B5CC-36592FC4C724"), true);
            // Starts at once (delay 0) and repeats every second with a PeriodicUpdateTask for this
            // device; the handle is kept in scheduledTask2.
            this.scheduledTask2 = this.scheduler5.scheduleAtFixedRate(new PeriodicUpdateTask(this), 0L, 1L, TimeUnit.SECONDS);
        }
    }

    @Override
    public final void onCharacteristicWrite(UUID characteristicUuid, byte[] value) {
        if (UUID.fromString("E9410201-B434-446B-B5CC-36592FC4C724").equals(characteristicUuid)) {
            try {
                // Only E9410201 values are decoded; if either exception is thrown the assignment
                // does not happen and powerData keeps its previous value.
                this.powerData = SmartControl.ProcessPowerData(value, this.rawBytes);
            } catch (APIKeyException | InvalidDataException e) {
                e.getMessage();
            }
        }
    }

    @Override
    public final void onServicesDiscovered(List<BluetoothGattService> services) {
        // Parent handling runs first, then the four helper calls run in this order: enable
        // notifications, write the next descriptor, select 00002a23, read it; the read's result
        // comes back through onCharacteristicRead.
        super.onServicesDiscovered(services);
        this.bleHelper.enableNotifications(UUID.fromString("0000180a-0000-1000-8000-00805f9b34fb"), true);
        this.bleHelper.writeNextDescriptor();
        this.bleHelper.selectReadCharacteristic(UUID.fromString("00002a23-0000-1000-8000-00805f9b34fb"));
        this.bleHelper.readSelectedCharacteristic();
    }

    @Override
    public final void receive(FeatureType featureType, float value) {
        super.receive(featureType, value);
        if (featureType == FeatureType.FEATURE_SLOPE) {
            BleManager bleManager = this.bleHelper;
            float f = this.mLastTargetSlope;
            float f2 = this.mTargetSlope;
            // A packet is sent only when the target slope differs from the last one; it carries
            // mWeight + 10 (80 for a weight of 70), both stored resistances, the target slope and
            // 0, and nothing is written if SetSimulationMode throws.
            if (f != f2) {
                try {
                    byte[] rack = SmartControl.SetSimulationMode(this.mWeight + 10.0F, this.mRollingResistance, this.mWindResistance, f2, 0.0F);
                    bleManager.selectWriteCharacteristic(UUID.fromString("E9410203-B434-446B-B5CC-36592FC4C724"));
                    bleManager.writePacket(rack);
                } catch (APIKeyException | InvalidDataException e) {
                    e.getMessage();
                }
            }
        }
    }
}
