package unnamed;

import java.io.IOException;

public final class BooleanAdapter implements TypeWriter {
    @Override
    public final void write(Object obj, Object jsonWriter) throws IOException {
        // The writer takes a boolean, so a null Boolean throws NullPointerException on unboxing.
        Boolean value = (Boolean) obj;
        ((JSONStructuredWriter) jsonWriter).value(value);
    }
}
