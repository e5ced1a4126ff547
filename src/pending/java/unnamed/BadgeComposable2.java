/*
 * Recomposition callback that invokes the badge item composable again, using the captured action
 * and badge and the composer it is handed.
 */
package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;
import com.jalrilia.badge.BadgeObject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BadgeComposable2 implements Function2 {
    public final Function0 action;
    public final BadgeObject badge;

    public BadgeComposable2(Function0 action, BadgeObject badge, int i) {
        this.action = action;
        this.badge = badge;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) obj;
        ((Number) obj2).intValue();
        BadgeComposable.BadgeItem(this.action, this.badge, composer, RecomposeScopeImplKt.updateChangedFlags(65));
        return Unit.a;
    }
}
