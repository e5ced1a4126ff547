/*
 * Contract for a writer that emits a name and then a boolean value, with chainable calls that may
 * throw IOException.
 */
package unnamed;

import java.io.IOException;

public interface JSONStructuredWriter {
    JSONStructuredWriter name(String name) throws IOException;

    JSONStructuredWriter value(boolean value) throws IOException;
}
