/*
 * One-argument function whose behaviour is chosen by kind. Kind 0 renders a collection element as
 * text. Any other kind consumes a pointer change when the tracking config matches its pointer id,
 * so target holds either a collection or a TrackingConfig.
 */
package unnamed;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;

public final class ConditionalInvoker implements kotlin.jvm.functions.Function1 {
    public final int kind;
    public final Object target;

    public ConditionalInvoker(final Object obj, final int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(final Object obj) {
        switch (this.kind) {
            case 0:
                // element renderer for a collection's toString, guarding against self-reference
                return obj == ((AbstractCollection) this.target) ? "(this Collection)" : String.valueOf(obj);
            default:
                // Every non-zero kind lands here, so target must be a TrackingConfig and the
                // argument a PointerChange, or the casts throw ClassCastException.
                TrackingConfig trackingConfig = (TrackingConfig) this.target;
                PointerChange pointerChange = (PointerChange) obj;
                if (trackingConfig.matches(pointerChange.pointerId)) {
                    pointerChange.consume();
                }
                return Unit.INSTANCE;
        }
    }
}
