/*
 * Tokenizes CSS-like style text held in a media3 ParsableByteArray, moving its read position
 * forward as it goes. skipWhitespaceAndComments drops blanks and slash-star comments, and
 * readIdent gathers identifier characters into a caller's StringBuilder. readToken uses both to
 * return an identifier, a single other character, or null at the end. The patterns match a voice
 * tag, capturing the quoted name, and a number such as 12, 1.5 or .5 followed by px, em or %.
 */
package unnamed;

import java.util.regex.Pattern;

public final class StyleParser {
    public static final Pattern VOICE_TAG_PATTERN = Pattern.compile("\\[voice=\"([^\"]*)\"\\]");
    public static final Pattern SIZE_PATTERN = Pattern.compile("^((?:[0-9]*\\.)?[0-9]+)(px|em|%)$");
    public final androidx.media3.common.util.ParsableByteArray scanner = new androidx.media3.common.util.ParsableByteArray();
    public final StringBuilder textBuffer = new StringBuilder();

    // Reads a run of letters, digits and '#', '-', '.', '_' characters.
    public static String readIdent(androidx.media3.common.util.ParsableByteArray byteChunk, StringBuilder sb) {
        int done = 0;
        // Clearing first drops any text left from an earlier call that reused the builder.
        sb.setLength(0);
        int position = byteChunk.getPosition();
        int limit = byteChunk.limit();
        while (position < limit && done == 0) {
            // Each byte is cast to char, so a negative byte lands outside every allowed range and
            // ends the identifier.
            char c = (char) byteChunk.getData()[position];
            if (c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '#' || c == '-'
                    || c == '.' || c == '_') {
                position++;
                sb.append(c);
                continue;
            }
            done = 1;
        }
        // Position only moves by the bytes consumed, so when nothing matches the position is
        // unchanged and the result is an empty string.
        byteChunk.skipBytes(position - byteChunk.getPosition());
        return sb.toString();
    }

    /**
     * Example: for "color:red" successive calls return "color", ":", "red", then null.
     */
    public static String readToken(androidx.media3.common.util.ParsableByteArray byteChunk, StringBuilder sb) {
        skipWhitespaceAndComments(byteChunk);
        if (byteChunk.bytesLeft() == 0) {
            return null;
        }
        String ident = readIdent(byteChunk, sb);
        if (!ident.isEmpty()) {
            return ident;
        }
        // Any byte that cannot start an identifier, such as ':' or '{', becomes a one-character
        // token.
        return "" + (char) byteChunk.readUnsignedByte();
    }

    public static void skipWhitespaceAndComments(androidx.media3.common.util.ParsableByteArray byteChunk) {
        while (byteChunk.bytesLeft() > 0) {
            int position = byteChunk.getPosition();
            byte[] data = byteChunk.getData();
            byte first = data[position];
            char c = (char) first;
            if (c == '\t' || c == '\n' || c == '\f' || c == '\r' || c == ' ') {
                byteChunk.skipBytes(1);
                continue;
            }
            int limit = byteChunk.limit();
            // A comment opener needs two bytes, so index past them must not exceed the limit.
            int index = position + 2;
            if (index <= limit && first == '/' && data[position + 1] == '*') {
                // An unterminated block comment runs to the limit.
                while (index + 1 < limit) {
                    if ((char) data[index] == '*' && (char) data[index + 1] == '/') {
                        index += 2;
                        limit = index;
                    } else {
                        index++;
                    }
                }
                byteChunk.skipBytes(limit - byteChunk.getPosition());
                continue;
            }
            // Any other byte ends skipping and stays unread.
            return;
        }
    }
}
