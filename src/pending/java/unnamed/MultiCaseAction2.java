/*
 * Acts as a one-argument function whose branch is fixed by caseIndex at construction, with first
 * and second holding the objects that branch casts and uses on each call.
 */
package unnamed;

import com.cynovia.domyos.DCCompletionBlock;
import com.cynovia.domyos.DCTreadmill;
import com.jalrilia.api.helper.model.me.AudioParametersModel;
import com.jalrilia.api.helper.model.me.ParametersModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * caseIndex 0 forwards to DCTreadmill.n0. Every other value updates one audio flag from a boolean.
 */
public final class MultiCaseAction2 implements Function1 {
    public final int caseIndex;
    /**
     * first and second are untyped, so each branch casts them on every call, and a pairing that
     * does not match caseIndex fails with ClassCastException inside invoke rather than in the
     * constructor.
     */
    public final Object first;
    public final Object second;

    public MultiCaseAction2(int caseIndex, Object first, Object second) {
        this.caseIndex = caseIndex;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object o) {
        int caseIndex = this.caseIndex;
        Object second = this.second;
        Object first = this.first;
        switch (caseIndex) {
            case 0:
                // The argument is cast to Unit, and whatever n0 returns is passed back unchanged.
                return DCTreadmill.n0((DCTreadmill) first, (DCCompletionBlock) second, (Unit) o);
            default:
                {
                    ParametersViewModel viewModel = (ParametersViewModel) first;
                    ParametersModel model = (ParametersModel) second;
                    // Unboxing throws NullPointerException when o is null.
                    boolean booleanValue = (Boolean) o;
                    // Builds new audio parameters from model.getAudio() with booleanValue and
                    // hands them to the view model.
                    viewModel.updateAudio(AudioParametersModel.copyWith(model.getAudio(), false, booleanValue, false, 5));
                    return Unit.INSTANCE;
                }
        }
    }
}
