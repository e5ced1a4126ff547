/*
 * Content lambda that takes a scope and an action, records whether each changed in the mask, and
 * either skips or draws a NavigationButton with them.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

public final class ComposableOverlayContent implements Function4 {
    public static final ComposableOverlayContent INSTANCE = new ComposableOverlayContent();

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        ContentScope scope = (ContentScope) obj;
        Function0 action = (Function0) obj2;
        Composer composer = (Composer) obj3;
        int i = ((Number) obj4).intValue();
        scope.getClass();
        action.getClass();
        // When the caller left bits 1 and 2 empty, the scope adds 4 if it changed and 2 if not;
        // the action does the same in bits 4 and 5 with 32 and 16.
        if ((i & 6) == 0) {
            i |= composer.changed(scope) ? 4 : 2;
        }
        if ((i & 48) == 0) {
            i |= (true != composer.changedInstance(action) ? 16 : 32);
        }
        // Example: scope unchanged (2), action unchanged (16) and caller bit 128 make 146, which a
        // skipping composer skips; a set bit 0 or a changed argument draws.
        if ((i & 147) == 146) {
            if (composer.getSkipping()) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        // Masking with 126 passes only bits 1 to 6 on to the button.
        PageComposables.NavigationButton(scope, action, composer, i & 126);
        return Unit.INSTANCE;
    }
}
