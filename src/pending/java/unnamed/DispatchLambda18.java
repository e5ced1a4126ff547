/*
 * One Function1 whose attrs value picks among three behaviours. 0 pairs an Integer with itself. 1
 * moves a RemoteConfigState to the next MapType. Any other value sets the trigger key to Unit on
 * an ActionEvent.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class DispatchLambda18 implements Function1 {
    public final int attrs;

    public DispatchLambda18(int i) {
        this.attrs = i;
    }

    @Override
    public final Object invoke(Object event) {
        switch (this.attrs) {
            case 0:
                {
                    // For example, 5 gives pairOf(5, 5).
                    Integer value = (Integer) event;
                    return IntegerPairs.pairOf(value, value);
                }

            case 1:
                {
                    RemoteConfigState state = (RemoteConfigState) event;
                    MapType current = state.mapType;
                    // With three constants, ordinal 2 gives (2 + 1) % 3 = 0, so the last type
                    // wraps to the first.
                    MapType[] mapTypes = MapType.values();
                    // switch to the next map type, wrapping around
                    return RemoteConfigState.copy$default(state, null, null, null, null, mapTypes[(current.ordinal() + 1) % mapTypes.length], false, 1919);
                }

            default:
                {
                    ActionEvent action = (ActionEvent) event;
                    KProperty<Object>[] properties = KeyDelegates.delegatedProperties;
                    PropertyKey key = PropertyKeys.trigger;
                    Unit unit = Unit.INSTANCE;
                    // Returns the same Unit instance that was stored under the key.
                    action.set(key, unit);
                    return unit;
                }
        }
    }
}
