/*
 * Field encoder singleton that writes a TripActivity's files and then its orgId into the encoder
 * context under the names "files" and "orgId".
 */
package unnamed;

import java.io.IOException;

public final class UploadRequestEncoder implements ObjectFieldEncoder {
    public static final UploadRequestEncoder INSTANCE = new UploadRequestEncoder();
    public static final FieldName FILES = FieldName.of("files");
    public static final FieldName ORG_ID = FieldName.of("orgId");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // Casts throw when called with other types.
        TripRequestModel.TripActivity tripActivity = (TripRequestModel.TripActivity) obj;
        EncoderContext encoderContext = (EncoderContext) obj2;
        // If this add throws IOException, orgId is not written.
        encoderContext.add(FILES, tripActivity.getFiles());
        encoderContext.add(ORG_ID, tripActivity.getOrgId());
    }
}
