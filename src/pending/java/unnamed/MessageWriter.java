/*
 * Wraps a ProtoOutput and points its writer field back at this object, so nested schemas write
 * through this writer. writeGroup frames a message between a start-group tag and an end-group tag.
 */
package unnamed;

import java.io.IOException;
import java.nio.charset.Charset;

public final class MessageWriter implements ProtoWriter {
    public final ProtoOutput writer;

    public MessageWriter(ProtoOutput output) {
        Charset charset = ProtoInternal.charset;
        this.writer = output;
        output.writer = this;
    }

    public final void writeGroup(int i, Object value, ProtoSchema schema) throws IOException {
        ProtoMessageWriter message = (ProtoMessageWriter)value;
        ProtoOutput writer = this.writer;
        // Wire types 3 and 4 are protobuf's start-group and end-group markers. Both carry the same
        // field number i, around the nested message.
        writer.writeTag(i, 3);
        // writer.writer is the field the constructor set to this MessageWriter.
        schema.writeTo(message, writer.writer);
        writer.writeTag(i, 4);
    }
}
