/*
 * Ignores its argument and returns a TransitionPair: enter is slideIn with ClickHandler4(0) plus
 * fadeIn, and exit is slideOut with OffsetProvider plus fadeOut.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StateHolderFactory implements Function1 {
    @Override
    public final Object invoke(Object scope) {
        StateHolder4 a = ComposeStateFactory.slideIn(1, null, new ClickHandler4(0)).plus(ComposeStateFactory.fadeIn(null, 3));
        ObservableHolder b = ComposeStateFactory.slideOut(1, null, new OffsetProvider()).plus(ComposeStateFactory.fadeOut(null, 3));
        return new TransitionPair(a, b);
    }
}
