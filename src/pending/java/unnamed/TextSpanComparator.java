package unnamed;

import java.util.Comparator;

public final class TextSpanComparator<T> implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return Integer.valueOf(((AnnotatedText.Range) obj).start).compareTo(((AnnotatedText.Range) obj2).start);
    }
}
