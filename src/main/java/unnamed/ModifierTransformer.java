/*
 * Contract for adjusting a Compose Modifier, either directly or with spring specs for position,
 * size and cMorph.
 */
package unnamed;

import androidx.compose.animation.core.SpringSpec;
import androidx.compose.ui.Modifier;

public interface ModifierTransformer {
    Modifier transform(Modifier modifier);

    Modifier transformWith(Modifier modifier,
                           SpringSpec position,
                           SpringSpec size,
                           SpringSpec cMorph);
}
