/*
 * One-argument function that ignores its argument and builds a new SecuredData on every call,
 * never reusing an instance.
 */
package unnamed;

import com.dalnoren.sdk.data.local.data.SecuredData;

import kotlin.jvm.functions.Function1;

public final class SecuredDataFactory implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return new SecuredData();
    }
}
