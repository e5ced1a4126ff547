/*
 * Wraps one ByteArrayInputStream, fixed at construction, in a final field.
 */
package unnamed;

import java.io.ByteArrayInputStream;

public final class ByteStreamHolder
{
    public final ByteArrayInputStream stream;

    public ByteStreamHolder(ByteArrayInputStream inputStream)
    {
        this.stream = inputStream;
    }
}
