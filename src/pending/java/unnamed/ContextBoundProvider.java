/*
 * Builds a ContextResources value from the stored context and the includeDebug flag on every call;
 * nothing is cached here, so each invoke calls build again.
 */
package unnamed;

import android.content.Context;

import kotlin.jvm.functions.Function0;

public final class ContextBoundProvider implements Function0 {
    public final boolean includeDebug;
    public final Context context;

    public ContextBoundProvider(Context context, boolean includeDebug) {
        this.includeDebug = includeDebug;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        boolean includeDebug = this.includeDebug;
        return ContextResources.build(context, includeDebug);
    }
}
