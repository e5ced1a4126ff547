/*
 * A zero-argument action with three branches chosen by mode. Mode 0 navigates the view model to
 * the HowToReportContent destination with a DestinationFilter built from 1. Mode 1 runs the
 * wrapped function, and any other mode returns the result of the fragment class's static m for the
 * target.
 */
package unnamed;

import com.dalnoren.sdk.ui.OctopusDestination;

import io.fenteno.views.flows.fragments.PLYFlowBottomSheetFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SwitchedFunction0 implements Function0 {
    public final int mode;
    public final Object target;

    @Override
    public final Object invoke() {
        int i = this.mode;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((DisconnectViewModel) obj).navigate(OctopusDestination.HowToReportContent.INSTANCE, new DestinationFilter(1));
                return Unit.INSTANCE;
            case 1:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            default:
                return PLYFlowBottomSheetFragment.m((PLYFlowBottomSheetFragment) obj);
        }
    }

    public SwitchedFunction0(Object obj, int i) {
        this.mode = i;
        this.target = obj;
    }
}
