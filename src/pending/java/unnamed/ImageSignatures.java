/*
 * Holds byte signatures for SVG, XML, GIF and AVIF content and checks whether a buffered source
 * looks like SVG. containsSvgTag first requires the source to begin with the XML prefix. It then
 * scans a bounded window by finding each occurrence of the tag's first byte with indexOf and
 * confirming the full tag with rangeEquals. Any Throwable from the source is rethrown unchanged
 * through sneakyThrow.
 */
package unnamed;

public final class ImageSignatures {
    public static final ByteSequence svgPrefix;
    public static final ByteSequence xmlPrefix;
    public static final ByteSequence gif87aSignature;
    public static final ByteSequence gif89aSignature;
    public static final ByteSequence avifBrand;
    public static final ByteSequence avisBrand;

    static {
        ByteSequence empty = ByteSequence.EMPTY;
        svgPrefix = ByteSequence.Companion.fromString("<svg");
        xmlPrefix = ByteSequence.Companion.fromString("<");
        gif87aSignature = ByteSequence.Companion.fromString("GIF87a");
        gif89aSignature = ByteSequence.Companion.fromString("GIF89a");
        avifBrand = ByteSequence.Companion.fromString("avif");
        avisBrand = ByteSequence.Companion.fromString("avis");
    }

    /**
     * For "<svg ..." the first candidate, at index 0, matches at once. For "<?xml?><svg", the
     * candidate at 0 fails rangeEquals, the search resumes at 1, and the next '<' at 7 matches, so
     * the result is true.
     */
    public static final boolean containsSvgTag(BufferedSource bufferedSource) {
        try {
            if (bufferedSource.rangeEquals(0L, xmlPrefix)) {
                byte[] bytes = svgPrefix.data;
                if (bytes.length > 0) {
                    byte first = bytes[0];
                    // Only the first 1024 bytes are searched for the tag
                    long limit = 1024L - bytes.length;
                    // With the four-byte "<svg" prefix, limit is 1024 - 4 = 1020, and each search
                    // runs from the index in from up to that limit.
                    long from = 0L;
                    long index;
                    while (true) {
                        if (from >= limit) {
                            index = -1L;
                            break;
                        }
                        index = bufferedSource.indexOf(first, from, limit);
                        if (index == -1L || bufferedSource.rangeEquals(index, svgPrefix)) {
                            break;
                        }
                        // The search resumes one byte past a '<' that did not start the tag, so
                        // each candidate is tried once.
                        from = index + 1L;
                    }
                    return index != -1L;
                }
                Preconditions.fail("bytes are empty");
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable escape without a throws clause; the method
     * never returns normally, and its return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
