package unnamed;

import java.io.IOException;

/**
 * Writes one value into the target it is given.
 */
public abstract class ValueWriter {
    public abstract void write(WriteTarget target, Object value) throws IOException;
}
