/*
 * Converts RecordData into an android.health.connect Metadata through a Metadata.Builder. It sets
 * the details via MetadataHelper, the record id, a newly built DataOrigin, a null client record id
 * with version 0, and the recording method mapped to its platform code.
 */
package unnamed;

import android.health.connect.datatypes.DataOrigin;
import android.health.connect.datatypes.Metadata;

public final class HealthMetadataMapper {
    public static final Metadata toMetadata(RecordData recordData) {
        // A null recordData, or a null dataOrigin below, throws NullPointerException.
        recordData.getClass();
        Metadata.Builder builder = new Metadata.Builder();
        MetadataHelper.applyDetails(builder, recordData.details);
        builder.setId(recordData.id);
        recordData.dataOrigin.getClass();
        DataOrigin.Builder originBuilder = new DataOrigin.Builder();
        originBuilder.setPackageName("");
        DataOrigin origin = originBuilder.build();
        origin.getClass();
        builder.setDataOrigin(origin);
        builder.setClientRecordId(null);
        builder.setClientRecordVersion(0L);
        int recordingMethod = recordData.recordingMethod;
        // A method code missing from platformValues maps to 0.
        Integer platformMethod = RecordingMethods.platformValues.get(recordingMethod);
        builder.setRecordingMethod(platformMethod != null ? platformMethod.intValue() : 0);
        Metadata metadata = builder.build();
        metadata.getClass();
        return metadata;
    }
}
