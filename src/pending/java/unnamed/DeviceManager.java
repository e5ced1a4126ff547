/*
 * Lazily created singleton that keeps one BLE device record. The first getInstance() call also
 * fills the static emojiSupport and holder fields from the EmojiSupport2 and SingletonHolder
 * singletons, creating either one if it is missing. markDisconnected() writes a disconnected
 * status into the record's listener data. The status type and the target class are chosen by the
 * equipment type.
 */
package unnamed;

import com.xm.fit.fsble.ble.model.BleDevice;

public final class DeviceManager {
    public static BleCommandSender commandSender;
    public static DeviceManager instance;
    public static EmojiSupport2 emojiSupport;
    public static SingletonHolder holder;
    public static final com.xm.fit.fsble.ble.b<BleDevice> bleManager = com.xm.fit.fsble.ble.b.a();
    public BleDeviceRecord record;

    public static DeviceManager getInstance() {
        if (instance == null) {
            instance = new DeviceManager();
            if (EmojiSupport2.instance == null) {
                EmojiSupport2.instance = new EmojiSupport2();
            }
            emojiSupport = EmojiSupport2.instance;
            if (SingletonHolder.instance == null) {
                SingletonHolder.instance = new SingletonHolder();
            }
            holder = SingletonHolder.instance;
        }
        return instance;
    }

    public final void markDisconnected() {
        BleDeviceRecord rec = record;
        // Does nothing when no record or no listener is set.
        if (rec != null) {
            FitDeviceData data = rec.listener;
            if (data != null) {
                EquipmentType2 type = rec.connection;
                // Treadmill and Steppers listeners must be ExtendedEquipmentState instances. Any
                // other type must be a FitBicycleData instance, or the cast throws.
                if (type != EquipmentType2.Treadmill && type != EquipmentType2.Steppers) {
                    ((FitBicycleData) data).currentStatus = BikeStatus.DISCONNECTED;
                    return;
                }
                ((ExtendedEquipmentState) data).sessionInfo = TreadmillStatus.DISCONNECTED;
            }
        }
    }
}
