/*
 * Deferred action whose target and behaviour depend on mode. Mode 0 invalidates the node of an
 * OverlaySettingsFragment through its owner, and any other mode sets a MutableState to true.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction3 implements Function0
{
    public final int mode;
    public final Object target;

    public DeferredAction3(final Object target, final int mode)
    {
        super();
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke()
    {
        final int n = this.mode;
        final Object target = this.target;
        switch (n) {
            case 0:
                final Closeable2 f = NodeChainAccessKt.requireNode((OverlaySettingsFragment) target);
                // A node already marked released is skipped, so invalidate is only requested for
                // nodes still in use.
                if (!f.released) {
                    ViewRootProvider.requireOwner(f).invalidate(f);
                }
                return Unit.INSTANCE;
            default:
                ((MutableState) target).setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
