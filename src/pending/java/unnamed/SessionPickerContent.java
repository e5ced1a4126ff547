/*
 * Composable item lambda for a session choice. It receives a modifier and a Pair whose c value is
 * read as a Boolean, and renders a CountToggleSection with the stored enabled flag and
 * sessionCount. The click callback is built from onSelect and the pair and remembered across
 * recompositions, so a new one is created only when one of them changes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import com.jalrilia.SessionCount;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class SessionPickerContent implements Function4 {
    public final boolean enabled;
    public final SessionCount sessionCount;
    public final Function1 onSelect;

    public SessionPickerContent(boolean enabled, SessionCount sessionCount, Function1 onSelect) {
        this.enabled = enabled;
        this.sessionCount = sessionCount;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object modifierArg, Object pairArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) modifierArg;
        Pair pair = (Pair) pairArg;
        Composer composer = (Composer) composerArg;
        int i = (Integer) changedArg;
        modifier.getClass();
        pair.getClass();
        // The modifier's slot (mask 6) and the pair's slot (mask 0x30) are filled in only when the
        // caller left them unknown: 4 or 32 mean changed, 2 or 16 mean unchanged.
        if ((i & 6) == 0) {
            i |= composer.changed(modifier) ? 4 : 2;
        }
        if ((i & 0x30) == 0) {
            i |= composer.changed(pair) ? 32 : 16;
        }
        // The body runs unless the masked flags equal 146, which is both inputs unchanged plus bit
        // 128. Bit 0 is passed through unchanged.
        if (composer.shouldExecute((i & 0x93) != 146, i & 1)) {
            boolean selected = (Boolean) pair.c;
            Function1 selectFunction = onSelect;
            boolean changed = composer.changed(selectFunction);
            // A pair slot of exactly 32 means the pair was reported as changed, which also forces
            // a new callback.
            if ((i & 0x70) == 32) {
                changed = true;
            }
            // Reuse the remembered click callback unless its inputs changed
            Object cached = composer.rememberedValue();
            // Empty means nothing has been remembered yet, for example on the first composition.
            if (changed || cached == Composer.Companion.getEmpty()) {
                cached = new MultiCaseLambda(2, selectFunction, pair);
                composer.updateRememberedValue(cached);
            }
            Function1 onClickFunction = (Function1) cached;
            // Only the modifier's bits (mask 0xe) are forwarded as changed flags.
            CountToggleSection.render(modifier, enabled, sessionCount, selected, onClickFunction, composer, i & 0xe);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
