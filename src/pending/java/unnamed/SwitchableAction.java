/*
 * Function1 with two behaviors chosen by kind: 0 treats the argument as a
 * SemanticsPropertyReceiver and the payload as a String, any other value places the payload
 * Placeable at (0, 0) in the PlacementScope argument.
 */
package unnamed;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

public final class SwitchableAction implements Function1 {
    public final Object payload;
    public final int kind;

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        Object obj2 = this.payload;
        switch (i) {
            case 0:
                SemanticsPropertyReceiver actionEvent = (SemanticsPropertyReceiver) obj;
                AnnotatedString resultPair = new AnnotatedString((String) obj2);
                KProperty[] properties = ActionDispatcher5.properties;
                // The string, wrapped as an AnnotatedString, becomes the only entry of the LABELS
                // list, and mode 0 is then set on the same receiver.
                actionEvent.set(PropertyKeys.LABELS, ListUtils.listOf(resultPair));
                ActionDispatcher5.setMode(actionEvent, 0);
                break;
            default:
                Placeable.PlacementScope.placeRelative((Placeable.PlacementScope) obj, (Placeable) obj2, 0, 0);
                break;
        }
        return Unit.INSTANCE;
    }

    public SwitchableAction(Object obj, int i) {
        this.kind = i;
        this.payload = obj;
    }
}
