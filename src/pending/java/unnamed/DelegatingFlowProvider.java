/*
 * Lets an existing modifier factory serve as a ContentScope; it keeps no state beyond the wrapped
 * factory, so every result it returns is exactly the delegate's.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Adds ContentScope to an existing factory. Both calls go to the delegate unchanged.
 */
public final class DelegatingFlowProvider implements ContentScope, ComposeModifierFactory2 {
    /**
     * Not null-checked here; a null delegate fails with a NullPointerException only when
     * createState or modify is first called.
     */
    public final ComposeModifierFactory2 delegate;

    public DelegatingFlowProvider(ComposeModifierFactory2 composeModifierFactory2) {
        this.delegate = composeModifierFactory2;
    }

    @Override
    public final RideState<ExitState> createState() {
        return this.delegate.createState();
    }

    @Override
    public final Modifier modify(Modifier modifier, StateHolder4 stateHolder4, ObservableHolder observableHolder) {
        return this.delegate.modify(modifier, stateHolder4, observableHolder);
    }
}
