/*
 * Protobuf-style message holding a device snapshot: battery, memory, screen density, network type,
 * emulator flag, OS release and build identity strings. Instances are made through the shared
 * default instance, whose builder comes from newBuilder. Every setter is static, takes the
 * message, writes one field and sets that field's own bit in bitField0_, so presence is tracked
 * apart from the value. Setters for brand, model, manufacturer and fingerprint read
 * android.os.Build directly instead of taking a value.
 */
package unnamed;

import android.os.Build;

public final class DeviceInfoMessage extends GeneratedMessageBase implements RequestHandler {
    /**
     * Registered with the base class in the static block so the base can find this type's default.
     */
    private static final DeviceInfoMessage DEFAULT_INSTANCE;
    private int batteryLevel_;
    private int batteryState_;
    private long freeMemory_;
    private long totalMemory_;
    private long schemaHash_;
    private int screenDensity_;
    private int networkType_;
    /**
     * Bits 1 (sessionKey), 2 (appName), 4 (osRelease), 8 (density), 16 (totalMemory), 32
     * (freeMemory), 64 (emulator), 128 (batteryLevel), 256 (batteryState), 512 (schemaHash), 1024
     * (brand), 2048 (model), 4096 (manufacturer), 8192 (fingerprint), 16384 (network); for
     * example, setting brand and model yields 3072.
     */
    private int bitField0_;
    private boolean isEmulator_;
    private String sessionKey_ = "";
    private String appName_ = "";
    private String osRelease_ = "";
    private String brand_ = "";
    private String model_ = "";
    private String manufacturer_ = "";
    private String fingerprint_ = "";

    static {
        DeviceInfoMessage defaultInstance = new DeviceInfoMessage();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageBase.registerDefaultInstance(DeviceInfoMessage.class, defaultInstance);
    }

    /**
     * Asks the default instance for a builder, so the default itself is never changed.
     */
    public static ProtoBuilderWrapper newBuilder() {
        return (ProtoBuilderWrapper) ((ProtoBuilderWrapper) DEFAULT_INSTANCE.createBuilder());
    }

    @Override // unnamed.GeneratedMessageBase
    public final Object dynamicMethod(int method) {
        // Shifted by one, so method 1 maps to case 0; methods 3 to 6 return the schema info, a
        // fresh instance, a builder and the default.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                // throw null raises NullPointerException for method 2 and for any value not
                // listed.
                throw null;
            case 2:
                return new MessageSchemaInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""});
            case 3:
                return new DeviceInfoMessage();
            case 4:
                return new ProtoBuilderWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }

    public static void setBatteryLevel(DeviceInfoMessage deviceInfoMessage, int i) {
        deviceInfoMessage.bitField0_ |= 128;
        deviceInfoMessage.batteryLevel_ = i;
    }

    public static void setBatteryState(DeviceInfoMessage deviceInfoMessage, int i) {
        deviceInfoMessage.bitField0_ |= 256;
        deviceInfoMessage.batteryState_ = i;
    }

    public static void setScreenDensity(DeviceInfoMessage deviceInfoMessage, int i) {
        deviceInfoMessage.bitField0_ |= 8;
        deviceInfoMessage.screenDensity_ = i;
    }

    public static void setTotalMemory(DeviceInfoMessage deviceInfoMessage, long j) {
        deviceInfoMessage.bitField0_ |= 16;
        deviceInfoMessage.totalMemory_ = j;
    }

    public static void setFreeMemory(DeviceInfoMessage deviceInfoMessage, long j) {
        deviceInfoMessage.bitField0_ |= 32;
        deviceInfoMessage.freeMemory_ = j;
    }

    public static void setSchemaHash(DeviceInfoMessage deviceInfoMessage) {
        deviceInfoMessage.bitField0_ |= 512;
        // Always stores the same fixed constant; the caller supplies no value.
        deviceInfoMessage.schemaHash_ = 926300087L;
    }

    public static void setOsRelease(DeviceInfoMessage deviceInfoMessage, String str) {
        // Throws NullPointerException on null before the presence bit is set, so a failed call
        // leaves the message unchanged.
        str.getClass();
        deviceInfoMessage.bitField0_ |= 4;
        deviceInfoMessage.osRelease_ = str;
    }

    public static void setBrand(DeviceInfoMessage deviceInfoMessage) {
        String brand = Build.BRAND;
        brand.getClass();
        deviceInfoMessage.bitField0_ |= 1024;
        deviceInfoMessage.brand_ = brand;
    }

    public static void setFingerprint(DeviceInfoMessage deviceInfoMessage) {
        String fingerprint = Build.FINGERPRINT;
        fingerprint.getClass();
        deviceInfoMessage.bitField0_ |= 8192;
        deviceInfoMessage.fingerprint_ = fingerprint;
    }

    public static void setManufacturer(DeviceInfoMessage deviceInfoMessage) {
        String manufacturer = Build.MANUFACTURER;
        manufacturer.getClass();
        deviceInfoMessage.bitField0_ |= 4096;
        deviceInfoMessage.manufacturer_ = manufacturer;
    }

    public static void setModel(DeviceInfoMessage deviceInfoMessage) {
        String model = Build.MODEL;
        model.getClass();
        deviceInfoMessage.bitField0_ |= 2048;
        deviceInfoMessage.model_ = model;
    }

    public static void setNetworkType(DeviceInfoMessage deviceInfoMessage, int i) {
        deviceInfoMessage.bitField0_ |= 16384;
        deviceInfoMessage.networkType_ = i;
    }

    public static void setEmulator(DeviceInfoMessage deviceInfoMessage, boolean z) {
        deviceInfoMessage.bitField0_ |= 64;
        deviceInfoMessage.isEmulator_ = z;
    }

    public static void setHasSessionKey(DeviceInfoMessage deviceInfoMessage) {
        deviceInfoMessage.bitField0_ |= 1;
        // Sets the presence bit and stores the value the field starts with.
        deviceInfoMessage.sessionKey_ = "";
    }

    public static void setAppName(DeviceInfoMessage deviceInfoMessage, String str) {
        deviceInfoMessage.bitField0_ |= 2;
        deviceInfoMessage.appName_ = str;
    }
}
