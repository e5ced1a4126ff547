/*
 * Contract for subtitle parsers. A Factory reports whether and how well it handles a media Format
 * and creates parsers. Each parser either parses byte input and passes PlaybackWindow results to a
 * consumer, or decodes a buffer into a TimelineIndex. Timing carries a start time in microseconds
 * with a sync flag.
 */
package unnamed;

import androidx.media3.common.Format;

public interface SubtitleParser {

    public static final class Timing {

        // Timing without a known start time
        public static final Timing NO_TIMESTAMP = new Timing(-9223372036854775807L, false);
        public final long timeUs;
        public final boolean sync;

        public Timing(long timeUs, boolean sync) {
            this.timeUs = timeUs;
            this.sync = sync;
        }
    }

    TimelineIndex decode(int index, int count, byte[] buffer);

    /**
     * Timing is supplied per call, so NO_TIMESTAMP can be passed when no start time is known.
     */
    void parse(byte[] buffer, int length, int size, Timing oneTimeExtractors, androidx.media3.common.util.Consumer<PlaybackWindow> consumer);

    void reset();

    public interface Factory {

        /**
         * Factory that accepts no format: supportsFormat is always false and createParser throws
         * IllegalStateException, although getSupportLevel still returns 1.
         */
        Factory NONE = new Factory() {

            @Override
            public boolean supportsFormat(Format subtitleParser) {
                return false;
            }

            @Override
            public int getSupportLevel(Format subtitleParser) {return 1;}

            @Override
            public SubtitleParser createParser(Format subtitleParser) {
                throw new IllegalStateException("This SubtitleParser.Factory doesn't support any formats.");
            }
        };

        SubtitleParser createParser(Format parser);

        boolean supportsFormat(Format parser);

        int getSupportLevel(Format format);
    }
}
