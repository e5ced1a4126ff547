/*
 * Function0 that delegates each call to ContentType2.create.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultProvider2 implements Function0 {
    @Override
    public final Object invoke() {
        return ContentType2.create();
    }
}
