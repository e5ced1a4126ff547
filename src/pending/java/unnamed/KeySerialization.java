/*
 * Base for serializers tied to a parameters class. The serialization class is always set to j8i,
 * whatever the type argument says, and the no-argument constructor always throws.
 */
package unnamed;

public abstract class KeySerialization<ParametersT extends bg2, SerializationT> {
    public final Class<ParametersT> parametersClass;
    public final Class<SerializationT> serializationClass;

    public KeySerialization(Class<ParametersT> parametersClass) {
        this.parametersClass = parametersClass;
        this.serializationClass = (Class<SerializationT>) j8i.class;
    }

    public KeySerialization() {
        throw null;
    }
}
