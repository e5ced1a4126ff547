/*
 * Encoder that writes an event object into an encoder context as six named fields: timestamp
 * through addLong, then type, app, device, log and rollouts through add. The singleton and the
 * field descriptors are created once in the static initializer and shared by every encode call.
 */
package unnamed;

import java.io.IOException;

public final class CrashlyticsEventEncoder implements ObjectEncoder {
    public static final CrashlyticsEventEncoder INSTANCE;
    public static final FieldDescriptor2 TIMESTAMP_KEY;
    public static final FieldDescriptor2 TYPE_KEY;
    public static final FieldDescriptor2 APP_KEY;
    public static final FieldDescriptor2 DEVICE_KEY;
    public static final FieldDescriptor2 LOG_KEY;
    public static final FieldDescriptor2 ROLLOUTS_KEY;

    static {
        INSTANCE = new CrashlyticsEventEncoder();

        // These names are the keys under which each value appears in the encoded output, so
        // renaming one changes the output format.
        TIMESTAMP_KEY = FieldDescriptor2.withName("timestamp");
        TYPE_KEY = FieldDescriptor2.withName("type");
        APP_KEY = FieldDescriptor2.withName("app");
        DEVICE_KEY = FieldDescriptor2.withName("device");
        LOG_KEY = FieldDescriptor2.withName("log");
        ROLLOUTS_KEY = FieldDescriptor2.withName("rollouts");
    }

    @Override
    public final void encode(Object source, Object destination) throws IOException {
        // Both casts throw ClassCastException for any other source or destination type. Fields are
        // written in the fixed order of the calls below.
        TripRequestModel.TripSession.TripSessionSegment event = ((TripRequestModel.TripSession.TripSessionSegment) source);
        final EncoderContext objectEncoderCtx = ((EncoderContext) destination);

        objectEncoderCtx.addLong(TIMESTAMP_KEY, event.getTimestamp());
        objectEncoderCtx.add(TYPE_KEY, event.getType());
        objectEncoderCtx.add(APP_KEY, event.getApp());
        objectEncoderCtx.add(DEVICE_KEY, event.getDevice());
        objectEncoderCtx.add(LOG_KEY, event.getLog());
        objectEncoderCtx.add(ROLLOUTS_KEY, event.getRollouts());
    }
}
