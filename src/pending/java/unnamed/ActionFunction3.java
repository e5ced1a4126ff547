/*
 * Runs one of two actions on its payload, picked by kind. Kind 0 flips a DrawerState; any other
 * kind returns the result of PLYFlowDialogFragment.j for the payload. A payload of the wrong type
 * for its kind throws ClassCastException.
 */
package unnamed;

import io.fenteno.views.flows.fragments.PLYFlowDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionFunction3 implements Function0
{
    public final int kind;

    public final Object payload;

    public ActionFunction3(Object payload, int kind)
    {
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke()
    {
        switch (this.kind)
        {
            case 0:
                DrawerState drawerToggle = (DrawerState) this.payload;
                // Any state other than Open becomes Open.
                drawerToggle.setState(drawerToggle.getState() == FlowVisibility.Open
                        ? FlowVisibility.Closed : FlowVisibility.Open);
                return Unit.INSTANCE;
            default:
                return PLYFlowDialogFragment.j((PLYFlowDialogFragment) this.payload);
        }
    }

}
