/*
 * Inline parser for backslash escapes: after the backslash it emits a hard line break for a
 * newline, the escaped character as text for ASCII punctuation, or a literal backslash otherwise.
 * Its factory registers the backslash as its trigger character.
 */
package unnamed;

import j$.util.DesugarCollections;
import j$.util.Objects;

import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

public final class EscapeTokenizer implements InlineContentParser {
    /**
     * Matches exactly one ASCII punctuation character at the start of the input.
     */
    public static final Pattern PUNCTUATION_PATTERN = Pattern.compile("^[!\"#$%&'()*+,./:;<=>?@\\[\\\\\\]^_`{|}~-]");

    @Override
    public final ParsedInline tryParse(InlineParserState state) {
        InputScanner scanner = state.scanner;
        // Skips the backslash that triggered this parser, so peek then reads the character after
        // it.
        scanner.next();
        char c = scanner.peek();
        if (c == '\n') {
            scanner.next();
            return new ParsedInline(new HardLineBreak(), scanner.position());
        } else if (PUNCTUATION_PATTERN.matcher(String.valueOf(c)).matches()) {
            scanner.next();
            return new ParsedInline(new TextNode(String.valueOf(c)), scanner.position());
        } else {
            // The following character is left unconsumed here, so it is parsed normally next.
            return new ParsedInline(new TextNode("\\"), scanner.position());
        }
    }

    public static final class EscapeTokenizerFactory implements InlineContentParserFactory {
        @Override
        public final Set<Character> getCharacters() {
            // Immutable one-element set of the backslash trigger
            Object[] chars = {'\\'};
            HashSet set = new HashSet<>(1);
            Object c = chars[0];
            Objects.requireNonNull(c);
            if (set.add(c)) {
                return DesugarCollections.unmodifiableSet(set);
            }
            Failures.raise(TextConcat.withPrefix(c, "duplicate element: "));
            return null;
        }

        @Override
        public final InlineContentParser create() {
            return new EscapeTokenizer();
        }
    }
}
