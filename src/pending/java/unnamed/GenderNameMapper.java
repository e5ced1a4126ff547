/*
 * Turns the UserGender held in an observable state into its enum constant name, or null when the
 * state holds no gender.
 */
package unnamed;

import com.jalrilia.UserGender;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;

public final class GenderNameMapper implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scopeArg, Object stateArg) {
        SaveScope saveScope = (SaveScope) scopeArg;
        MutableState state = (ObservableState) stateArg;
        UserGender.Companion companion = UserGender.Companion;
        // A null scope or state fails fast here with a NullPointerException.
        saveScope.getClass();
        state.getClass();
        UserGender gender = (UserGender) state.getValue();
        return gender != null ? gender.name() : null;
    }
}
