/*
 * Defines a FIT message named capabilities with number 1 and four fields. It is built once in the
 * static initializer and shared through MESSAGE.
 */
package unnamed;

public final class CapabilitiesDescriptor extends FitMessage {
    public static final FitMessage MESSAGE;

    static {
        FitMessage fitMessage = new FitMessage("capabilities", 1);
        // MESSAGE is assigned before the fields are added, so it refers to the same object that
        // then receives them.
        MESSAGE = fitMessage;
        fitMessage.addField(new FieldSpec("languages", 0, 10, 1.0d, 0.0d, "", false, FitFieldType.UINT8Z));
        fitMessage.addField(new FieldSpec("sports", 1, 10, 1.0d, 0.0d, "", false, FitFieldType.SPORT_BITS_0));
        fitMessage.addField(new FieldSpec("workouts_supported", 21, 140, 1.0d, 0.0d, "", false, FitFieldType.WORKOUT_CAPABILITIES));
        fitMessage.addField(new FieldSpec("connectivity_supported", 23, 140, 1.0d, 0.0d, "", false, FitFieldType.CONNECTIVITY_CAPABILITIES));
    }

    protected CapabilitiesDescriptor() {
        super(null);
    }
}
