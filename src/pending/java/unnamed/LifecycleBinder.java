/*
 * Attaches the view model's observer to a lifecycle owner. When the new owner differs from the one
 * kept in the controller state, the observer is removed from the previous owner's lifecycle, the
 * new owner is stored, and the observer is added to its lifecycle. Each call returns a new rwe.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Lifecycle;

public final class LifecycleBinder implements Function1 {
    public final kbc $owner;
    public final uve $viewModel;

    public LifecycleBinder(uve viewModel, kbc owner) {
        this.$viewModel = viewModel;
        this.$owner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        f57 scope = (f57) obj;
        // uve is assigned to fue, so the view model is used through its fue type.
        fue controller = this.$viewModel;
        controller.getClass();
        kbc owner = this.$owner;
        // These getClass() calls throw NullPointerException when the controller or owner is null.
        owner.getClass();
        pue controllerState = controller.b_4;
        iue observer = controllerState.r;
        // An equal owner changes nothing, so repeated calls with the same owner never add the
        // observer twice.
        if (!owner.equals(controllerState.n)) {
            kbc previousOwner = controllerState.n;
            // The first binding has no previous owner, so there is nothing to detach.
            if (previousOwner != null) {
                Lifecycle.Event lifecycle = previousOwner.getLifecycle();
                if (lifecycle != null) {
                    lifecycle.d(observer);
                }
            }
            controllerState.n = owner;
            owner.getLifecycle().a(observer);
        }
        return new rwe();
    }
}
