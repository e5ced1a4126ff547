/*
 * Defines the FIT "software" message, number 35, and registers its message_index, version and
 * part_number fields when the class loads.
 */
package unnamed;

public final class SoftwareMesg extends FitMessage {
    public static final FitMessage softwareType = new FitMessage("software", 35);

    static {
        softwareType.addField(new FieldSpec("message_index", 254, 132, 1.0, 0.0, "", false, FitBaseType.MESSAGE_INDEX));
        // Scale 100 divides the stored integer, so a raw 250 reads as version 2.50.
        softwareType.addField(new FieldSpec("version", 3, 132, 100.0, 0.0, "", false, FitBaseType.UINT16));
        softwareType.addField(new FieldSpec("part_number", 5, 7, 1.0, 0.0, "", false, FitBaseType.STRING));
    }

    protected SoftwareMesg() {
        super(null);
    }
}
