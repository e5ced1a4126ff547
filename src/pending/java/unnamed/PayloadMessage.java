/*
 * Lite protocol-buffer style message holding a one-of payload and an optional device-info
 * submessage. Each setPayloadN stores its payload in the single zzf slot and records its case
 * number in zze, so a later setter replaces an earlier payload; for example, setPayload3 then
 * setPayload7 leaves a PayloadMessage7 with zze 7. dynamicMethod answers numbered requests with
 * the schema, a fresh instance, a builder or the shared default.
 */
package unnamed;

public final class PayloadMessage extends GeneratedLiteMessage implements MessageView {
   private static final PayloadMessage DEFAULT_INSTANCE = new PayloadMessage();
   // Field names below are resolved by name through the message schema
   private int zzd;
   private Object zzf;
   private DeviceInfoMessage zzg;
   private MarkerFlagsMessage zzh;
   private int zze = 0;

   static {
      // Registers the shared default instance once, when the class is initialized.
      GeneratedLiteMessage.registerDefaultInstance(PayloadMessage.class, DEFAULT_INSTANCE);
   }

   public static void setPayload8(PayloadMessage message, PayloadMessage8 payload) {
      message.zzf = payload;
      message.zze = 8;
   }

   public static void setPayload4(PayloadMessage message, PayloadMessage4 payload) {
      message.zzf = payload;
      message.zze = 4;
   }

   public static PayloadMessageBuilder newBuilder() {
      return (PayloadMessageBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static void setPayload2(PayloadMessage message, PayloadMessage2 payload) {
      message.zzf = payload;
      message.zze = 2;
   }

   public static void setPayload3(PayloadMessage message, PayloadMessage3 payload) {
      message.zzf = payload;
      message.zze = 3;
   }

   public static void setPayload7(PayloadMessage message, PayloadMessage7 payload) {
      // getClass() throws NullPointerException for a null payload before either field changes.
      payload.getClass();
      message.zzf = payload;
      message.zze = 7;
   }

   public static void setPayload5(PayloadMessage message, PayloadMessage5 payload) {
      message.zzf = payload;
      message.zze = 5;
   }

   public static void setDeviceInfo(PayloadMessage message, DeviceInfoMessage deviceInfo) {
      deviceInfo.getClass();
      message.zzg = deviceInfo;
      // Bit 1 of zzd marks device info as present, and the other bits are left as they were.
      message.zzd |= 1;
   }

   @Override
   public final Object dynamicMethod(int method) {
      // Dispatches on method - 1: 0 gives byte 1, 2 the schema, 3 a new empty message, 4 a builder
      // and 5 the default. Any other value, such as method 2, reaches throw null and raises
      // NullPointerException.
      switch (method - 1) {
      case 0:
         return (byte) 1;
      case 2:
         Object[] objects = new Object[]{"", "", "", "", PayloadMessage2.class, PayloadMessage3.class, PayloadMessage4.class, PayloadMessage5.class, "", PayloadMessage7.class, PayloadMessage8.class};
         PayloadMessage defaultInstance = DEFAULT_INSTANCE;
         return new RawMessageSchema(defaultInstance, "", objects);
      case 3:
         return new PayloadMessage();
      case 4:
         return new PayloadMessageBuilder(DEFAULT_INSTANCE);
      case 5:
         return DEFAULT_INSTANCE;
      default:
         throw null;
      }
   }
}
