/*
 * Three-argument composable body that shows a full-width button, 50 tall, labeled with the
 * cover_error string and the reload icon; a click runs onRetry through a remembered RetryAction.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class RetryContent implements Function3 {
    public final Function0 onRetry;

    public RetryContent(Function0 function0) {
        this.onRetry = function0;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ComposeScope composeScope = (ComposeScope) obj;
        Composer composerImpl = (Composer) obj2;
        int intValue = (Integer) obj3;
        composeScope.getClass();
        // The first argument is false only when the flags masked with 17 equal 16, as with flags
        // 16 or 18; then, unless bit 0 is set, the group is skipped.
        if (composerImpl.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier modifier = PaddingModifier.setHeight(PaddingModifier.fillWidth(Modifier.Companion, 1.0f), 50.0f);
            String str = StringResolver.resolve(composerImpl, R.string.cover_error);
            Integer icon = Integer.valueOf(R.drawable.ic_reload_blue_50);
            Function0 function0 = this.onRetry;
            boolean zChanged = composerImpl.changed(function0);
            Object objRememberedValue = composerImpl.rememberedValue();
            // RetryAction is rebuilt on the first pass, when the remembered slot is empty, or when
            // onRetry changes; otherwise the same instance stays the button's click handler.
            if (zChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new RetryAction(function0);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            ButtonComponents.LabeledButton(modifier, str, null, icon, false, 0L, 0L, (Function0) objRememberedValue, composerImpl, 6, 116);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
