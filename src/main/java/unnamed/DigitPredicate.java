/*
 * Kotlin predicate that returns true for a boxed Character from '0' through '9', since ':' is the
 * character just after '9'.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DigitPredicate implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        char ch = ((Character) obj).charValue();
        return Boolean.valueOf('0' <= ch && ch < ':');
    }
}
