package unnamed;

/**
 * Adds only the MessageLiteOrBuilder type to the protobuf builder and declares no members of its own.
 */
public final class EditableConnection extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public EditableConnection(com.google.protobuf.GeneratedMessageLite connection) {
        super(connection);
    }
}
