/*
 * Joins the iterator's non-null parts into a builder using the delegate joiner's separator and
 * conversion, skipping nulls entirely.
 */
package unnamed;

import java.io.IOException;
import java.util.Iterator;

public final class JoinerAppender extends Joiner {
    public final Joiner delegate;

    public JoinerAppender(Joiner joiner, Joiner joiner2) {
        super(joiner2);
        this.delegate = joiner;
    }

    @Override
    public final void appendTo(StringBuilder sb, Iterator it) throws IOException {
        java.util.Objects.requireNonNull(it, "parts");
        Joiner joiner;
        // Consumes parts until the first non-null one, which is appended with no leading
        // separator. An empty or all-null iterator appends nothing.
        while (true) {
            boolean zHasNext = it.hasNext();
            joiner = this.delegate;
            if (!zHasNext) {
                break;
            }
            Object next = it.next();
            if (next != null) {
                ((Appendable) sb).append(joiner.toCharSequence(next));
                break;
            }
        }
        // Every later non-null part is preceded by the separator, so parts a, null, b give "a",
        // then the separator, then "b".
        while (it.hasNext()) {
            Object next2 = it.next();
            if (next2 != null) {
                ((Appendable) sb).append((CharSequence) joiner.separator);
                ((Appendable) sb).append(joiner.toCharSequence(next2));
            }
        }
    }
}
