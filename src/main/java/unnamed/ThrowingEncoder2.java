/*
 * Fallback value encoder whose encode always throws EncodingException naming the canonical class
 * of the value it received.
 */
package unnamed;

import com.google.firebase.encoders.EncodingException;

public final class ThrowingEncoder2 implements ValueEncoder {
    @Override
    public final void encode(Object obj, Object objectEncoderContext) {
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
