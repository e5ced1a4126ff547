/*
 * Zero-argument callback whose behaviour is chosen by the variant code given at construction. The
 * two captured objects are cast to different types in each variant, so each variant needs
 * arguments of the matching types or a ClassCastException follows.
 */
package unnamed;

import com.jalrilia.comment.CommentsObject;

import io.fenteno.views.presentation.PLYPresentationView;
import io.fenteno.views.presentation.PresentationViewState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackInvoker2 implements Function0 {

    public final int variant;

    public final Object first;

    public final Object second;

    public CallbackInvoker2(int variant, Object first, Object second) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int variant = this.variant;
        Object second = this.second;
        Object first = this.first;
        // Variant 0 passes second to first as a one-argument function. Variant 1 runs first and
        // then second. Any other value calls PLYPresentationView.e and returns its result.
        switch (variant) {
            case 0:
                ((Function1) first).invoke((CommentsObject) second);
                return Unit.INSTANCE;
            case 1:
                Function0 firstAction = (Function0) first;
                Function0 secondAction = (Function0) second;
                firstAction.invoke();
                secondAction.invoke();
                return Unit.INSTANCE;
            default:
                return PLYPresentationView.e((PLYPresentationView) first, (PresentationViewState.ShowWebCheckoutDialog) second);
        }
    }
}
