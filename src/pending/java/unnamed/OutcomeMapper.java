/*
 * UnaryOperator that calls PLYPresentationViewController.a with the stored outcome first and each
 * received outcome second, and returns that call's result.
 */
package unnamed;

import io.fenteno.ext.presentation.PLYPresentationOutcome;
import io.fenteno.views.presentation.PLYPresentationViewController;

import j$.util.function.Function$_CC;

import java.util.function.Function;
import java.util.function.UnaryOperator;

public final class OutcomeMapper implements UnaryOperator {
    public final PLYPresentationOutcome outcome;

    public OutcomeMapper(PLYPresentationOutcome pLYPresentationOutcome) {
        this.outcome = pLYPresentationOutcome;
    }

    /**
     * andThen and compose use Function$_CC's default chaining, so this operator can be combined
     * like any Function.
     */
    public Function andThen(Function function) {
        return Function$_CC.$default$andThen(this, function);
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        // The argument is cast to PLYPresentationOutcome, so an argument of any other type fails
        // with ClassCastException.
        return PLYPresentationViewController.a(this.outcome, (PLYPresentationOutcome) obj);
    }

    public Function compose(Function function) {
        return Function$_CC.$default$compose(this, function);
    }
}
