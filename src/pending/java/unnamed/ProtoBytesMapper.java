/*
 * Serializes a message into a new byte array using the default ProtoWriter.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class ProtoBytesMapper implements Mapper, ValueFunction {
    @Override
    public Object apply(Object obj) {
        Message message = (Message) obj;
        // A null message, or a null default writer, throws NullPointerException before the stream
        // is created.
        message.getClass();
        ProtoWriter protoWriter = ProtoFormats.Default;
        protoWriter.getClass();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            protoWriter.write(message, byteArrayOutputStream);
        } catch (IOException e) {
        }
        return byteArrayOutputStream.toByteArray();
    }
}
