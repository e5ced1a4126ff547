package unnamed;

import java.io.IOException;

/**
 * Writes one value to the writer it is given.
 */
public interface TypeWriter {
    void write(Object value, Object writer) throws IOException;
}
