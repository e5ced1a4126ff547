/*
 * Zero-argument callback whose action depends on classId: 0 invokes the wrapped Function0, and any
 * other value sets the wrapped MutableState to false; both paths return Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionRunner7 implements Function0 {
    public final int classId;
    public final Object target;

    public ActionRunner7(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        Object obj = this.target;
        switch (i) {
            case 0:
                ((Function0) obj).invoke();
                return Unit.INSTANCE;
            // Every classId except 0 lands here, so target must then be a MutableState.
            default:
                ((MutableState) obj).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
