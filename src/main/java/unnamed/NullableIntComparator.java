/*
 * Comparator over Integer values that gives -1 its own place and orders every other pair by
 * subtraction.
 */
package unnamed;

import java.util.Comparator;

public final class NullableIntComparator implements Comparator {
    // -1 sorts before every other value
    @Override
    public final int compare(Object obj, Object obj2) {
        Integer num = (Integer) obj;
        Integer num2 = (Integer) obj2;
        // Traced: (-1, -1) gives 0, (-1, 5) gives -1, (5, -1) gives 1, and (3, 7) gives 3 - 7 =
        // -4; a null argument throws NullPointerException.
        return num.intValue() == -1 ? num2.intValue() == -1 ? 0 : -1 : num2.intValue() == -1 ? 1 : num.intValue() - num2.intValue();
    }
}
