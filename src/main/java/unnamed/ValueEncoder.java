package unnamed;

import java.io.IOException;

/**
 * Writes one value into the context it is given.
 */
public interface ValueEncoder {
    void encode(Object value, Object context) throws IOException;
}
