/*
 * Protobuf lite builder that only passes the given message to the base Builder; the no-argument
 * constructor never completes.
 */
package unnamed;

public final class ConfigurableHolder extends com.google.protobuf.GeneratedMessageLite.Builder  implements com.google.protobuf.MessageLiteOrBuilder {

    // not meant to be called
    public ConfigurableHolder() {
        super(null);
        throw null;
    }

    public ConfigurableHolder(com.google.protobuf.GeneratedMessageLite message) {
        super(message);
    }
}
