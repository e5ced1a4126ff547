/*
 * Decodes one JSON object into a BuildIdInfo from three required string fields, skipping any other
 * field. If a field is absent, it reports the missing names through CoroutineErrors.fail and
 * returns null. toRecord is a standalone cast to a Health Connect Record and plays no part in
 * decode.
 */
package unnamed;

import android.health.connect.datatypes.Record;
import android.util.JsonReader;

import java.io.IOException;

public final class BuildIdJsonReader implements JsonDecoders.Decoder {
    public static Record toRecord(Object obj) {
        return (Record) obj;
    }

    @Override // unnamed.JsonDecoders.Decoder
    public Object decode(JsonReader jsonReader) throws IOException {
        jsonReader.beginObject();
        String libraryName = null;
        String buildId = null;
        String arch = null;

        // Keys may come in any order; a repeated key overwrites the earlier value.
        while (jsonReader.hasNext()) {
            String fieldName = jsonReader.nextName();
            fieldName.getClass();
            switch (fieldName) {
                case "libraryName":
                    libraryName = jsonReader.nextString();
                    if (libraryName == null) {
                        CastGuard.fail("Null libraryName");
                        return null;
                    }
                    break;
                case "buildId":
                    buildId = jsonReader.nextString();
                    if (buildId == null) {
                        CastGuard.fail("Null buildId");
                        return null;
                    }
                    break;
                case "arch":
                    arch = jsonReader.nextString();
                    if (arch == null) {
                        CastGuard.fail("Null arch");
                        return null;
                    }
                    break;
                default:
                    // skipValue drops the whole value, nested objects and arrays included, so
                    // unknown fields cannot derail the loop.
                    jsonReader.skipValue();
                    break;
            }
        }
        jsonReader.endObject();
        if (arch != null && libraryName != null && buildId != null) {
            // The constructor takes arch first, unlike the order the fields are read in.
            return new BuildIdInfo(arch, libraryName, buildId);
        }
        // Names go in a fixed order, each with a leading space; e.g. with only buildId present the
        // suffix is " arch libraryName".
        StringBuilder builder = new StringBuilder();
        if (arch == null) {
            builder.append(" arch");
        }
        if (libraryName == null) {
            builder.append(" libraryName");
        }
        if (buildId == null) {
            builder.append(" buildId");
        }
        CoroutineErrors.fail(AntSensorUtils.prependBuilder(builder, "Missing required properties:"));
        return null;
    }
}
