/*
 * Orders AnnotatedString ranges by their start offset, ascending. Ranges that start at the same
 * offset compare as equal, so a stable sort keeps their existing order.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import java.util.Comparator;

public final class TextSpanComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Integer.valueOf(((AnnotatedString.Range) obj).getStart()).compareTo(((AnnotatedString.Range) obj2).getStart());
    }
}
