/*
 * Function1 switched by kind: kind 0 takes a Modifier and returns it with an accent-colour
 * background in a rounded corner shape built from 24.0F. Every other kind ignores its argument and
 * returns Unit.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PaddingModifierFactory implements Function1 {

    public final int kind;

    public PaddingModifierFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Modifier composed = (Modifier) obj;
                return Backgrounds.background(composed, ColorScheme3.accentColor, DpConverter.roundedCornerShape(24.0F));
            default:
                return Unit.INSTANCE;
        }
    }
}
