/*
 * A media3 decoder input buffer extended with one mutable long timestamp field.
 */
package unnamed;

import androidx.media3.decoder.DecoderInputBuffer;

public class TimedInputBuffer extends DecoderInputBuffer {
    public long timestampUs;

    public TimedInputBuffer() {
        super(1);
    }
}
