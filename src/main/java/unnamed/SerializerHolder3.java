/*
 * Holds a single kotlinx serializer for values of type T, fixed at construction.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3<T> {
    public final KSerializer<T> serializer;

    public SerializerHolder3(KSerializer<T> kSerializer) {
        this.serializer = kSerializer;
    }
}
