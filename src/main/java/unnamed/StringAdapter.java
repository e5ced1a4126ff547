/*
 * Writes the given String as a property name on the JSONStructuredWriter passed as the second
 * argument.
 */
package unnamed;

import java.io.IOException;

public final class StringAdapter implements ValueEncoder {
    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        ((JSONStructuredWriter) obj2).name((String) obj);
    }
}
