/*
 * A callback whose behaviour is chosen by kind. Kinds 0 and 1 only touch their argument and
 * return, while any other kind logs whether a set call ended in an error or in success.
 */
package unnamed;

import io.fenteno.models.PLYError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultLogger implements Function1 {
    public final int kind;

    public ResultLogger(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 1:
                ((MapViewScope) obj).getClass();
                return Unit.INSTANCE;
            default:
                PLYError pLYError = (PLYError) obj;
                // A null error is the success case; a non-null error is appended to the message in
                // its string form.
                if (pLYError != null) {
                    AppLogger.logger.log("Fenteno setFenteno error " + pLYError);
                } else {
                    AppLogger.logger.log("Fenteno setFenteno success");
                }
                return Unit.INSTANCE;
        }
    }
}
