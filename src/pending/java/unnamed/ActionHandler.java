/*
 * Two-argument callback whose kind picks the action: kind 0 turns a map item's delegate on or off,
 * and any other kind publishes a displayed state with an id and a position to a shared state flow.
 */
package unnamed;

import android.os.RemoteException;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ActionHandler implements Function2 {
  public final int kind;

    public ActionHandler(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object param, Object viewModel) {
        switch (this.kind) {
            case 0:
                final MapViewItem this$0 = (MapViewItem) param;
                // Unboxing a null flag, or a null position below, throws NullPointerException.
                final boolean value = (Boolean) viewModel;
                this$0.getClass();
                MapViewScope childInput = this$0.mapScope;
                try {
                    childInput.delegate.setEnabled(value);
                    return Unit.INSTANCE;
                } catch (RemoteException e) {
                    // A remote failure is reported, and the call returns null instead of Unit.
                    ErrorReporter2.report(
                            e
                    );
                    return null;
                }
            default:
                String id = (String) param;
                final double position = (Double) viewModel;
                MutableStateFlow viewModel2 = ViewingStateHolder.state;
                Object value2;

                // The new state never depends on the old one; the loop only retries when another
                // writer changes the flow between the read and compareAndSet.
                do {
                    value2 = viewModel2.getValue();
                    ViewingState currentState = (ViewingState) value2;
                } while (!viewModel2.compareAndSet(value2, new ViewingState.Displayed(id, position)));
                return Unit.INSTANCE;
        }
    }
}
