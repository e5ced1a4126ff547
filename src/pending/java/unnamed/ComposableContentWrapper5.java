package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ComposableContentWrapper5 implements Function3 {
    public final ContextHolder4 viewModel;
    public final String title;

    public ComposableContentWrapper5(ContextHolder4 contextHolder4, String str) {
        this.viewModel = contextHolder4;
        this.title = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ButtonColors3 it = (ButtonColors3) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = ((Number) obj3).intValue();
        // When bits 1–2 are clear, they are filled in from composer.changed(it): 4 if true, 2 if false.
        // The body is skipped only when the masked flags equal 18 and composer.getSkipping() is true.
        if ((((iIntValue & 6) == 0 ? iIntValue | (composer.changed(it) ? 4 : 2) : iIntValue) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The content fills the whole area, inset by the padding passed in as it.
            Modifier modifierPadded = PaddingExtensions.padding(PaddingModifier.fillMaxSize(Modifier.Modifier.Companion, 1.0f), it);
            String str = this.title;
            ContextHolderScreen.Content(this.viewModel, str, modifierPadded, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
