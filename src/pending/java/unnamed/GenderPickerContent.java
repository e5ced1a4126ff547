/*
 * A Compose restart lambda that redraws the gender picker. It holds the selected UserGender and
 * the selection callback. When Compose calls it with a Composer, it calls
 * PickerComposablesKt.GenderPicker with those two values. The second argument Compose passes is
 * not read. Instead, the changed flags are rebuilt from a fixed value.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.jalrilia.UserGender;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class GenderPickerContent
implements Function2 {
    public final UserGender gender;
    public final Function1 onSelected;

    public GenderPickerContent(UserGender userGender, Function1 function1, int n) {
        this.gender = userGender;
        this.onSelected = function1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // Bit 0 of Compose's changed flags is the force bit, so passing 1 makes the picker
        // recompose rather than skip.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        PickerComposablesKt.GenderPicker(this.gender, this.onSelected, composer, changed);
        return Unit.INSTANCE;
    }
}
