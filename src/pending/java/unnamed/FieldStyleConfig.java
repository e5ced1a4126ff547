/*
 * Holds the styling inputs of a field as immutable values: a modifier, window insets, colors,
 * three composable slots, an alignment, an elevation and two TextStyle2 values. Every field is
 * final and set once in the constructor, so a change needs a new instance.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.foundation.layout.WindowInsets;

/**
 * Styling bundle for a field. Constructor parameters come in a different order than the fields.
 * Shape has no parameter and is always Alignment.a.m.
 */
public final class FieldStyleConfig {
    public final Modifier modifier;
    public final WindowInsets typography;
    public final FieldColors contentColors;
    public final ComposableLambda leading;
    public final ComposableLambda trailing;
    public final ComposableLambda background;
    public final BiasAlignment.a shape;
    public final float elevation;
    public final TextStyle2 paddingStart;
    public final TextStyle2 paddingEnd;

    /**
     * No argument is checked, so nulls are stored as given; the two TextStyle2 and three
     * ComposableLambda parameters share types, so a positional swap still compiles.
     */
    public FieldStyleConfig(Modifier modifier, ComposableLambda leading, TextStyle2 paddingStart, TextStyle2 paddingEnd, ComposableLambda trailing, ComposableLambda background, float elevation, WindowInsets typography, FieldColors contentColors) {
        this.modifier = modifier;
        this.leading = leading;
        this.paddingStart = paddingStart;
        this.paddingEnd = paddingEnd;
        this.shape = Alignment.a.m;
        this.trailing = trailing;
        this.background = background;
        this.elevation = elevation;
        this.typography = typography;
        this.contentColors = contentColors;
    }
}
