/*
 * Zero-argument callback whose kind, fixed at construction, picks one of three actions on target:
 * a training overlay step, building an input connection, or flipping a boolean state. Kind 1
 * returns the new connection, and the other kinds return Unit.
 */
package unnamed;

import android.view.inputmethod.BaseInputConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class OverlayActionCallback implements Function0 {
    public final int kind;
    public final Object target;

    public OverlayActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                TrainingViewModel2 training = (TrainingViewModel2) this.target;
                // Ordinal 0 confirms exit. Ordinals 1 and 3 show the DEFAULT overlay after
                // resetting the lobby or resuming training. Ordinal 2 clears the error and shows
                // CLOSE_OVERLAY. Ordinal 4 does nothing.
                int ordinal = ((PlayerState3) training.uiState.getValue()).difficulty.ordinal();
                if (ordinal == 0) {
                    training.confirmExit();
                } else if (ordinal == 1) {
                    training.resetLobby();
                    training.showDialog(OverlayType.DEFAULT);
                } else if (ordinal == 2) {
                    training.clearError();
                    training.showDialog(OverlayType.CLOSE_OVERLAY);
                } else if (ordinal == 3) {
                    training.resumeTraining2();
                    training.showDialog(OverlayType.DEFAULT);
                } else if (ordinal != 4) {
                    Unreachable.fail();
                    return null;
                }
                break;
            case 1:
                // The false argument is the fullEditor flag of BaseInputConnection.
                return new BaseInputConnection(((ResultHandler3) this.target).view, false);
            default:
                upe mutableState = (upe) this.target;
                // Reads the current Boolean and stores its negation, so true becomes false and
                // false becomes true.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                break;
        }
        return Unit.INSTANCE;
    }

}
