/*
 * Recognises a horizontal rule line for a block parser and produces a block that holds just that
 * line. The nested matcher checks the current line and, on a match, returns a BlockStart with a
 * new HorizontalRuleBlockParser and the index moved to the line end. The parser itself always
 * returns null from tryStart and exposes its ChildSpanRequester as the trigger.
 */
package unnamed;

public final class HorizontalRuleBlockParser extends ResponseBase {

    public final ChildSpanRequester childSpanRequester = new ChildSpanRequester();

    @Override
    public final BlockContinuation tryStart(ParserState state) {
        return null;
    }

    @Override
    public final Visitable getTrigger() {
        return childSpanRequester;
    }

    public static final class HorizontalRuleMatcher extends BaseHandler3 {

        @Override
        public final BlockStart tryMatch(ParserState state, ParserState.MatchedBlock matchingModeStrategy) {
            // Lines indented four or more columns never match and fall through to return null.
            if (state.indent < 4) {
                int nextNonSpace = state.nextNonSpaceIndex;
                CharSequence line = state.line.content;
                final int length = line.length();
                int ruleMarker = 0;
                int dashes = 0;
                int underscores = 0;

                // Scans from the first non-space character; spaces and tabs may sit between
                // markers, and any other character rejects the line at once.
                for (int i = nextNonSpace; i < length; i++) {
                    final char c = line.charAt(i);
                    switch (c) {
                        case '\t':
                        case ' ':
                            break;

                        case '-':
                            dashes++;
                            break;

                        case '_':
                            underscores++;
                            break;

                        case '*':
                            ruleMarker++;
                            break;

                        default:
                            return null;
                    }
                }

                // A match needs at least three of one marker kind and none of the other two; for
                // example, "- - -" and "***" match, while "--*" and "__" do not.
                if ((dashes >= 3 && underscores == 0 && ruleMarker == 0)
                        || (underscores >= 3 && dashes == 0 && ruleMarker == 0)
                        || (ruleMarker >= 3 && dashes == 0 && underscores == 0)) {
                    String.valueOf(line.subSequence(state.index, line.length()));
                    BlockStart blockStart = new BlockStart(
                            new RequestHandler2[]{ new HorizontalRuleBlockParser() }
                    );
                    // Moves the index to the line end so the whole line counts as consumed by the
                    // rule.
                    blockStart.newIndex = line.length();
                    return blockStart;
                }
            }

            return null;
        }
    }
}
