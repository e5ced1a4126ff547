package unnamed;

/**
 * Declares no members. It only passes its message to the protobuf builder.
 */
public final class BufferedAdapter extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public BufferedAdapter(com.google.protobuf.GeneratedMessageLite config) {
        super(config);
    }
}
