/*
 * Each invoke delegates to ResolverRegistry.instance.resolve(); no result is kept here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyResolver implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return ResolverRegistry.instance.resolve();
    }
}
