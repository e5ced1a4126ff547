package unnamed;

/**
 * Adds no behavior; it only marks the builder as a MessageLiteOrBuilder.
 */
public final class ConnectionWrapper extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
  public ConnectionWrapper(com.google.protobuf.GeneratedMessageLite connection2) {
    super(connection2);
  }
}
