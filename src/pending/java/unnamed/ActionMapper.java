/*
 * A Function1 whose behavior depends on kind. Kind 0 casts its argument to ViewEvent and returns
 * Unit, and kind 1 unboxes a Double and returns Unit. Any other kind passes an Action to
 * FentenoView.Companion.a and returns what that call returns.
 */
package unnamed;

import io.fenteno.internal.presentation.models.Action;
import io.fenteno.views.presentation.views.FentenoView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionMapper implements Function1 {
    public final int kind;

    public ActionMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ViewEvent event = (ViewEvent) obj;
                return Unit.INSTANCE;
            case 1:
                ((Double) obj).doubleValue();
                return Unit.INSTANCE;
            default:
                return FentenoView.Companion.a((Action) obj);
        }
    }
}
