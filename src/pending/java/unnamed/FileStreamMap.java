/*
 * StreamChannel typed to ChannelMessage over a file input and output stream pair, which are handed
 * unchanged to the superclass.
 */
package unnamed;

import java.io.FileInputStream;
import java.io.FileOutputStream;

public final class FileStreamMap extends StreamChannel<ChannelMessage> {
   public FileStreamMap(FileInputStream input, FileOutputStream output) {
      super(input, output);
   }
}
