/*
 * Function1 whose behaviour is fixed by caseIndex at construction: index 0 ignores its argument
 * and returns Unit, while any other index parses the argument as a UserGender name and returns it
 * inside a Compose mutable state.
 */
package unnamed;

import com.jalrilia.UserGender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class GenderFunction implements Function1 {
    public final int caseIndex;

    public GenderFunction(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object o) {
        switch (caseIndex) {
            case 0:
                return Unit.INSTANCE;
            default:
                {
                    // A non-string argument fails here with ClassCastException.
                    String s = (String) o;
                    UserGender.Companion companion = UserGender.Companion;
                    // Structural equality means writing an equal gender later is not treated as a
                    // state change.
                    return androidx.compose.runtime.SnapshotStateKt.mutableStateOf(UserGender.valueOf(s), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                }
        }
    }
}
