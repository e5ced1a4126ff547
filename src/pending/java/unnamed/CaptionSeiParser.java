/*
 * Walks the messages packed in one SEI payload held in a ParsableByteArray. Each message's type
 * and size are read as runs of bytes that continue while a byte equals 255. Only type-4 messages
 * that pass fixed header checks are kept, and parseSeiMessages then calls sendCaptionPayload. That
 * method copies the caption bytes into every TrackOutput with the same timestamp. Malformed sizes
 * end the walk by jumping the position to the buffer limit.
 */
package unnamed;

public final class CaptionSeiParser
{
    public static void parseSeiMessages(final long n, final ParsableByteArray parsableByteArray, final TrackOutput[] array) {
        // Each pass handles one message and then sets the position to the end of that message, so
        // the loop ends once one byte or none is left.
        while (true) {
            final int bytesLeft = parsableByteArray.bytesLeft();
            int matches = 1;
            if (bytesLeft <= 1) {
                return;
            }
            int payloadType = 0;
            int unsignedByte;
            // The type is summed from bytes until a byte below 255 appears. For example, bytes FF
            // 05 give 255 + 5 = 260, and running out of bytes gives -1.
            do {
                if (parsableByteArray.bytesLeft() == 0) {
                    payloadType = -1;
                    break;
                }
                unsignedByte = parsableByteArray.readUnsignedByte();
                payloadType += unsignedByte;
            } while (unsignedByte == 255);
            int payloadSize = 0;
            int unsignedByte2;
            do {
                if (parsableByteArray.bytesLeft() == 0) {
                    payloadSize = -1;
                    break;
                }
                unsignedByte2 = parsableByteArray.readUnsignedByte();
                payloadSize += unsignedByte2;
            } while (unsignedByte2 == 255);
            // The end of the message is computed before any payload bytes are read, so the header
            // reads below cannot change where the next message starts.
            int nextPosition = parsableByteArray.position + payloadSize;
            // A size of -1 or one larger than the bytes left counts as malformed. Any other
            // message whose type or size fails the check is skipped whole.
            if (payloadSize != -1 && payloadSize <= parsableByteArray.bytesLeft()) {
                if (payloadType == 4 && payloadSize >= 8) {
                    final int firstByte = parsableByteArray.readUnsignedByte();
                    final int providerCode = parsableByteArray.readProviderCode();
                    // A four-byte identifier is present only for provider code 49. For provider
                    // code 47 one extra byte is skipped after the type code, so the caption
                    // payload always starts at the next read.
                    final int identifier = providerCode == 49 ? parsableByteArray.readInt() : 0;
                    final int typeCode = parsableByteArray.readUnsignedByte();
                    if (providerCode == 47) {
                        parsableByteArray.skipBytes(1);
                    }
                    int valid;
                    // The message is accepted only when the first byte, the provider code and the
                    // type code all match fixed values. For provider code 49 the identifier must
                    // also equal a fixed constant, and the result is ANDed into valid.
                    if (firstByte == 181 && (providerCode == 49 || providerCode == 47) && typeCode == 3) {
                        valid = 1;
                    }
                    else {
                        valid = 0;
                    }
                    if (providerCode == 49) {
                        if (identifier != 1195456820) {
                            matches = 0;
                        }
                        valid &= matches;
                    }
                    if (valid != 0) {
                        sendCaptionPayload(n, parsableByteArray, array);
                    }
                }
            }
            else {
                Logger.warn("Skipping remainder of malformed SEI NAL unit.");
                nextPosition = parsableByteArray.limit;
            }
            parsableByteArray.setPosition(nextPosition);
        }
    }
    
    /**
     * Reads a flag byte and forwards caption data only when bit 0x40 is set. The count is the low
     * five bits times 3, so a flag byte of 0x45 gives 5 * 3 = 15 bytes.
     */
    public static void sendCaptionPayload(final long n, final ParsableByteArray parsableByteArray, final TrackOutput[] array) {
        final int unsignedByte = parsableByteArray.readUnsignedByte();
        if ((unsignedByte & 0x40) != 0x0) {
            parsableByteArray.skipBytes(1);
            final int n2 = (unsignedByte & 0x1F) * 3;
            // The start position is saved and restored for each track because sampleData consumes
            // bytes. Without this, later outputs would read past the caption data.
            final int position = parsableByteArray.position;
            for (final TrackOutput trackOutput : array) {
                parsableByteArray.setPosition(position);
                trackOutput.sampleData(n2, parsableByteArray);
                // Each track asserts that the timestamp is not -9223372036854775807
                // (Long.MIN_VALUE + 1) before its metadata is written.
                androidx.media3.common.util.Assertions.checkArgument(n != -9223372036854775807L);
                trackOutput.sampleMetadata(n, 1, n2, 0, null);
            }
        }
    }
}
