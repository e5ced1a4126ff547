/*
 * Builder-style wrapper over a DeviceInfoMessage. Each method first calls copyOnWrite and then
 * passes its value to one static DeviceInfoMessage mutator on instance. Go by the mutator each
 * method calls rather than its name: setSize calls setBatteryLevel, clearLabel calls setSchemaHash
 * and clearTimestamp calls clearSessionKey.
 */
package unnamed;

public final class ProtoBuilderWrapper extends ServiceBase {
   public ProtoBuilderWrapper() {
      super(unreachable());
   }

   public ProtoBuilderWrapper(MessageBase defaultInstance) {
      super(defaultInstance);
   }

   // The no-argument constructor always fails before the superclass runs.
   private static MessageBase unreachable() {
      throw null;
   }

   public final void setSize(int value) {
      this.copyOnWrite();
      // The cast requires instance to hold a DeviceInfoMessage.
      DeviceInfoMessage.setBatteryLevel((DeviceInfoMessage) this.instance, value);
   }

   public final void setOffset(int value) {
      this.copyOnWrite();
      DeviceInfoMessage.setBatteryState((DeviceInfoMessage) this.instance, value);
   }

   public final void setTimestamp(long value) {
      this.copyOnWrite();
      DeviceInfoMessage.setFreeMemory((DeviceInfoMessage) this.instance, value);
   }

   public final void clearLabel() {
      this.copyOnWrite();
      DeviceInfoMessage.setSchemaHash((DeviceInfoMessage) this.instance);
   }

   public final void setLabel(String value) {
      this.copyOnWrite();
      DeviceInfoMessage.setOsRelease((DeviceInfoMessage) this.instance, value);
   }

   public final void clearTimestamp() {
      this.copyOnWrite();
      DeviceInfoMessage.clearSessionKey((DeviceInfoMessage) this.instance);
   }
}
