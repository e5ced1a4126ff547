/*
 * A singleton comparator that sorts Comparable values in descending order by swapping the operands
 * of compareTo. reversed() hands back Kotlin's natural-order comparator, so reversing yields
 * ascending order, and the thenComparing overrides defer to the interface defaults.
 */
package unnamed;


import java.util.Comparator;
import java.util.function.Function;
import java.util.function.ToDoubleFunction;
import java.util.function.ToIntFunction;
import java.util.function.ToLongFunction;

public final class ReverseComparator implements Comparator {
    public static final ReverseComparator INSTANCE = new ReverseComparator();

    @Override // java.util.Comparator
    public final int compare(Object t1, Object t2) {
        // These casts throw ClassCastException for arguments that are not Comparable.
        Comparable firstValue = (Comparable) t1;
        Comparable secondValue = (Comparable) t2;
        // These getClass calls throw NullPointerException for a null argument before compareTo
        // runs.
        firstValue.getClass();
        secondValue.getClass();
        // The operands are swapped: comparing 1 with 2 calls 2.compareTo(1), which is positive, so
        // 2 sorts ahead of 1.
        return secondValue.compareTo(firstValue);
    }

    @Override // java.util.Comparator
    public final java.util.Comparator<Comparable<Object>> reversed() {
        // Rather than wrapping this comparator again, reversing returns the plain ascending
        // natural order.
        return (java.util.Comparator<Comparable<Object>>) (java.util.Comparator) kotlin.comparisons.ComparisonsKt.naturalOrder();
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparing(java.util.Comparator comparator) {
        return Comparator.super.thenComparing(comparator);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparing(Function function) {
        return Comparator.super.thenComparing(function);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparing(Function function, java.util.Comparator comparator) {
        return Comparator.super.thenComparing(function, comparator);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparingDouble(ToDoubleFunction toDoubleFunction) {
        return Comparator.super.thenComparingDouble(toDoubleFunction);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparingInt(ToIntFunction toIntFunction) {
        return Comparator.super.thenComparingInt(toIntFunction);
    }

    @Override // java.util.Comparator
    public java.util.Comparator thenComparingLong(ToLongFunction toLongFunction) {
        return Comparator.super.thenComparingLong(toLongFunction);
    }
}
