package unnamed;

import java.util.List;

public final class TelemetryProto extends Connection2 implements Editable2 {
   private static final TelemetryProto DEFAULT_INSTANCE;
   private int bitField;
   private boolean enabledFlag;
   private ProtoList firstList = ProtoLists.EMPTY;
   private ProtoList secondList;
   private ProtoList thirdList;
   private ProtoList fourthList;

   static {
      TelemetryProto defaultInstance = new TelemetryProto();
      DEFAULT_INSTANCE = defaultInstance;
      Connection2.registerDefault(TelemetryProto.class, defaultInstance);
   }

   public TelemetryProto() {
      ProtoList empty = this.firstList;
      this.secondList = empty;
      this.thirdList = empty;
      this.fourthList = empty;
   }

   public static TelemetryProto getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   @Override
   public final Object dispatch(int method) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 2:
         Object[] objects = new Object[]{"", "", SettingsProto.class, "", ProtoSizeMessage.class, "", FlagProto.class, "", "", SettingsProto.class};
         return new RawMessageInfo2(DEFAULT_INSTANCE, "", objects);
      case 3:
         return new TelemetryProto();
      case 4:
         return new TelemetryBuilder(DEFAULT_INSTANCE);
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

   public final ProtoList getFirstList() {
      return this.firstList;
   }

   public final ProtoList getSecondList() {
      return this.secondList;
   }

   public final ProtoList getThirdList() {
      return this.thirdList;
   }

   public final boolean hasBitField() {
      boolean present;
      if((this.bitField & 1) != 0) {
         present = true;
      } else {
         present = false;
      }

      return present;
   }
}
