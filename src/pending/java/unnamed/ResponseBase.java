/*
 * Base RequestHandler2 with default behaviour. Type checks decide the interactive, matching and
 * streaming answers, spans go to the node from getNode(), the three callbacks do nothing, and
 * there are no items.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public abstract class ResponseBase implements RequestHandler2 {
    @Override
    public boolean isInteractive() {
        // True only for BlockQuoteParser subclasses; matches uses the same test and ignores its
        // argument.
        return this instanceof BlockQuoteParser;
    }

    @Override
    public void forwardTo(SpanInfo span) {
        // getNode() must return a non-null node.
        getNode().add(span);
    }

    @Override
    public boolean isStreaming() {
        return this instanceof StreamingHandler;
    }

    @Override
    public boolean matches(Visitable visitable) {
        return this instanceof BlockQuoteParser;
    }

    @Override
    public void onHeaderReceived(Header header) {
    }

    @Override
    public void onTrailerReceived(TextSegment textSegment) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public List<ItemEntry<?>> getItems() {
        // Shared immutable empty list; callers cannot add to it.
        return Collections.EMPTY_LIST;
    }
}
