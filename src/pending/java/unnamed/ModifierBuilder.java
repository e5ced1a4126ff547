/*
 * Wraps a given Modifier with ShadowBuilder.apply, using 2.0, the outline color and a rounded
 * shape built from 16.0.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public final class ModifierBuilder implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        Modifier modifier = (Modifier) obj;
        modifier.getClass();
        return ShadowBuilder.apply(modifier, 2.0f, Color2.outline, RoundedShapes.of(16.0f));
    }
}
