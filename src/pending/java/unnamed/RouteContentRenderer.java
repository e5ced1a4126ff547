/*
 * Content lambda that reads the current StateHolder and the view model's three handlers, then
 * passes them to FeelingContent together with the state's pending state, text, enabled flag and
 * details. It also passes a FeelingEventHandler that is kept in the composer. The body runs when
 * composer.r accepts bit 1 of the flags and whether the flags masked with 17 differ from 16;
 * otherwise composer.G is called.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class RouteContentRenderer implements Function3 {
    public final FeelingViewModel viewModel;
    public final ValueHolder stateProvider;
    public final Long sessionId;
    public final Integer position;
    public final PendingResult segment;
    public final zy6 onSelect;
    public final upe onAction;

    public RouteContentRenderer(FeelingViewModel b, upe c, Long d, Integer e, PendingResult f, zy6 g, upe h) {
        this.viewModel = b;
        this.stateProvider = c;
        this.sessionId = d;
        this.position = e;
        this.segment = f;
        this.onSelect = g;
        this.onAction = h;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope scope = (ComposeScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        scope.getClass();
        if (composer.r(intValue & 1, (intValue & 17) != 16)) {
            ValueHolder state = this.stateProvider;
            // Each getValue call reads the holder's current value, and the same value is read
            // again for text, enabled and details.
            PendingState pendingState = ((StateHolder) state.getValue()).pendingState;
            String text = ((StateHolder) state.getValue()).text;
            boolean enabled = ((StateHolder) state.getValue()).enabled;
            FeelingViewModel model = this.viewModel;
            FeelingChangeHandler changeHandler = model.changeHandler;
            FeelingInputHandler inputHandler = model.inputHandler;
            FeelingActionHandler actionHandler = model.actionHandler;
            // The rebuild check covers state, model, sessionId, position, segment and onSelect.
            // onAction is captured in the handler but is not part of this check.
            boolean changed = composer.M(state) | composer.z(model) | composer.M(this.sessionId) | composer.M(this.position) | composer.z(this.segment) | composer.M(this.onSelect);
            Object remembered = composer.y();
            // A new handler is built and stored with composer.s when a check reports a change or
            // when composer.y returns Composer.Companion.a.
            if (changed || remembered == Composer.Companion.a) {
                FeelingEventHandler handler = new FeelingEventHandler(model, this.sessionId, this.position, this.segment, this.onSelect, state, this.onAction);
                composer.s(handler);
                remembered = handler;
            }
            FeelingComposablesKt.FeelingContent(pendingState, text, enabled, changeHandler, inputHandler, actionHandler, (Function1) remembered, ((StateHolder) state.getValue()).details, composer, 0);
        } else {
            composer.G();
        }
        return Unit.a;
    }
}
