/*
 * Callback whose action depends on kind. With kind 0 the payload is a label string, and the
 * incoming ActionEvent gets kind 0 and that label. With any other kind, the payload as a Function1
 * and the PLYError argument go to Fenteno.n, and its result is returned.
 */
package unnamed;

import io.fenteno.ext.Fenteno;
import io.fenteno.models.PLYError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ErrorHandlerLambda implements Function1 {
    public final int kind;
    /**
     * The payload's type depends on kind; a mismatch fails with ClassCastException when invoked,
     * not when constructed.
     */
    public final Object payload;

    public ErrorHandlerLambda(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }

    @Override
    public final Object invoke(Object o) {
        int kind = this.kind;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                String str = (String) payload;
                ActionEvent event = (ActionEvent) o;
                ActionDispatcher5.setKind(event, 0);
                ActionDispatcher5.setLabel(event, str);
                return Unit.INSTANCE;
            default:
                return Fenteno.n((Function1) payload, (PLYError) o);
        }
    }
}
