package unnamed;

/**
 * The last status value that the console reported in its status packet (see StatusPacketCodec).
 */
public final class DeviceStatusStore {
    public static DeviceStatusStore instance;
    public int statusValue;

    public static synchronized DeviceStatusStore getInstance() {
        if (instance == null) {
            instance = new DeviceStatusStore();
        }
        return instance;
    }
}
