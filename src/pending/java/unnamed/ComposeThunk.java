/*
 * Re-invocation lambda for two composables, chosen by variant. Variant 0 calls ExerciseControls
 * with two Function0 callbacks; any other value calls CountryList with a list and a Function1.
 * argument and callback are cast to the types the chosen variant expects, so pairing a variant
 * with other objects throws ClassCastException. The second invoke argument and the constructor's
 * mask are not used, and the changed flags are always updateChangedFlags(1).
 */
package unnamed;

import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeThunk implements Function2 {
    public final int variant;
    public final Object argument;
    public final Function callback;

    public ComposeThunk(Object obj, Function function, int mask, int variant) {
        this.variant = variant;
        this.argument = obj;
        this.callback = function;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        switch (this.variant) {
            case 0:
                Function0 function0 = (Function0) this.argument;
                Function0 function02 = (Function0) this.callback;
                composer = (Composer) obj;
                BitGymPreviewKt.ExerciseControls(function0, function02, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                List list = (List) this.argument;
                Function1 function1 = (Function1) this.callback;
                composer = (Composer) obj;
                PassportScreens.CountryList(list, function1, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
