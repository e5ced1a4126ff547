/*
 * Recognises block quote lines in a block parser and keeps a quote going. A line qualifies when
 * its first non-space character is '>' and its indent is below 4. tryContinue and the nested
 * starter share that test and the same column rule: the content starts at column + indent + 1,
 * plus one more when a space or tab follows the '>'. For example, at column 0 with indent 2, "  >
 * x" gives 0 + 2 + 1 = 3, then 4 for the space. Each returns null when the line has no marker.
 */
package unnamed;

public final class BlockQuoteParser extends ResponseBase {

    public final AstRule blockStarter = new AstRule();

    @Override
    public final Visitable getNode() {
        return this.blockStarter;
    }

    @Override
    public final BlockContinuation tryContinue(ParserState context) {
        // nextNonSpace is where the '>' must sit; it can equal the line length on a blank line.
        int index = context.nextNonSpace;
        if (isBlockQuoteStart(context, index)) {
            // The + 1 steps over the '>' itself.
            int res = context.column + context.indent + 1;
            // The '>' ends the line, so there is no following character to read; this guard keeps
            // charAt inside the line.
            if (index + 1 >= context.line.content.length()) {
                return new BlockContinuation(-1, res, false);
            }
            CharSequence charSequence = context.line.content;
            char next = charSequence.charAt(index + 1);
            // a tab or space right after '>' belongs to the marker
            if (next == '\t' || next == ' ') {
                res++;
            }
            return new BlockContinuation(-1, res, false);
        }
        return null;
    }

    /**
     * Checks indent first, so 4 or more leading columns reject the line even if a '>' follows. The
     * bounds check stops charAt from reading past the end.
     */
    public static boolean isBlockQuoteStart(ParserState state, int charPosition) {
        CharSequence line = state.line.content;
        return state.indent < 4 && charPosition < line.length() && line.charAt(charPosition) == '>';
    }

    /**
     * Opens a new quote with the same test and column arithmetic as tryContinue, wrapping a fresh
     * BlockQuoteParser in the result.
     */
    public static final class BlockQuoteStarter extends BaseHandler3 {
        @Override
        public final BlockStartResult tryStart(ParserState state, ParserState.MatchedBlock matchedBlockParser) {
            int index = state.nextNonSpace;
            if (isBlockQuoteStart(state, index)) {
                int res = state.column + state.indent + 1;
                if (index + 1 >= state.line.content.length()) {
                    BlockStartResult result = new BlockStartResult(new BlockParser[]{new BlockQuoteParser()});
                    result.newColumn = res;
                    return result;
                }
                CharSequence charSequence = state.line.content;
                char next = charSequence.charAt(index + 1);
                if (next == '\t' || next == ' ') {
                    res++;
                }
                BlockStartResult result = new BlockStartResult(new BlockParser[]{new BlockQuoteParser()});
                result.newColumn = res;
                return result;
            }
            return null;
        }
    }
}
