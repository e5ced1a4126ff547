package unnamed;

public final class HeaderStateWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {

    /**
     * Adds no behaviour; it only passes the message on to the protobuf builder.
     */
    public HeaderStateWrapper(com.google.protobuf.GeneratedMessageLite connection) {
        super(connection);
    }

}
