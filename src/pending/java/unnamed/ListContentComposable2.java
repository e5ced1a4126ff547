/*
 * Compose lambda that renders the stored items and modifier through LottieComponents.ItemsRow each
 * time it is invoked with a Composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ListContentComposable2 implements Function2 {
    public final List items;
    public final Modifier content;

    public ListContentComposable2(List items, Modifier content, int flags) {
        this.items = items;
        this.content = content;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer = (Composer) arg1;
        ((Integer) arg2).intValue();

        // The changed flags for ItemsRow come from the fixed value 49 through updateChangedFlags,
        // not from the second argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(49);
        LottieComponents.ItemsRow(this.items, this.content, composer, changed);
        return Unit.INSTANCE;
    }
}
