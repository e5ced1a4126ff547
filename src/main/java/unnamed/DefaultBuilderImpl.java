/*
 * Protobuf-lite builder with no members of its own; its usable constructor hands the given message
 * to GeneratedMessageLite.Builder.
 */
package unnamed;

public final class DefaultBuilderImpl extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
   // Not meant to be used: always fails.
   public DefaultBuilderImpl() {
      super((com.google.protobuf.GeneratedMessageLite)null);
      throw null;
   }

   public DefaultBuilderImpl(com.google.protobuf.GeneratedMessageLite connection) {
      super(connection);
   }
}
