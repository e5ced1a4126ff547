/*
 * Parses a five-byte sensor packet whose command byte is -25. It turns the byte at index 3 into a
 * mode id and posts a ModeChangeTask to the main thread for the listener's holder.
 */
package unnamed;

public final class SensorPacketHandler extends PacketParser {
   @Override
   public final void parse(PacketStore store, byte[] data, Object listener) {
      ValueHolder5 holder = (ValueHolder5)listener;
      byte deviceKind = data[3];
      int modeId = 5;
      // Kinds 1 to 5 map to modes 3, 4, 1, 2 and 5; for example, data[3] = 2 gives mode 4. Any
      // other kind gives -1.
      if (deviceKind != 1) {
         if (deviceKind == 2) {
            modeId = 4;
         } else if (deviceKind == 3) {
            modeId = 1;
         } else if (deviceKind == 4) {
            modeId = 2;
         } else if (deviceKind != 5) {
            modeId = -1;
         } else {
            modeId = 5;
         }
      } else {
         modeId = 3;
      }

      // Nothing is posted while the holder has no value; a -1 mode is still posted when it does.
      if (holder.value != null) {
         MainThreadPoster.post(new ModeChangeTask(holder, modeId));
      }

   }

   @Override
   public final boolean matches(byte command, int size) {
      boolean result;
      // Both the command and a size of exactly 5 must match.
      if (command == -25 && size == 5) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
