/*
 * Protocol buffer lite message with two int fields, keySize_ as field 2 and version_ as field 3,
 * and one shared default instance. parseFrom, newBuilder and the Builder constructor start from
 * that default instance. Reads go through getKeySize, while setKeySize writes the field directly
 * on a given message. The runtime's dispatch method i supplies the parser, the field schema, new
 * instances and builders.
 */
package unnamed;

import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.GeneratedMessageLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;

public final class KeySizeMessage extends GeneratedMessageLite<KeySizeMessage, KeySizeMessage.Builder> implements KeySizeMessageOrBuilder {
   public static final int KEY_SIZE_FIELD_NUMBER = 2;

   /**
    * Created lazily by the parser case of i; volatile so the double-checked locking there
    * publishes a fully built parser.
    */
   private static volatile MessageContract<KeySizeMessage> PARSER;

   public static final int VERSION_FIELD_NUMBER = 3;

   private static final KeySizeMessage DEFAULT_INSTANCE = new KeySizeMessage();

   private int keySize_;

   private int version_;

   static {
      GeneratedMessageLite.u(KeySizeMessage.class, DEFAULT_INSTANCE);
   }

   public static KeySizeMessage parseFrom(MessageBytes bytes, ExtensionRegistryLite registry) throws InvalidProtocolBufferException {
      return GeneratedMessageLite.s(DEFAULT_INSTANCE, bytes, registry);
   }

   public static KeySizeMessage getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setKeySize(KeySizeMessage message, int keySize) {
      // Writes straight into the given message with no copy, so every holder of that instance sees
      // the new value.
      message.keySize_ = keySize;
   }

   public static KeySizeMessage.Builder newBuilder() {
      return (KeySizeMessage.Builder) DEFAULT_INSTANCE.h();
   }

   @Override
   public final GeneratedMessageLite getDefaultInstanceForType() {
      return this.k();
   }

   @Override
   public final Object i(GeneratedMessageLite.MethodToInvoke method) {
      switch (method.ordinal()) {
         case 0:
            // Reports the message as always initialized.
            return (byte) 1;
         case 1:
            return null;
         case 2: {
            // These strings must match the Java field names above, because the lite runtime finds
            // the fields by these names.
            Object[] fields = {"keySize_", "version_"};
            KeySizeMessage defaultInstance = DEFAULT_INSTANCE;
            return new SchemaInfo(defaultInstance, "", fields);
         }
         case 3:
            return new KeySizeMessage();
         case 4:
            return new KeySizeMessage.Builder();
         case 5:
            return DEFAULT_INSTANCE;
         case 6: {
            MessageContract<KeySizeMessage> parser = PARSER;
            if (parser == null) {
               MessageContract created;
               // The second check under the class lock keeps two threads from each creating and
               // publishing a parser.
               synchronized (KeySizeMessage.class) {
                  created = PARSER;
                  if (created == null) {
                     created = new GeneratedMessageLite.b<>();
                     PARSER = created;
                  }
               }

               return created;
            }

            return parser;
         }
         default:
            // Any other request goes to ProtoErrors.unsupported, and null is returned if that call
            // comes back.
            ProtoErrors.unsupported();
            return null;
      }
   }

   @Override
   public final GeneratedMessageLite.Builder newBuilderForType() {
      return this.q();
   }

   public final int getKeySize() {
      return this.keySize_;
   }

   public static final class Builder extends GeneratedMessageLite.Builder<KeySizeMessage, KeySizeMessage.Builder> implements KeySizeMessageOrBuilder {
      public Builder() {
         // Every builder starts from the shared default instance.
         super(KeySizeMessage.getDefaultInstance());
      }

      @Override
      public final GeneratedMessageLite getDefaultInstanceForType() {
         return this.b_4;
      }

      @Override
      public final GeneratedMessageLite m() {
         return this.c();
      }
   }
}
