/*
 * Composable section body that shows a title from a string resource and then a StringChip. The
 * chip's modifier attaches dialogState and chains two callbacks built from the action handler, and
 * a third lambda serves as the chip's action. Each of the three callbacks is remembered and
 * rebuilt only when the handler instance changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;

public final class DialogContent implements Function3 {
    public final FilterResult dialogState;
    public final ActionHandler onAction;

    public DialogContent(FilterResult filterResult, ActionHandler actionHandler) {
        this.dialogState = filterResult;
        this.onAction = actionHandler;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        MaeTransformer MultiplayerSection = (MaeTransformer) obj;
        Composer composer = (Composer) obj2;
        int iIntValue = (Integer) obj3;
        MultiplayerSection.getClass();
        if (composer.shouldExecute((iIntValue & 17) != 16, iIntValue & 1)) {
            MultiplayerScreenComposables.SectionTitle(2132019977, 0, 1, null, composer);
            Modifier modifierA = CommentMapper.attach(Modifier.Companion, this.dialogState);
            ActionHandler handler = this.onAction;
            // The three remembered slots are read in the same order on every run, so each call
            // site gets back its own stored callback.
            boolean zM = composer.changedInstance(handler);
            Object objY = composer.rememberedValue();
            // The empty marker is fetched once and reused for all three remember checks.
            Object empty = Composer.Companion.getEmpty();
            if (zM || objY == empty) {
                objY = new KeyClickReleaseHandler(handler);
                composer.updateRememberedValue(objY);
            }
            Function1 function1 = (Function1) objY;
            Modifier modifierOnSuccessChain = LastLocationRequester.onSuccessChain(modifierA, function1);
            boolean zM2 = composer.changedInstance(handler);
            Object objY2 = composer.rememberedValue();
            if (zM2 || objY2 == empty) {
                objY2 = new ActionSemantics(handler);
                composer.updateRememberedValue(objY2);
            }
            Modifier modifierWrapWithCallback = ComposeUtils3.wrapWithCallback(modifierOnSuccessChain, (Function1) objY2);
            int i = 2132020396;
            Integer i2 = 2131231409;
            boolean zM3 = composer.changedInstance(handler);
            Object objY3 = composer.rememberedValue();
            if (zM3 || objY3 == empty) {
                objY3 = new ActionLambda(handler, 2);
                composer.updateRememberedValue(objY3);
            }
            PanelComponents.StringChip(modifierWrapWithCallback, i, i2, null, 0.0f, null, (Function0) objY3, composer, 0, 56);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
