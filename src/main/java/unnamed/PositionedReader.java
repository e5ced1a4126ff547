package unnamed;

import androidx.media3.extractor.ExtractorInput;
import androidx.media3.extractor.SeekMap;

import java.io.IOException;

/**
 * Reads from an extractor input, can be repositioned by seek, and exposes a seek map.
 */
public interface PositionedReader {
   void seek(long position);

   long read(ExtractorInput source) throws IOException;

   SeekMap getSeekMap();
}
