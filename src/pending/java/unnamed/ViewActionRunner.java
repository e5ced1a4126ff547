/*
 * No-argument action chosen by kind: kind 0 calls c() on a MapView target, and any other kind sets
 * a MutableState target to false; both return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.osmdroid.views.MapView;

public final class ViewActionRunner implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * The target's runtime type must match the kind, or invoke fails with ClassCastException.
     */
    public ViewActionRunner(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((MapView) this.target).c();
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
