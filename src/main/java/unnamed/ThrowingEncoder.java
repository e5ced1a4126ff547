/*
 * Fallback value encoder that always fails, throwing an EncodingException that names the canonical
 * class of the first argument.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class ThrowingEncoder implements ValueEncoder {
    @Override
    public final void encode(Object obj, Object o2) {
        throw new EncodingException("Couldn't find encoder for type "
            + obj.getClass().getCanonicalName());
    }
}
