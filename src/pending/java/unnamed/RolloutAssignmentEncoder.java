/*
 * Encodes a rollout assignment by writing its rollout id and its variant id to the EncoderContext
 * under the field names rolloutId and variantId. A single shared INSTANCE and the two field
 * descriptors are created once.
 */
package unnamed;

import java.io.IOException;

public final class RolloutAssignmentEncoder implements ValueEncoder {
    public static final RolloutAssignmentEncoder INSTANCE = new RolloutAssignmentEncoder();
    public static final FieldDescriptor2 rolloutIdKey = FieldDescriptor2.withName("rolloutId");
    public static final FieldDescriptor2 variantIdKey = FieldDescriptor2.withName("variantId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        Report.SessionData.EventData.RolloutData.Assignment assignment = (Report.SessionData.EventData.RolloutData.Assignment) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // The rollout id is added before the variant id, which fixes the field order the context
        // receives. Any IOException from add propagates.
        encoderContext.add(rolloutIdKey, assignment.getRolloutId());
        encoderContext.add(variantIdKey, assignment.getVariantId());
    }
}
