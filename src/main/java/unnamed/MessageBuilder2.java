/*
 * Protobuf-lite builder that starts from the given message instance and adds no behaviour of its
 * own.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

public final class MessageBuilder2 extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageBuilder2(GeneratedMessageLite connection2) {
        super(connection2);
    }
}
