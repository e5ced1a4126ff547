/*
 * Small protobuf parsing helpers: one throws InvalidProtocolBufferException for a bad wire type,
 * the other joins four values into text.
 */
package unnamed;

import com.google.protobuf.InvalidProtocolBufferException;

public final class ProtocolUtil {
  public static void throwInvalidWireType()
      throws InvalidProtocolBufferException {
    throw new InvalidProtocolBufferException(
        "Protocol message tag had invalid wire type.");
  }

  /**
   * Example: (5, "a=", ", b=", 7) gives "a=5, b=7".
   */
  public static String concat(int number, String value1, String value2, int count) {
    return new StringBuilder(value1).append(number).append(value2).append(count).toString();
  }
}
