package unnamed;

public final class DefaultConstructedFunction extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    // Not meant to be called; always throws.
    public DefaultConstructedFunction() {
        super(unavailable());
    }

    /**
     * The usable constructor; passes the message to the protobuf builder.
     */
    public DefaultConstructedFunction(com.google.protobuf.GeneratedMessageLite serviceContext) {
        super(serviceContext);
    }

    private static com.google.protobuf.GeneratedMessageLite unavailable() {
        throw null;
    }
}
