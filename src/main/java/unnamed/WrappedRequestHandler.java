package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no behavior of its own. The message goes to GeneratedMessageLite.Builder unchanged.
 */
public final class WrappedRequestHandler extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public WrappedRequestHandler(GeneratedMessageLite builder) {
        super(builder);
    }
}
