/*
 * Per-type message contract: making a message immutable, merging one message into another,
 * checking initialization, parsing from a byte slice, writing out, and creating, comparing, sizing
 * and hashing unknown-field data.
 */
package unnamed;

import java.io.IOException;

public interface MessageSchema2<T> {
    void makeImmutable(Object targetMessage);

    void mergeFrom(Object targetMessage, Object sourceMessage);

    boolean isInitialized(Object message);

    /**
     * Parses the bytes of data between position and limit into message, with the given
     * SessionHolder as the extension registry; malformed input surfaces as IOException.
     */
    void parseInto(
            Object message, byte[] data, int position, int limit, SessionHolder extensionRegistry
    ) throws IOException;

    boolean unknownFieldsEqual(UnknownFieldData
                                       source, UnknownFieldData other);

    int unknownFieldsSerializedSize(UnknownFieldData
                                            source);

    void writeTo(Object message, MessageWriter writer) throws IOException;

    int unknownFieldsHashCode(UnknownFieldData message);

    UnknownFieldData newUnknownFields();
}
