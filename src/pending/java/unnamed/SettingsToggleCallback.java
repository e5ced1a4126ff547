/*
 * One Function1 class serving two callbacks chosen by variant, with receiver and argument typed
 * differently in each. Variant 0 takes a Boolean and passes SettingsUpdate.copy of the
 * ValueHolder's current value, with that Boolean as the fourth value after the source, to
 * SessionViewModel3.updateState; any other variant disables the PlayerControl and then invokes the
 * Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SettingsToggleCallback implements Function1 {
    public final int variant;
    public final Object receiver;
    public final Object argument;

    public SettingsToggleCallback(int i, Object obj, Object obj2) {
        this.variant = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj2) {
        int i = this.variant;
        Object obj = this.argument;
        Object obj3 = this.receiver;
        switch (i) {
            case 0:
                SessionViewModel3 sessionViewModel3 = (SessionViewModel3) obj3;
                ValueHolder valueHolder = (ValueHolder) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                sessionViewModel3.updateState(SettingsUpdate.copy((SettingsUpdate) valueHolder.getValue(), null, false, false, booleanValue, false, false, false, null, null, null, false, false, false, null, 16375));
                break;
            default:
                // The invoke argument must be a ComponentRecord: anything else fails the cast, and
                // null fails getClass.
                PlayerControl playerControl = (PlayerControl) obj3;
                Function0 function0 = (Function0) obj;
                ((ComponentRecord) obj2).getClass();
                playerControl.setEnabled(false);
                function0.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
