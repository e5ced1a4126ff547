/*
 * Compose restart lambda that calls UserFollowScreens.FollowSheet again with the async state,
 * user, item state, navigator, scope and close callback it captured. The int passed to invoke is
 * ignored. The changed flags come from the fixed value 585 on every call, so each recomposition
 * repeats the same call with the same flags.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.AsyncState;
import com.jalrilia.training.user.UserObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ScreenContent10 implements Function2 {
    public final jl5 $scope;
    public final Function0 $onClose;
    public final AsyncState $navigator;
    public final ItemState $state;
    public final UserObject $user;
    public final Navigator $viewModel;

    public ScreenContent10(AsyncState asyncState, UserObject userObject, ItemState itemState, Navigator navigator, jl5 scope, Function0 function0, int i) {
        this.$navigator = asyncState;
        this.$user = userObject;
        this.$state = itemState;
        this.$viewModel = navigator;
        this.$scope = scope;
        this.$onClose = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is the composer, the second an int that is read and discarded.
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changedInstance = RecomposeScopeImplKt.updateChangedFlags(585);
        AsyncState asyncState = this.$navigator;
        // The field named $navigator holds the AsyncState and goes in the first slot, while
        // $viewModel holds the Navigator.
        UserFollowScreens.FollowSheet(asyncState, this.$user, this.$state, this.$viewModel, this.$scope, this.$onClose, composer, changedInstance);
        return Unit.INSTANCE;
    }
}
