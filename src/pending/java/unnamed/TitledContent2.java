/*
 * Composable lambda that lays out a TitledContent at full width. The ButtonColors3 value it
 * receives is applied twice, through padding and then through InsetModifiers.consume.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class TitledContent2 implements Function3 {
    public final ContextHolder4 style;
    public final String label;

    public TitledContent2(ContextHolder4 style, String label) {
        this.style = style;
        this.label = label;
    }

    @Override
    public final Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        ButtonColors3 paddingModifier = (ButtonColors3) paddingArg;
        Composer composer = (Composer) composerArg;
        int value = ((Number) changedArg).intValue();
        paddingModifier.getClass();
        int flags = value;
        // Only the argument's slot (mask 6) is filled in: 4 if it changed, 2 if not.
        if ((value & 6) == 0) {
            flags |= composer.changed(paddingModifier) ? 4 : 2;
        }
        // 18 means the argument is unchanged and bit 0 is clear; only then, and only while the
        // composer is skipping, is the body skipped.
        boolean skippable = (flags & 0x13) == 18;
        if (skippable && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Each step wraps the previous modifier: fill width first, then padding, then consume,
            // so changing the order changes the layout.
            Modifier filledModifier = PaddingModifier.fillWidth(Modifier.a.b, 1.0F);
            Modifier paddedModifier = Paddings.padding(filledModifier, paddingModifier);
            Modifier finalModifier = InsetModifiers.consume(paddedModifier, paddingModifier);
            // Style and label come from the constructor, and the changed flags passed are 0.
            TitledContentKt.TitledContent(style, label, finalModifier, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
