/*
 * Adapts a seven-argument composable callback to ToolbarScreen.render, adding the captured enabled
 * flag and dropping the version array after its null check.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function7;
import kotlinx.coroutines.CoroutineScope;

public final class ToolbarSlotLambda implements Function7 {
    public final boolean enabled;

    public ToolbarSlotLambda(boolean enabled) {
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function7
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6, Object obj7) {
        int index = ((Integer) obj).intValue();
        BackStackEntry navBackStackEntry = (BackStackEntry) obj2;
        CoroutineScope scope = (CoroutineScope) obj3;
        FlowEmitter navigationViewModel = (FlowEmitter) obj4;
        ConnexionVariant[] versions = (ConnexionVariant[]) obj5;
        Composer composer = (Composer) obj6;
        int changed = ((Integer) obj7).intValue();
        // These getClass calls throw NullPointerException on a null entry, scope, view model or
        // version array before anything renders.
        navBackStackEntry.getClass();
        scope.getClass();
        navigationViewModel.getClass();
        versions.getClass();
        // The mask 8190 keeps bits 1 through 12 of changed and clears bit 0 and every bit above
        // 12.
        ToolbarScreen.render(index, navBackStackEntry, scope, navigationViewModel, this.enabled, composer, changed & 8190);
        return Unit.INSTANCE;
    }
}
