/*
 * Static definition of message number 65282, built once in the static initializer with eight
 * fields: message_index at field number 254, then name, type, group_primary_key, activity_id,
 * segment_time, activity_id_string and segment_uuid at field numbers 0 through 6.
 */
package unnamed;

public final class WahooSegmentLeaderboardEntryMesg extends FitMessage {
    public static final FitMessage definition;

    static {
        FitMessage fitMessage = new FitMessage("WahooSegmentLeaderboardEntryMesg", 65282);
        definition = fitMessage;
        fitMessage.addField(new FieldSpec("message_index", 254, 132, 1.0d, 0.0d, "", false, FitValueType.UINT16));
        FitValueType stringType = FitValueType.STRING;
        definition.addField(new FieldSpec("name", 0, 7, 1.0d, 0.0d, "", false, stringType));
        FitValueType enumType = FitValueType.ENUM;
        definition.addField(new FieldSpec("type", 1, 0, 1.0d, 0.0d, "", false, enumType));
        FitValueType uint32Type = FitValueType.UINT32;
        definition.addField(new FieldSpec("group_primary_key", 2, 134, 1.0d, 0.0d, "", false, uint32Type));
        definition.addField(new FieldSpec("activity_id", 3, 134, 1.0d, 0.0d, "", false, uint32Type));
        // segment_time is the only field with scale 1000 and units "s"; every other field uses
        // scale 1, offset 0 and blank units.
        definition.addField(new FieldSpec("segment_time", 4, 134, 1000.0d, 0.0d, "s", false, uint32Type));
        definition.addField(new FieldSpec("activity_id_string", 5, 7, 1.0d, 0.0d, "", false, stringType));
        definition.addField(new FieldSpec("segment_uuid", 6, 7, 1.0d, 0.0d, "", false, stringType));
    }

    protected WahooSegmentLeaderboardEntryMesg() {
        super(null);
    }
}
