/*
 * Media3 extractor that passes its read, sniff, seek and init calls to a delegate built with fixed
 * parameters and the image/png type. It reports no formats and returns itself as its extractor.
 */
package unnamed;
import androidx.media3.extractor.ExtractorOutput;
import androidx.media3.extractor.Extractor;

import java.io.IOException;
import java.util.List;

public final class PngExtractor implements Extractor {

    /**
     * Each instance owns its own delegate; nothing is shared between instances.
     */
    public final DelegateExtractor extractor = new DelegateExtractor(35152, 2, "image/png");

    @Override
    public final int read(ByteSource input, PositionHolder seeker) throws IOException {
        return extractor.read(input, seeker);
    }

    @Override
    public final boolean sniff(ByteSource input) throws IOException {
        return extractor.sniff(input);
    }

    @Override
    public final void seek(long position, long timeUs) {
        extractor.seek(position, timeUs);
    }

    @Override
    public final Extractor getExtractor() {
        return this;
    }

    @Override
    public final List getFormats() {
        ImmutableList3.Empty empty = ImmutableList3.EMPTY;
        return ImmutableArrayList.EMPTY2;
    }

    @Override
    public final void init(ExtractorOutput output) {
        extractor.init(output);
    }

    @Override
    public final void release() {
    }
}
