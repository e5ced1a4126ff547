/*
 * Function that returns the value field of a NavigationState argument, and throws on null or on
 * another type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NavigationStateSelector implements Function1 {

    @Override
    public final Object invoke(Object state) {
        NavigationState navigationState = (NavigationState) state;
        navigationState.getClass();
        return navigationState.value;
    }
}
