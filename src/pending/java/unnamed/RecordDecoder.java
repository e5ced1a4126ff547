/*
 * Metadata decoder that reads one record per buffer: two strings, two longs, then every remaining
 * byte as payload.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.util.Arrays;

public final class RecordDecoder extends AbstractEncoder {
    public static EventRecord parseRecord(ByteParser parser) {
        String firstText = parser.readString();
        String secondText = parser.readString();
        long firstValue = parser.readLong();
        long secondValue = parser.readLong();
        // The payload is copied from the parser's current position to its limit, so the four reads
        // above must come first.
        byte[] payload = Arrays.copyOfRange(parser.data, parser.position, parser.limit);
        return new EventRecord(firstText, secondText, firstValue, secondValue, payload);
    }

    @Override
    public final MetadataEntries decode(TimestampedInputBuffer inputBuffer, ByteBuffer buffer) {
        // Reads the buffer's backing array up to limit, so the buffer must have an accessible
        // array; its position is not passed to the parser.
        MetadataEntries.Entry[] entries = {RecordDecoder.parseRecord(new ByteParser(buffer.array(), buffer.limit()))};
        return new MetadataEntries(entries);
    }

    public RecordDecoder() {
        super(0);
    }
}
