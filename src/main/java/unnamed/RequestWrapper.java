package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no behaviour beyond passing the message to GeneratedMessageLite.Builder.
 */
public final class RequestWrapper extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public RequestWrapper(
            GeneratedMessageLite httpUrlConnection2) {
        super(httpUrlConnection2);
    }
}
