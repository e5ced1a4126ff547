/*
 * Maps a value by kind. Kind 0 configures an ActionEvent and returns Unit, kind 1 returns a
 * RemoteConfigState copy with immersion flipped, and any other kind builds a TimePickerModel from
 * a list.
 */
package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateMapper implements Function1 {
    public final int kind;

    public StateMapper(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ActionDispatcher5.configure((ActionEvent) obj);
                return Unit.INSTANCE;
            case 1:
                RemoteConfigState remoteConfigState = (RemoteConfigState) obj;
                remoteConfigState.getClass();
                return RemoteConfigState.copyWith(remoteConfigState, null, null, null, null, null, !remoteConfigState.immersion, 1023);
            default:
                // The list needs at least three non-null elements: two Integers, then a Boolean.
                // For example, [9, 30, true] gives TimePickerModel(9, 30, true).
                List list = (List) obj;
                Object obj2 = list.get(0);
                obj2.getClass();
                int intValue = ((Integer) obj2).intValue();
                Object obj3 = list.get(1);
                obj3.getClass();
                int intValue2 = ((Integer) obj3).intValue();
                Object obj4 = list.get(2);
                obj4.getClass();
                return new TimePickerModel(intValue, intValue2, ((Boolean) obj4).booleanValue());
        }
    }
}
