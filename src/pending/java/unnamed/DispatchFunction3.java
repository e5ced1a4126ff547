/*
 * Picks its action by the kind given at construction and returns Unit: kind 0 draws on its
 * argument through ImagePainter.draw in red with ErrorComposables.dashedStroke; any other kind
 * only casts its argument to ActionEvent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction3 implements Function1 {
    public final int kind;

    public DispatchFunction3(int n) {
        super();
        kind = n;
    }

    @Override
    public final Object invoke(Object object) {
        Object p0_ = object;
        switch (kind) {
            case 0:
                yb7 scope = (yb7) p0_;
                scope.getClass();
                ImagePainter.draw(scope, Color2.RED, 0L, 0L, 0L, ErrorComposables.dashedStroke, 238);
                return Unit.INSTANCE;
            default:
                p0_ = (ActionEvent) p0_;
                return Unit.INSTANCE;
        }
    }
}
