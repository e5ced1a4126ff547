/*
 * Object encoder that writes a trip activity lap as two named fields into an EncoderContext,
 * filename first and then contents. One shared instance is exposed.
 */
package unnamed;

import java.io.IOException;

public final class FileEncoder implements ObjectEncoder {

    /**
     * The field descriptors are created once and reused by every encode call.
     */
    public static final FieldDescriptor2 filenameKey = FieldDescriptor2.withName("filename");
    public static final FieldDescriptor2 contentsKey = FieldDescriptor2.withName("contents");
    public static final FileEncoder instance = new FileEncoder();

    @Override
    public final void encode(Object source, Object destination) throws IOException {
        TripRequestModel.TripActivity.TripActivityLap lap = (TripRequestModel.TripActivity.TripActivityLap) source;
        EncoderContext context = (EncoderContext) destination;
        context.add(filenameKey, lap.getFilename());
        context.add(contentsKey, lap.getContents());
    }
}
