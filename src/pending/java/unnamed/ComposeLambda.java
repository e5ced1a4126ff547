/*
 * Composable lambda whose body classId selects. Case 0 shows a padded, clickable text from a
 * string resource. Any other value runs a wrapped ComposableLambda. Both run their body only when
 * shouldExecute agrees and otherwise skip to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposeLambda implements Function2 {
    public final int classId;
    public final Object target;

    public ComposeLambda(Object obj, int i) {
        this.classId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        Object obj3 = this.target;
        Unit unit = Unit.INSTANCE;
        switch (i) {
            case 0:
                MutableStateHolder mutableState = (MutableStateHolder) obj3;
                Composer composer = (Composer) obj;
                int iIntValue = ((Integer) obj2).intValue();
                // Passes whether the low two bits of the changed flags differ from 2, the Compose
                // marker for unchanged parameters.
                if (composer.shouldExecute((iIntValue & 3) != 2, iIntValue & 1)) {
                    Modifier paddedModifier = Paddings.padding(Modifier.Companion, 4.0f, 0.0f, 2);
                    // The click action is created once and stored in the composition, so
                    // recompositions reuse the same ActionFunction0 bound to mutableState.
                    Object remembered = composer.rememberedValue();
                    if (remembered == Composer.Companion.getEmpty()) {
                        remembered = new ActionFunction0(mutableState, 1);
                        composer.updateRememberedValue(remembered);
                    }
                    Modifier clickableModifier = ClickableModifiers.clickable(paddedModifier, false, null, null, (Function0) remembered, 15);
                    TextComposable.text(StringResolver.stringResource(composer, 2132018359), clickableModifier, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
                } else {
                    // Keeps the group structure balanced when the body is skipped.
                    composer.skipToGroupEnd();
                }
                return unit;
            default:
                ComposableLambda composableContent4 = (ComposableLambda) obj3;
                Composer composer2 = (Composer) obj;
                int iIntValue2 = ((Integer) obj2).intValue();
                if (composer2.shouldExecute((iIntValue2 & 3) != 2, iIntValue2 & 1)) {
                    // Passes 0 as the changed flags, so the inner content decides for itself
                    // whether to skip.
                    composableContent4.invoke(composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
        }
    }
}
