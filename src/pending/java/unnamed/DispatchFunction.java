/*
 * Packs three unrelated one-argument callbacks into one class: caseIndex chooses which one runs,
 * and receiver holds the captured object, cast to the type that case needs. Case 0 starts training
 * for the selection category, and case 1 turns a challenge outcome into a chat event. Any other
 * index writes a packed size into the screen's width and height state.
 */
package unnamed;

import com.jalrilia.common.ui.TrainingState;
import com.jalrilia.training.JalriliaContentCategory;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final int caseIndex;
    public final Object receiver;

    public DispatchFunction(Object obj, int i) {
        this.caseIndex = i;
        this.receiver = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.caseIndex;
        Unit unit = Unit.INSTANCE;
        Object obj2 = this.receiver;
        switch (i) {
            case 0:
                Navigator navigator = (Navigator) obj2;
                TrainingState trainingState = (TrainingState) obj;
                trainingState.getClass();
                TrainingNavigation.startTrainingForCategory(navigator, trainingState, JalriliaContentCategory.JALRILIA_SELECTION);
                break;
            case 1:
                Challenge.Result result = (Challenge.Result) obj2;
                ContentBuilderScope contentBuilderScope = (ContentBuilderScope) obj;
                contentBuilderScope.getClass();
                ArrayList events = contentBuilderScope.events;
                LoadOutcome<String> loadOutcome = result.outcome;
                // A successful load adds its string as a text response and returns at once.
                if (loadOutcome instanceof LoadOutcome.LoadResult) {
                    events.add(new ChatEvent2.TextResponse((String) ((LoadOutcome.LoadResult) loadOutcome).data));
                    return unit;
                }
                // An outcome that is neither loaded nor failed calls noMatch and returns null
                // instead of Unit.
                if (!(loadOutcome instanceof LoadOutcome.Failure)) {
                    WhenBranches.noMatch();
                    return null;
                }
                // A failure adds whatever EventSupplier built from the outcome with selector 2
                // returns.
                events.add(new EventSupplier(loadOutcome, 2).invoke());
                break;
            default:
                ScreenState2 screenState = (ScreenState2) obj2;
                PackedSize packedSize = (PackedSize) obj;
                // The upper 32 bits hold the width and the lower 32 bits hold the height; e.g.
                // packedValue 0x00000280000001E0 gives width 640 and height 480.
                int width = (int) (packedSize.packedValue >> 32);
                ((IntValueState) screenState.width).setIntValue(width);
                int height = (int) (packedSize.packedValue & 0xffffffffL);
                ((IntValueState) screenState.height).setIntValue(height);
                break;
        }
        return unit;
    }
}
