/*
 * Converts any value into a generated protobuf lite message.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public interface MessageFactory {
    GeneratedMessageLite toMessage(Object value);
}
