/*
 * Captures the items, the user and a selection callback for PassportRegionsScreen.RegionsList, and
 * composes that list when given a Composer.
 */
package unnamed;

import com.jalrilia.training.user.UserObject;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class UserListLambda implements Function2 {
    public final UserObject user;
    public final List items;
    public final Function1 onSelect;

    public UserListLambda(List list, UserObject userObject, Function1 function1, int i) {
        this.items = list;
        this.user = userObject;
        this.onSelect = function1;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The changed flags are a fixed 65 passed through updateChangedFlags; neither the Integer
        // argument nor the constructor's trailing int affects them.
        PassportRegionsScreen.RegionsList(this.items, this.user, this.onSelect, composer, Separators.updateChangedFlags(65));
        return Unit.a;
    }
}
