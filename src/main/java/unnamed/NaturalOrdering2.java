/*
 * Singleton Guava Ordering that compares two values by their own Comparable.compareTo, and gives
 * ReverseOrdering.INSTANCE as its reverse.
 */
package unnamed;

import com.google.common.collect.Ordering;

import java.io.Serializable;

public final class NaturalOrdering2 extends Ordering implements Serializable {
  public static final NaturalOrdering2 INSTANCE;

  static {
    INSTANCE = new NaturalOrdering2();
  }

  @Override
  public final Ordering reverse() {
    return ReverseOrdering.INSTANCE;
  }

  /**
   * The casts and getClass calls throw before any comparison if either argument is null or not
   * Comparable.
   */
  @Override
  public final int compare(Object object0, Object object1) {
    ((Comparable)object0).getClass();
    ((Comparable)object1).getClass();
    return ((Comparable)object0).compareTo(((Comparable)object1));
  }

  @Override
  public final String toString() {
    return "Ordering.natural()";
  }
}
