/*
 * Packet codec for type byte -26. After the base handling, it reads bytes 3 and 4 of data into two
 * values and posts them to the main thread for the callbacks, so data needs at least five bytes.
 */
package unnamed;

public final class ReadBundleParser extends PacketCodec {
	   @Override
	   public final byte getPacketType() {
	      return -26;
	   }
	   @Override
	   public final void handleReceivedData(PlayerCallbacks callbacks, byte[] data) {
	      super.handleReceivedData(callbacks, data);
	      byte by = 0;
	      int i = PacketCodec.toUnsignedShort(by, data[3]);
	      int j = PacketCodec.toUnsignedShort(by, data[4]);
	      if (callbacks != null) {
	         PacketCodec.postToMainThread(new ReadRunnable(callbacks, i, j));
	      }

	   }
}
