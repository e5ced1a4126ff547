package unnamed;

import java.io.IOException;

/**
 * Receives the fields an encoder writes for one object; each call returns the context.
 */
public interface EncoderContext {
    EncoderContext add(FieldDescriptor2 field, Object value) throws IOException;

    EncoderContext add(FieldDescriptor2 field, long value) throws IOException;
}
