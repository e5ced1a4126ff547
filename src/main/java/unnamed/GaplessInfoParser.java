/*
 * Reads encoder delay and padding from an iTunSMPB value. readGaplessInfo walks the metadata
 * entries in order and passes each matching comment frame, or each descriptor in the
 * com.apple.iTunes domain, to parseSmpb. It stops at the first value that yields a pair that is
 * not all zero. Both fields start at -1 and change only on such a success.
 */
package unnamed;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class GaplessInfoParser {
    /**
     * Requires one leading space, skips the first eight-hex-digit group, and captures the next two
     * groups as delay and padding.
     */
    public static final Pattern SMPB_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int encoderDelay = -1;
    public int encoderPadding = -1;

    public final boolean parseSmpb(String value) {
        Matcher matcher = SMPB_PATTERN.matcher(value);
        if (matcher.find()) {
            try {
                String delayHex = matcher.group(1);
                int constant = androidx.media3.common.util.Util.SDK_INT;
                // Any group from 80000000 up overflows int and throws here; the catch turns that
                // into a false return.
                int delay = Integer.parseInt(delayHex, 16);
                int padding = Integer.parseInt(matcher.group(2), 16);
                // An all-zero pair is treated as no data. For example, " 00000000 00000840
                // 000001CA" gives delay 2112 and padding 458.
                if (delay > 0 || padding > 0) {
                    this.encoderDelay = delay;
                    this.encoderPadding = padding;
                    return true;
                }
            } catch (NumberFormatException ignored) {
            }
        }
        return false;
    }

    public final void readGaplessInfo(MetadataEntries metadataEntries) {
        for (int index = 0; index < metadataEntries.entries.length; index++) {
            MetadataEntries.MetadataEntry metadataEntry = metadataEntries.entries[index];
            if (metadataEntry instanceof CommentFrame) {
                CommentFrame commentFrame = (CommentFrame) metadataEntry;
                if ("iTunSMPB".equals(commentFrame.description) && parseSmpb(commentFrame.value)) {
                    return;
                }
            } else if (metadataEntry instanceof ExceptionDescriptor) {
                ExceptionDescriptor exceptionDescriptor = (ExceptionDescriptor) metadataEntry;
                if ("com.apple.iTunes".equals(exceptionDescriptor.domain) && "iTunSMPB".equals(exceptionDescriptor.description) && parseSmpb(exceptionDescriptor.value)) {
                    return;
                }
            }
        }
    }
}
