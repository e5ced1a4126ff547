/*
 * Zero-argument action chosen by kind. Kind 0 returns, as a Float, the result of h1 called with
 * 125 on the backdrop state's density. Any other kind makes the navigator go back and returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SourceAction implements Function0 {
    public final int kind;
    public final Object source;

    public SourceAction(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        Object obj = this.source;
        switch (this.kind) {
            case 0:
                return Float.valueOf(((BackdropScaffoldState) obj).requireDensity().h1(125.0f));
            default:
                ((Navigator) obj).goBack();
                return Unit.INSTANCE;
        }
    }
}
