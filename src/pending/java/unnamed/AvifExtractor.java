/*
 * Recognizes AVIF input by its file header and hands all reading and seeking to an AvifImageReader
 * built with unset dimensions and the image/avif type. sniff compares header words through the
 * shared four-byte scratch buffer. init, read and seek forward directly to the reader, and release
 * does nothing.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

/**
 * Extracts data from the AVIF format.
 */
public final class AvifExtractor implements Extractor {

    public final AvifImageReader imageReader;
    public final ParsableByteArray scratch;

    public AvifExtractor() {
        imageReader = new AvifImageReader(-1, -1, "image/avif");
        scratch = new ParsableByteArray(4);
    }

    @Override
    public boolean sniff(ByteSource input) throws IOException {
        // Because of this cast, sniff accepts only a DefaultExtractorInput, and any other
        // ByteSource throws ClassCastException.
        DefaultExtractorInput dm = (DefaultExtractorInput) input;
        // The initial 4 bytes are the 'ftyp' box size and the next four bytes are the 'ftyp' box
        // identifier, followed by the 'avif' brand.
        dm.skipFully(/* length= */ 4, false);
        ParsableByteArray scratch = this.scratch;
        scratch.setLimit(4);
        dm.readFully(scratch.data, /* offset= */ 0, /* length= */ 4, false);
        // The brand is read only when this word matches the box identifier, so any other input
        // returns false after eight bytes.
        if (scratch.readUnsignedInt() == 0x66747970) {
            // The rewind is needed because readUnsignedInt moved the position past the four bytes
            // just compared.
            scratch.setLimit(4);
            scratch.setPosition(0);
            dm.readFully(scratch.data, 0, 4, false);
            if (scratch.readUnsignedInt() == 0x61766966) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void init(ExtractorOutput output) {
        imageReader.init(output);
    }

    @Override
    public int read(ByteSource input, PositionHolder seekPosition) throws IOException {
        return imageReader.read(input, seekPosition);
    }

    @Override
    public void seek(long position, long timeUs) {
        imageReader.seek(position, timeUs);
    }

    @Override
    public void release() {
    }

    @Override
    public Extractor getUnderlyingImplementation() {
        return this;
    }

    @Override
    public List<String> getSniffFailureDetails() {
        return RegularImmutableList.EMPTY;
    }
}
