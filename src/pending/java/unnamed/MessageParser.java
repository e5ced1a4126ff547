/*
 * Declares two ways to parse a GeneratedMessageLite, one from a byte array and one from another
 * data type; each takes a second argument and throws InvalidProtocolBufferException.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

public interface MessageParser<MessageType> {
  GeneratedMessageLite parseFromBytes(byte[] data, com.google.protobuf.k extensionRegistry)
      throws InvalidProtocolBufferException;

  GeneratedMessageLite parseFromByteString(com.google.protobuf.f data, com.google.protobuf.k extensionRegistry)
      throws InvalidProtocolBufferException;
}
