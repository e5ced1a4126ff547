/*
 * Immutable holder for the pieces produced by a parse: segments, tokens, nodes, delimiter
 * characters and a context map. The constructor stores the given collections as they are, without
 * copying, so later changes made by the caller show through.
 */
package unnamed;

import java.util.List;
import java.util.Set;

public final class ParseResult {
    public final MapHolder2 context;
    public final Set<Character> delimiters;
    public final List<ScreenFactory> nodes;
    public final List<CharacterSetSource> segments;
    public final List<TokenComparator> tokens;

    public ParseResult(List<CharacterSetSource> segments, List<TokenComparator> tokens, List<ScreenFactory> nodes, Set<Character> delimiters, MapHolder2 context) {
        this.segments = segments;
        this.tokens = tokens;
        this.nodes = nodes;
        this.delimiters = delimiters;
        this.context = context;
    }
}
