package unnamed;

import java.io.IOException;

public final class BooleanAdapter implements TypeWriter {
    @Override
    public final void write(Object obj, Object jsonWriter) throws IOException {
        // A null Boolean is handed to the writer unchanged.
        Boolean value = (Boolean) obj;
        ((StructuredWriter) jsonWriter).value(value);
    }
}
