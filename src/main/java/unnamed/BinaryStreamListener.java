/*
 * Callbacks for a byte stream's start, incoming data, reset and end.
 */
package unnamed;

public interface BinaryStreamListener {
   void onStreamEnded();

   void onStreamReset();

   void onStreamStarted();

   void onDataReceived(byte[] data);
}
