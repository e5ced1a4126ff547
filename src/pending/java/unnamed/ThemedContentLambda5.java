/*
 * Composable content lambda that takes a value cast to ButtonColors3, a Composer and change flags,
 * and either skips its group or draws ThemedContent with the stored holder, texts and three
 * booleans. The modifier it passes down applies fraction 1.0 to the base modifier, pads it from
 * the first argument and runs it through ModifierInsets.consume with that same argument.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ThemedContentLambda5 implements Function3 {
    public final ContextHolder4 holder;
    public final String label;
    public final String description;
    public final boolean enabled;
    public final boolean checked;
    public final boolean expanded;

    public ThemedContentLambda5(final ContextHolder4 holder, final String label, final String description, final boolean enabled, final boolean checked, final boolean expanded) {
        this.holder = holder;
        this.label = label;
        this.description = description;
        this.enabled = enabled;
        this.checked = checked;
        this.expanded = expanded;
    }

    @Override
    public final Object invoke(final Object insetsArg, final Object composerArg, final Object flagsArg) {
        ButtonColors3 buttonColors = (ButtonColors3)insetsArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer)composerArg;
        final int intValue = ((Number)flagsArg).intValue();

        buttonColors.getClass();
        int changed = intValue;
        // When the flag bits with values 2 and 4 are both clear, the first argument's change state
        // is filled in: 4 if the composer reports it changed, else 2. For example, flags 16 with
        // an unchanged argument become 18.
        if ((intValue & 6) == 0) {
            if (composer.changed(buttonColors)) {
                changed = 4;
            } else {
                changed = 2;
            }

            changed = intValue | changed;
        }

        // Only when the masked flags equal 18 and composer.getSkipping() holds is drawing replaced by
        // composer.skipToGroupEnd().
        if ((changed & 19) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            UiModifier modifier = ModifierInsets.consume(ModifiersKt.paddingModifier(PaddingModifier.applyFraction(UiModifier.Companion.INSTANCE, 1.0f), buttonColors), buttonColors);
                final boolean expanded = this.expanded;
                ThemedContentKt.ThemedContent(this.holder, this.label, modifier, this.description, this.enabled, this.checked, expanded, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
