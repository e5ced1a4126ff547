/*
 * Declares how one element of a structure is encoded at a time. Each call names the structure's
 * descriptor and the element's index, with one method per primitive kind plus strings, inline
 * values and serializable values. endStructure closes the structure. shouldEncodeElementDefault
 * lets callers ask whether elements that still hold default values should be written.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Encoder;

public interface ElementEncoder {
    void encodeBooleanElement(SerialDescriptor serialDescriptor, int i, boolean z);

    void encodeByteElement(SerialDescriptor serialDescriptor, int i, byte b);

    void encodeCharElement(SerialDescriptor serialDescriptor, int i, char c);

    void encodeDoubleElement(SerialDescriptor serialDescriptor, int i, double d);

    void encodeFloatElement(SerialDescriptor serialDescriptor, int i, float f);

    /**
     * Unlike the other element methods, this one takes the descriptor last, after two ints.
     */
    void encodeIndexedInt(int i, int i2, SerialDescriptor serialDescriptor);

    Encoder encodeInlineElement(SerialDescriptor serialDescriptor, int i);

    void encodeLongElement(SerialDescriptor serialDescriptor, int i, long j);

    <T> void encodeNullableSerializableElement(SerialDescriptor serialDescriptor, int i, ValueSerializer<? super T> serializer, T t);

    <T> void encodeSerializableElement(SerialDescriptor serialDescriptor, int i, ValueSerializer<? super T> serializer, T t);

    void encodeShortElement(SerialDescriptor serialDescriptor, int i, short s);

    void encodeStringElement(SerialDescriptor serialDescriptor, int i, String str);

    void endStructure(SerialDescriptor serialDescriptor);

    boolean shouldEncodeElementDefault(SerialDescriptor serialDescriptor);
}
