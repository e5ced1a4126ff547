package unnamed;

public final class FallbackCall extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public FallbackCall() {
        // Always fails with a NullPointerException before the superclass is set up.
        super(unavailable());
    }

    public FallbackCall(com.google.protobuf.GeneratedMessageLite connection2) {
        super(connection2);
    }

    /**
     * Declared to return a message but only throws, so no caller gets a value.
     */
    private static com.google.protobuf.GeneratedMessageLite unavailable() {
        throw null;
    }
}
