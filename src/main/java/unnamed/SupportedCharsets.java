package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The charset LineReader accepts: its line scan looks at single bytes, so US-ASCII. */
public final class SupportedCharsets {
    public static final Charset PRIMARY = StandardCharsets.US_ASCII;
}
