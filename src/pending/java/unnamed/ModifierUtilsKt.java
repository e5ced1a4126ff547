/*
 * Modifier helpers. One chains a ZoomableElement onto a modifier, built from a property, a scroll
 * state, an orientation and a flag; the other applies InteractionModifiers with false and a
 * DispatchFunction9 handler.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;

import androidx.compose.ui.Modifier;

import kotlin.reflect.KProperty0;

public final class ModifierUtilsKt {
    public static final int BASE_INDEX = 0;

    public static final Modifier bindPropertyModifier(Modifier modifier, KProperty0 kProperty0, ScrollState scrollState, Orientation orientation, boolean z) {
        // then appends the element after the existing modifier chain, so modifiers added earlier
        // come before it.
        return modifier.then(new ZoomableElement(kProperty0, scrollState, orientation, z));
    }

    public static final Modifier disableInteraction(Modifier modifier) {
        return InteractionModifiers.apply(modifier, false, new DispatchFunction9(3));
    }
}
