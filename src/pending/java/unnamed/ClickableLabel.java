/*
 * Compose content lambda that shows one string resource as text under a padded, clickable
 * modifier. The click action is a ToggleClickAction bound to stateHolder. It is built on the first
 * pass and stored in the composer's remembered-value slot, so later passes reuse that same object.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Text label that toggles the given state when tapped.
 */
public final class ClickableLabel implements Function2 {
    public final MutableState stateHolder;

    public ClickableLabel(MutableState stateHolder) {
        this.stateHolder = stateHolder;
    }

    @Override
    public final Object invoke(Object composerObject, Object changeFlags) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
        int changedFlags = (Integer) changeFlags;
        // The first argument is false only when the low two flag bits equal 2; when shouldExecute
        // returns false the whole body is skipped.
        if (composer.shouldExecute((changedFlags & 3) != 2, changedFlags & 1)) {
            Modifier modifierPadSymmetricDefault = ModifiersKt.padSymmetricDefault(Modifier.Companion.empty, 4.0F, 0.0F, 2);
            Object onClick = composer.rememberedValue();
            // The empty sentinel appears only before anything has been stored, so the action is
            // built at most once for this slot.
            if (onClick == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                onClick = new ToggleClickAction(1, stateHolder);
                composer.updateRememberedValue(onClick);
            }
            Modifier modifierC = ClickableModifiers.clickable(modifierPadSymmetricDefault, false, null, null, (Function0) onClick, 15);
            String string = ResourceResolver.resolve(composer, 2132018359);
            TextComposable.text(string, modifierC, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262140);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
