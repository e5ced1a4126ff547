/*
 * Returns its first argument, a String, unchanged after opening and closing an empty replace group
 * on the composer; the third argument must be a Number.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

public final class PassThroughLambda implements Function3 {
    public static final PassThroughLambda INSTANCE = new PassThroughLambda();

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        String old = (String) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        composer.startReplaceGroup(-1522865137);
        composer.endReplaceGroup();
        return old;
    }
}
