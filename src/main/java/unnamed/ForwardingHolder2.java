package unnamed;

/**
 * Adds no behaviour of its own. The message goes straight to the protobuf builder.
 */
public final class ForwardingHolder2 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ForwardingHolder2(com.google.protobuf.GeneratedMessageLite settings) {
        super(settings);
    }
}
