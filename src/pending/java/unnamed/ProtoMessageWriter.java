/*
 * Declares a message's int tag, its schema and how it writes itself to output.
 */
package unnamed;

import java.io.IOException;

public interface ProtoMessageWriter extends Editable2 {
    int getTag();

    Duplicable getSchema();

    void writeTo(ProtoOutput output) throws IOException;
}
