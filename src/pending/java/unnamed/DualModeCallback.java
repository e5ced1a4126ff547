/*
 * Function whose behavior depends on a mode chosen at construction, and whose owner's type depends
 * on that mode. Mode 0 takes a Boolean and drives a MediaPickerController's chat view model. Any
 * other mode passes a PLYPlan to Fenteno.h, with the owner as the function, and returns the
 * result.
 */
package unnamed;

import io.fenteno.ext.Fenteno;
import io.fenteno.models.PLYPlan;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DualModeCallback implements Function1 {
    public final int mode;
    public final Object owner;

    public DualModeCallback(Object obj, int i) {
        this.mode = i;
        this.owner = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                boolean value = ((Boolean) obj).booleanValue();

                MediaPickerController controller = (MediaPickerController) this.owner;
                ChatViewModel chatViewModel = controller.itemModel;
                // False dispatches Hide. True dispatches Show and then launches the camera, in
                // that order.
                if (!value) {
                    chatViewModel.dispatch(MapAction.Hide.INSTANCE);
                } else {
                    chatViewModel.dispatch(MapAction.Show.INSTANCE);

                    controller.launchCamera();

                    return Unit.INSTANCE;
                }

                return Unit.INSTANCE;
            default:
                break;
        }
        // Every mode other than 0 reaches this point, so in those modes the owner must be a
        // Function1 and the argument a PLYPlan.
        PLYPlan plan = (PLYPlan) obj;
        Function1 lambda = (Function1) this.owner;
        Object result = Fenteno.h(lambda, plan);
        return result;
    }
}
