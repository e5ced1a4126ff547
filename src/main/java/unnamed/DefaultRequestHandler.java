package unnamed;

public final class DefaultRequestHandler extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public DefaultRequestHandler() {
        super(unavailableConnection());
    }

    /**
     * The only constructor that can complete; it hands the message straight to the protobuf builder.
     */
    public DefaultRequestHandler(com.google.protobuf.GeneratedMessageLite connection) {
        super(connection);
    }

    // The no-argument constructor always fails before the superclass constructor runs.
    private static com.google.protobuf.GeneratedMessageLite unavailableConnection() {
        throw null;
    }
}
