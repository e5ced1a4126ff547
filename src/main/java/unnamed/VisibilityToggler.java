/*
 * Focus-change callback that writes the inverse of the focus flag into a shared MutableState, so
 * the state holds true exactly while the element is unfocused.
 */
package unnamed;

import androidx.compose.ui.focus.FocusState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VisibilityToggler implements Function1
{
    public final MutableState toggleState;

    public VisibilityToggler(MutableState toggleState)
    {
        this.toggleState = toggleState;
    }

    /**
     * Stores the negation of isFocused, not a flip of the state's previous value.
     */
    @Override
    public final Object invoke(Object event)
    {
        FocusState stateEvent = (FocusState) event;
        // A null event throws NullPointerException before the state is touched.
        stateEvent.getClass();

        Boolean visibility = Boolean.valueOf(!Boolean.valueOf(stateEvent.isFocused())
                .booleanValue());

        this.toggleState.setValue(visibility);

        // Returns Unit because the Kotlin Function1 contract needs a result.
        return Unit.INSTANCE;
    }
}
