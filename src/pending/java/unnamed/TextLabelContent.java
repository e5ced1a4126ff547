/*
 * Draws the stored text at full width through AlertDialogComponent.Text. The modifier is built
 * from fillMaxWidth and then MatrixUtils.withColorFilter with an 8-unit rounded corner shape.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLabelContent implements Function2 {

    public final String text;
    
    public TextLabelContent(String text) {
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        Composer composer = (Composer) composerArg;
        // Unboxing means a null changed value throws NullPointerException here.
        int flags = (Integer) changed;
        
        // Drawing happens only when shouldExecute accepts; its first argument is false only for
        // flags whose low two bits equal 2. Otherwise skipToGroupEnd is called and nothing is
        // drawn.
        if (composer.shouldExecute((flags & 3) != 2, flags & 1)) {
            Modifier modifier
                    = SizeModifiers.fillMaxWidth(Modifier.ModifierCompanion.INSTANCE, 1.0f);
            modifier = MatrixUtils.withColorFilter(modifier, DpConverter.roundedCornerShape(8.0f));
            AlertDialogComponent.Text(
                    this.text,
                    null,
                    modifier,
                    null,
                    null,
                    null,
                    composer,
                    48,
                    2040
            );
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
