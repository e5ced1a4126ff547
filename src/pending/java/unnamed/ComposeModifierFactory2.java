/*
 * Pairs a RideState factory with a Modifier transform that takes an EnterAnimation and a
 * StateHolder4.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public interface ComposeModifierFactory2 {
    RideState<TransitionState> createState();

    Modifier modify(Modifier modifier, EnterAnimation enterAnimation, StateHolder4 stateHolder4);
}
