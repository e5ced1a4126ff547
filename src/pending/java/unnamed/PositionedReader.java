package unnamed;

import java.io.IOException;

/**
 * Reads from a ByteSource, can be repositioned by seek, and exposes a PositionMap.
 */
public interface PositionedReader {
   void seek(long position);

   long read(ByteSource source) throws IOException;

   PositionMap getSeekMap();
}
