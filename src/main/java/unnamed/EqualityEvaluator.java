/*
 * Extends the Android TypeEvaluator with an all-equal check, and nests a static helper that
 * performs one such check.
 */
package unnamed;

import android.animation.TypeEvaluator;

import java.io.Serializable;

public interface EqualityEvaluator<T> extends TypeEvaluator<T> {
    boolean allEqual(Serializable serializable, Object obj, Object[] objArr);

    final class EqualityHelper {
        public static boolean allEqual(Object target, Object left, Object[] right) {
            // Returns false as soon as target differs from left; otherwise every element of right
            // must equal left, so an empty array gives true.
            if (!target.equals(left)) {
                return false;
            }
            for (Object item : right) {
                if (!left.equals(item)) {
                    return false;
                }
            }
            return true;
        }
    }
}
