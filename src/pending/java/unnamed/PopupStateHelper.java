/*
 * Compose helper that remembers a PopupState across recompositions. It rebuilds the state only
 * when the config, the fixed Top anchor, the callback or the constant inputs change, or when
 * nothing has been remembered yet. The two replace groups it opens are closed in reverse order
 * before it returns.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;

public final class PopupStateHelper {
    public static final PopupState rememberPopupState(PopupHost popupHost, PopupState.Config config, Function1 callback, Composer composer, int i) {
        composer.startReplaceGroup(1511003842);
        PopupState.Anchor anchor = PopupState.Anchor.Top;
        // Bit 3 of the mask marks the callback as defaulted, so it is replaced by null.
        if ((i & 8) != 0) {
            callback = null;
        }
        composer.startReplaceGroup(-1224400529);
        Object rememberedValue;
        boolean changed2 = composer.changed(config) | composer.changed(anchor.ordinal()) | composer.changed(callback) | composer.changed(16.0F) | composer.changed(null);
        rememberedValue = composer.rememberedValue();
        if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
            // The callback is wrapped in a PopupCallback with mode 0 only when it is non-null.
            rememberedValue = new PopupState(popupHost, config, callback != null ? new PopupCallback(callback, 0) : null);
            composer.updateRememberedValue(rememberedValue);
        }
        PopupState popupState = (PopupState) rememberedValue;
        composer.endReplaceGroup();
        composer.endReplaceGroup();
        return popupState;
    }
}
