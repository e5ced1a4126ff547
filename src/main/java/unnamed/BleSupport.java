package unnamed;

/** Whether the device has Bluetooth LE. */
public enum BleSupport {
    YES, NO
}
