/*
 * Composable content lambda that draws an empty Box whose modifier comes from
 * PaddingModifier.size, with the width and height fixed at construction; DialogDefaults.Header
 * uses it as the body of its surface.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogTitleContent implements Function2 {
    public final float width;
    public final float height;

    public DialogTitleContent(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = ((Number) obj2).intValue();
        // The low two bits of changed let Compose skip this body and jump to the group end when
        // nothing changed and recomposition is not forced.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            float width = this.width;
            float height = this.height;
            BoxKt.Box(PaddingModifier.size(Modifier.Companion, width, height), composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
