/*
 * Zero-argument action chosen by actionId over one captured target: 0 navigates the target
 * Navigator to FixedRoute, 1 dispatches MapAction.Close to the target controller's itemModel, and
 * any other value sets the target MutableState to false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MultiActionRunnable implements Function0 {
    public final int actionId;
    public final Object target;

    /**
     * The target must match the type its actionId expects, or the cast in invoke throws
     * ClassCastException.
     */
    public MultiActionRunnable(Object obj, int i) {
        this.actionId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {

        switch (this.actionId) {
            case 0:
                Navigator.Defaults.navigate((Navigator) this.target, FixedRoute.INSTANCE, null, 6);
                return Unit.INSTANCE;
            case 1:
                ((MediaPickerController) this.target).itemModel.dispatch(MapAction.Close.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((MutableState) this.target).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
