package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ContentComposable implements Function3 {

    public final ContextHolder4 content;

    public ContentComposable(ContextHolder4 context) {
        this.content = context;
    }

    public final Object invoke(Object columnArg, Object composerArg, Object changedArg) {
        ButtonColors3 column = (ButtonColors3) columnArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();

        column.getClass();

        // When bits 1 and 2 are both clear, the caller left column's state open, and
        // composer.changed(column) chooses 4 if true or 2 if false.
        int flag = intValue;
        if ((intValue & 0x6) == 0) {
            boolean isEdited = composer.changed(column);
            flag = intValue | (isEdited ? 4 : 2);
        }

        // 0x13 covers bits 0, 1 and 4, and 18 means bits 1 and 4 set with bit 0 clear. Only that
        // case, with composer.getSkipping() also true, skips the full-width layout.
        if ((flag & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier rowModifier = PaddingModifier.fillFraction(Modifier.Modifier.Companion, 1.0F);
            Modifier paddedModifier = ModifiersKt.paddingModifier(rowModifier, column);
            ComposeUtils.BarContent(this.content, paddedModifier, composer, 0);
        }

        return Unit.INSTANCE;
    }
}
