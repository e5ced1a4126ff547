/*
 * Defines the FIT message "nmea_sentence" as number 177 and registers its timestamp, millisecond
 * timestamp and sentence fields once, when the class is initialized.
 */
package unnamed;

public final class NmeaSentenceType extends FitMessage {
    public static final FitMessage NMEA_SENTENCE = new FitMessage("nmea_sentence", 177);

    static {
        NMEA_SENTENCE.addField(new FieldSpec("timestamp", 253, 134, 1.0, 0.0, "s", false, FieldType.DATE_TIME));
        NMEA_SENTENCE.addField(new FieldSpec("timestamp_ms", 0, 132, 1.0, 0.0, "ms", false, FieldType.UINT16));
        NMEA_SENTENCE.addField(new FieldSpec("sentence", 1, 7, 1.0, 0.0, "", false, FieldType.STRING));
    }

    protected NmeaSentenceType() {
        super(null);
    }
}
