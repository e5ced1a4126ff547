/*
 * Holds a modifier and a character and passes both to KeyboardComposables.CharacterContent
 * whenever invoked with a composer.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class GlyphWrapper implements Function2 {
    public final Modifier modifier;
    public final char symbol;

    /**
     * The flags argument is not stored and has no later effect.
     */
    public GlyphWrapper(Modifier modifier, char symbol, int flags) {
        this.modifier = modifier;
        this.symbol = symbol;
    }

    /**
     * Redraws the character content with the captured modifier and symbol each time this scope
     * recomposes.
     */
    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Built from the constant 7 alone, ignoring the second invoke argument and the constructor
        // flags.
        int changed = RecompositionScope.updateChangedFlags(7);
        KeyboardComposables.CharacterContent(this.modifier, this.symbol, composer, changed);
        return Unit.INSTANCE;
    }
}
