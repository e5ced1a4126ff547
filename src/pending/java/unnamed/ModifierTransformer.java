package unnamed;

import androidx.compose.ui.Modifier;

public interface ModifierTransformer {
    Modifier transform(Modifier modifier);

    /**
     * Variant of transform with separate specs for position, size and cMorph.
     */
    Modifier transformWith(Modifier modifier,
                           AnchoredSpringSpec position,
                           AnchoredSpringSpec size,
                           AnchoredSpringSpec cMorph);
}
