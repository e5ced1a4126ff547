/*
 * No-argument function that returns a new vfj on every call.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class NewInstanceFactory implements Function0 {
    public NewInstanceFactory() {
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return new vfj();
    }
}
