/*
 * Holds UTF-8 byte prefixes for an opening svg tag and for any opening tag, encoded once at class
 * load.
 */
package unnamed;

public final class SvgTags {
    public static final Utf8Bytes SVG_PREFIX;
    public static final Utf8Bytes TAG_PREFIX;

    static {
        Utf8Bytes empty = Utf8Bytes.EMPTY;
        SVG_PREFIX = Utf8Bytes.Companion.encodeUtf8("<svg");
        TAG_PREFIX = Utf8Bytes.Companion.encodeUtf8("<");
    }
}
