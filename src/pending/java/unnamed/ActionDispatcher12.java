/*
 * Packs three callbacks into one Function1, choosing by classId what to do with the captured
 * target. Id 0 runs the target as a Function0 and ignores the argument. Id 1 writes the Boolean
 * argument into the target MapScreenState's isEnabled state. Any other id passes the target as a
 * String, together with the argument, to PLYContentIdManager.b and returns its result.
 */
package unnamed;

import io.fenteno.managers.PLYContentIdManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;

public final class ActionDispatcher12 implements Function1 {

    public final int classId;
    public final Object target;

    public ActionDispatcher12(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        Object obj2 = this.target;
        switch (i) {
            case 0:
                ((Function0) obj2).invoke();
                return Unit.INSTANCE;
            case 1:
                MapScreenState mapScreenState = (MapScreenState) obj2;
                Boolean bool = (Boolean) obj;
                // Unboxing throws NullPointerException on a null argument before the state is
                // written.
                bool.booleanValue();
                ((MutableState) mapScreenState.isEnabled).setValue(bool);
                return Unit.INSTANCE;
            default:
                return PLYContentIdManager.b((String) obj2, (PLYContentIdManager.ContentIdStorage) obj);
        }
    }
}
