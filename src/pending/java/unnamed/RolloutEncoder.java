/*
 * Serializes a rollout assignment by writing its four values, under fixed field names, into the
 * encoder context passed with it.
 */
package unnamed;

import java.io.IOException;

/**
 * Encoder for the fields of a rollout assignment.
 */
public final class RolloutEncoder implements ObjectEncoder {
    /**
     * The class has no instance fields, so one shared instance serves every encode call.
     */
    public static final RolloutEncoder INSTANCE = new RolloutEncoder();
    /**
     * Descriptors are built once and reused, so each field name is fixed for every encoded
     * assignment.
     */
    public static final FieldDescriptor2 ROLLOUT_VARIANT_KEY = FieldDescriptor2.withName("rolloutVariant");
    public static final FieldDescriptor2 PARAMETER_KEY = FieldDescriptor2.withName("parameterKey");
    public static final FieldDescriptor2 PARAMETER_VALUE = FieldDescriptor2.withName("parameterValue");
    public static final FieldDescriptor2 TEMPLATE_VERSION = FieldDescriptor2.withName("templateVersion");

    @Override
    public final void encode(Object value, Object context)
            throws IOException {
        // Both arguments are cast unchecked, so a value or context of any other type throws
        // ClassCastException before anything is written.
        TripRequestModel.TripSession.TripSessionSegment.RolloutAssignment rolloutsInfo = (TripRequestModel.TripSession.TripSessionSegment.RolloutAssignment) value;
        EncoderContext objectEncoderContext = (EncoderContext) context;
        objectEncoderContext.add(ROLLOUT_VARIANT_KEY, rolloutsInfo.getRolloutVariant());
        objectEncoderContext.add(PARAMETER_KEY, rolloutsInfo.getParameterKey());
        objectEncoderContext.add(PARAMETER_VALUE, rolloutsInfo.getParameterValue());
        // Template version is written through addLong and the other three through add, so it goes
        // out as a long.
        objectEncoderContext.addLong(TEMPLATE_VERSION, rolloutsInfo.getTemplateVersion());
    }
}
