/*
 * Declares a serializer that exposes its descriptor and decodes a T from a Decoder.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;

public interface ValueSerializer<T> {

    SerialDescriptor getDescriptor();

    T deserialize(Decoder decoder);
}
