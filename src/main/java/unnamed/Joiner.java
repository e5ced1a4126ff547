/*
 * Joins objects into text with a fixed separator, either as plain items or as key=value map
 * entries. The nested MapJoiner borrows the outer joiner's separator and its element conversion.
 * join creates a StringBuilder, appendToQuietly fills it, and every element passes through
 * toCharSequence.
 */
package unnamed;

import java.util.Objects;

import java.io.IOException;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;

public class Joiner {
    public final String separator;

    public static final class MapJoiner {

        public final Joiner joiner;

        public MapJoiner(Joiner joiner) {
            this.joiner = joiner;
        }

        /**
         * The first entry is written before the loop so the separator goes only between entries.
         * Entries a=1 and b=2 with separator ";" give "a=1;b=2"; an empty iterator appends
         * nothing.
         */
        public final void appendTo(StringBuilder sb, Iterator<? extends Map.Entry<?, ?>> it) throws IOException {
            if (it.hasNext()) {
                Map.Entry<?, ?> entry = it.next();
                Object key = entry.getKey();
                Joiner joiner = this.joiner;
                ((Appendable) sb).append(joiner.toCharSequence(key));
                ((Appendable) sb).append((CharSequence) "=");
                ((Appendable) sb).append(joiner.toCharSequence(entry.getValue()));
                while (it.hasNext()) {
                    ((Appendable) sb).append((CharSequence) joiner.separator);
                    Map.Entry<?, ?> next = it.next();
                    ((Appendable) sb).append(joiner.toCharSequence(next.getKey()));
                    ((Appendable) sb).append((CharSequence) "=");
                    ((Appendable) sb).append(joiner.toCharSequence(next.getValue()));
                }
            }
        }
    }

    public Joiner(String str) {
        Objects.requireNonNull(str);
        this.separator = str;
    }

    /**
     * Uses the same first-then-rest pattern: x, y, z with ", " yield "x, y, z".
     */
    public void appendTo(StringBuilder sb, Iterator<?> it) throws IOException {
        if (it.hasNext()) {
            ((Appendable) sb).append(toCharSequence(it.next()));
            while (it.hasNext()) {
                ((Appendable) sb).append((CharSequence) this.separator);
                ((Appendable) sb).append(toCharSequence(it.next()));
            }
        }
    }

    /**
     * The checked IOException comes from the Appendable signature; any caught one is passed to
     * AssertionErrorHandler.fail instead of being rethrown.
     */
    public final void appendToQuietly(StringBuilder sb, Iterator<?> it) {
        try {
            appendTo(sb, it);
        } catch (IOException e) {
            AssertionErrorHandler.fail(e);
        }
    }

    public final String join(Collection<?> collection) {
        Iterator<?> it = collection.iterator();
        StringBuilder sb = new StringBuilder();
        appendToQuietly(sb, it);
        return sb.toString();
    }

    public CharSequence toCharSequence(Object obj) {
        // Null elements, keys or values fail here. A CharSequence passes through unchanged;
        // anything else goes through toString.
        Objects.requireNonNull(obj);
        return obj instanceof CharSequence ? (CharSequence) obj : obj.toString();
    }

    /**
     * Copies only the separator.
     */
    public Joiner(Joiner other) {
        this.separator = other.separator;
    }
}
