/*
 * Layout lambda that places three items. The first reference goes to y4h.a.w at offsets 0, 0; the
 * second is placed at the first reference's c_3; the anchor is placed at that value minus half of
 * its own c_3.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ConstraintChainLambda implements Function1 {
    public final ArrayList references;
    public final y4h anchor;

    public ConstraintChainLambda(y4h anchor, ArrayList references) {
        this.references = references;
        this.anchor = anchor;
    }

    @Override
    public final Object invoke(Object obj) {
        y4h.a layout = (y4h.a) obj;
        ArrayList references = this.references;
        y4h.a.w(layout, (y4h) references.get(0), 0, 0);
        layout.v((y4h) references.get(1), 0, ((y4h) references.get(0)).c_3, 0.0f);
        // For example, a first c_3 of 100 and an anchor c_3 of 40 give an offset of 100 - 20 = 80.
        layout.v(this.anchor, 0, ((y4h) references.get(0)).c_3 - (this.anchor.c_3 / 2), 0.0f);
        return Unit.INSTANCE;
    }
}
