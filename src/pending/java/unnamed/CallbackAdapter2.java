/*
 * One-argument callback whose behavior depends on kind. Kind 0 takes an edited string, copies the
 * state held in a MutableState with that string passed in, and sends the copy to a view model. Any
 * other kind sets an action event's kind to 3 and its label from the two stored strings.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CallbackAdapter2 implements Function1 {
    /**
     * 0 selects the state update; every other value selects the event branch.
     */
    public final int kind;
    public final Object first;
    public final Object second;

    public CallbackAdapter2(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                CustomFieldEditorViewModel customFieldEditorViewModel = (CustomFieldEditorViewModel) obj3;
                MutableState state = (MutableState) obj2;
                String str = (String) obj;
                // getClass throws a NullPointerException on a null argument before it is used.
                str.getClass();
                // The copy starts from the state's current value, and the new string goes in one
                // argument slot before it reaches updateState.
                customFieldEditorViewModel.updateState(CorporateModeState.copy((CorporateModeState) state.getValue(), 0, null, null, null, null, false, null, null, null, null, str, null, null, false, null, 31743));
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj3;
                String str3 = (String) obj2;
                ActionEvent actionEvent = (ActionEvent) obj;
                actionEvent.getClass();
                ActionDispatcher5.setKind(actionEvent, 3);
                // For example, first "Save" and second "Button" give the label "Save. Button".
                ActionDispatcher5.setLabel(actionEvent, str2 + ". " + str3);
                return Unit.INSTANCE;
        }
    }
}
