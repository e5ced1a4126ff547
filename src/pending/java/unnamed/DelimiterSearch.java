/*
 * A two-argument function for delimiter searching: given a CharSequence and a start index, it
 * returns a Pair of the index PolylineUtils.E gives for the stored delimiters and 1, or null when
 * that index is negative.
 */
package unnamed;

import java.util.Objects;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;

public final class DelimiterSearch implements Function2 {

    public final char[] $delimiters;

    public DelimiterSearch(char[] delimiters) {
        this.$delimiters = delimiters;
    }

    @Override
    public final Pair invoke(Object obj, Object obj2) {
        CharSequence charSequence = (CharSequence) obj;
        int intValue = ((Number) obj2).intValue();
        Objects.requireNonNull(charSequence);
        int index = PolylineUtils.E(charSequence, this.$delimiters, intValue, false);
        if (index < 0) {
            return null;
        }
        return new Pair(index, 1);
    }
}
