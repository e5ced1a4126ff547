/*
 * A composable slot body that renders optional content, a spacer padded by 16 and a toggle whose
 * inner lambda is built from the captured title and three callbacks. The incoming changed flags
 * are widened with the scope's change status and then passed to both the content and the toggle.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class ComposableSlotLambda implements Function3 {
    public final Function3 content;
    public final Function0 onClose;
    public final Function0 onDismiss;
    public final Function0 onOpen;
    public final String title;

    public ComposableSlotLambda(Function3 function3, String str, Function0 function0, Function0 function02, Function0 function03) {
        this.content = function3;
        this.title = str;
        this.onOpen = function0;
        this.onClose = function02;
        this.onDismiss = function03;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope SlotSection = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        // When neither bit 2 nor bit 4 is set, composer.changed is asked about the scope, and the
        // answer is recorded as 4 if it changed or 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(SlotSection) ? 4 : 2;
        }
        // For example, flags of 18 give (18 & 19) == 18, so the first argument is false, while
        // flags of 2 make it true.
        if (composer.shouldExecute((intValue & 19) != 18, intValue & 1)) {
            Function3 function3 = this.content;
            // Null and non-null content use different replace-group keys, and the shared
            // endReplaceGroup below closes either group.
            if (function3 == null) {
                composer.startReplaceGroup(-270742109);
            } else {
                composer.startReplaceGroup(-1671301602);
                function3.invoke(SlotSection, composer, intValue & 14);
            }
            composer.endReplaceGroup();
            Spacer.render(PaddingModifier.padding(Modifier.Companion, 16.0f), composer);
            ToggleComposable3.show(SlotSection, true, null, null, null, null, ComposeLambdas.lambdaOf(-147250054, new SlotContent(this.title, this.onOpen, this.onClose, this.onDismiss), composer), composer, (intValue & 14) | 1572912, 30);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
