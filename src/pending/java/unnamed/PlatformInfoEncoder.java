/*
 * Singleton ObjectEncoder that writes a trip session device's platform, version, build version and
 * jailbroken flag under four fixed field names. The field descriptors are created once in the
 * static block. encode casts its arguments, so a value or encoder of another type fails with
 * ClassCastException.
 */
package unnamed;

import java.io.IOException;

public final class PlatformInfoEncoder implements ObjectEncoder {
    public static final PlatformInfoEncoder INSTANCE = new PlatformInfoEncoder();
    public static final FieldDescriptor2 PLATFORM_KEY;
    public static final FieldDescriptor2 VERSION_KEY;
    public static final FieldDescriptor2 BUILD_VERSION_KEY;
    public static final FieldDescriptor2 JAILBROKEN_KEY;

    static {
        FieldDescriptor2 platformKey = FieldDescriptor2.withName("platform");
        PLATFORM_KEY = platformKey;

        FieldDescriptor2 versionKey = FieldDescriptor2.withName("version");
        VERSION_KEY = versionKey;

        FieldDescriptor2 buildVersionKey = FieldDescriptor2.withName("buildVersion");
        BUILD_VERSION_KEY = buildVersionKey;

        FieldDescriptor2 jailbrokenKey = FieldDescriptor2.withName("jailbroken");
        JAILBROKEN_KEY = jailbrokenKey;
    }

    @Override
    public final void encode(Object value, Object encoder) throws IOException {
        TripRequestModel.TripSession.TripSessionDevice device = (TripRequestModel.TripSession.TripSessionDevice) value;
        EncoderContext context = (EncoderContext) encoder;

        // The platform goes through addString and the jailbroken flag through addBoolean. Version
        // and build version use the generic add.
        context.addString(PLATFORM_KEY, device.getPlatform());
        context.add(VERSION_KEY, device.getVersion());
        context.add(BUILD_VERSION_KEY, device.getBuildVersion());
        context.addBoolean(JAILBROKEN_KEY, device.isJailbroken());
    }
}
