package unnamed;

import j$.util.Comparator$_CC;

import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

/**
 * This orders Comparables in reverse natural order. For example, compare(1, 2) is positive, so 2
 * sorts first.
 */
public final class ReverseComparator implements Comparator, j$.util.Comparator {
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    @Override // java.util.Comparator
    public final int compare(Object t1, Object t2) {
        Comparable firstValue = (Comparable) t1;
        Comparable secondValue = (Comparable) t2;
        // Null elements throw NullPointerException instead of sorting to either end.
        firstValue.getClass();
        secondValue.getClass();
        // The operands are swapped rather than negating the result, which avoids overflow at
        // Integer.MIN_VALUE.
        return secondValue.compareTo(firstValue);
    }

    @Override // java.util.Comparator
    public final java.util.Comparator<Comparable<Object>> reversed() {
        return (java.util.Comparator<Comparable<Object>>) (java.util.Comparator) NaturalComparator.INSTANCE;
    }

    @Override // j$.util.Comparator
    public java.util.Comparator thenComparing(java.util.Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, comparator);
    }

    @Override // j$.util.Comparator
    public java.util.Comparator thenComparing(Function function) {
        return Comparator$_CC.$default$thenComparing(this, function);
    }

    @Override // j$.util.Comparator
    public java.util.Comparator thenComparing(Function function, java.util.Comparator comparator) {
        return Comparator$_CC.$default$thenComparing(this, function, comparator);
    }

    @Override // j$.util.Comparator
    public java.util.Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator$_CC.$default$thenComparingDouble(this, toDoubleFunction);
    }

    @Override // j$.util.Comparator
    public java.util.Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator$_CC.$default$thenComparingInt(this, toIntFunction);
    }

    @Override // j$.util.Comparator
    public java.util.Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator$_CC.$default$thenComparingLong(this, toLongFunction);
    }
}
