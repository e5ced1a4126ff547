/*
 * Protobuf-lite message with a boolean flag, a presence bit field and four repeated fields. It
 * follows the GeneratedMessageLite pattern: a registered default instance, read-only getters and a
 * dynamicMethod dispatcher that the protobuf runtime calls to create instances, builders and the
 * message layout.
 */
package unnamed;

import java.util.List;

public final class TelemetryProto extends com.google.protobuf.GeneratedMessageLite implements com.google.protobuf.MessageLiteOrBuilder {
   private static final TelemetryProto DEFAULT_INSTANCE;
   private int bitField;
   private boolean enabledFlag;
   private com.google.protobuf.Internal.ProtobufList firstList = emptyProtobufList();
   private com.google.protobuf.Internal.ProtobufList secondList;
   private com.google.protobuf.Internal.ProtobufList thirdList;
   private com.google.protobuf.Internal.ProtobufList fourthList;

   static {
      TelemetryProto defaultInstance = new TelemetryProto();
      DEFAULT_INSTANCE = defaultInstance;
      registerDefaultInstance(TelemetryProto.class, defaultInstance);
   }

   public TelemetryProto() {
      // The other three lists point at the same empty list object as firstList until they are
      // replaced.
      com.google.protobuf.Internal.ProtobufList empty = this.firstList;
      this.secondList = empty;
      this.thirdList = empty;
      this.fourthList = empty;
   }

   public static TelemetryProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   protected final Object dynamicMethod(com.google.protobuf.GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      // Dispatch uses the MethodToInvoke ordinal. 0 returns 1 as the memoized initialized state, 2
      // builds the message info, 3 creates a fresh instance, 4 creates a builder and 5 returns the
      // default. Other ordinals, such as 1 and 6, throw a NullPointerException.
      switch (method.ordinal()) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", SettingsProto.class, "", ProtoSizeMessage.class, "", FlagProto.class, "", "", SettingsProto.class};
         return newMessageInfo(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new TelemetryProto();
      case 4:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }

   public final boolean getEnabledFlag() {
      return this.enabledFlag;
   }

   public final List getFourthList() {
      return this.fourthList;
   }

   public final com.google.protobuf.Internal.ProtobufList getFirstList() {
      return this.firstList;
   }

   public final com.google.protobuf.Internal.ProtobufList getSecondList() {
      return this.secondList;
   }

   public final com.google.protobuf.Internal.ProtobufList getThirdList() {
      return this.thirdList;
   }

   public final boolean hasBitField() {
      boolean present;
      // Reports bit 0 of bitField. For example, a value of 3 gives true and 2 gives false.
      if((this.bitField & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }
}
