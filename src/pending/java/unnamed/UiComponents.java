/*
 * Two Compose helpers. showConfirmScreen opens a restart group, folds each parameter's change
 * state into a bit mask, then either skips or fills defaults and renders ConfirmScreen inside
 * UiHelper.ShowOctopusUi, and finally registers a restart lambda carrying the same arguments.
 * showOptionsDialog builds a fixed list of resource-id and callback pairs and hands it to
 * OptionsMenus.show.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class UiComponents
{
    public static final void showConfirmScreen(String title, Modifier modifier,
                                               Function1 onEmailChange,
                                               boolean showErrorMessage, PaddingValuesImpl paddingValues,
                                               boolean showSendButton, boolean showErrorState,
                                               Function0 onErrorAction, Function0 onCloseAction,
                                               Composer composer, int changed, int defaults)
    {
        // Null title or onEmailChange throws NullPointerException before any composer call.
        title.getClass();
        onEmailChange.getClass();

        var composerImpl = composer.startRestartGroup(-1123332320);
        // Title contributes 4 or 2 depending on M, OR'd into the caller's changed flags.
        int i = (composerImpl.M(title) ? 4 : 2) | changed;
        Modifier companion;
        // Defaults bit 2 marks modifier as defaulted; its slot then gets 48 and the real default
        // is applied further down.
        if ((defaults & 2) != 0) {
            i |= 48;
            companion = modifier;
        } else {
            companion = modifier;
            // The composer is consulted only when the caller left bits 48 of this slot clear.
            if ((changed & 48) == 0)
                i |= composerImpl.M(companion) ? 32 : 16;
        }
        if ((changed & 384) == 0)
            i |= composerImpl.z(onEmailChange) ? 256 : 128;
        if ((changed & 24576) == 0)
            i |= composerImpl.M(paddingValues) ? 16384 : 8192;
        // A defaulted showSendButton, showErrorState, onErrorAction or onCloseAction sets both
        // bits of its slot, for example 196608 = 131072 | 65536.
        if ((defaults & 32) != 0)
            i |= 196608;
        else if ((196608 & changed) == 0)
            i |= composerImpl.b(showSendButton) ? 131072 : 65536;
        if ((defaults & 64) != 0)
            i |= 1572864;
        else if ((changed & 1572864) == 0)
            i |= composerImpl.b(showErrorState) ? 1048576 : 524288;
        // Unlike the earlier slots, the two callbacks are checked with z whatever the caller's
        // flags hold.
        if ((defaults & 128) != 0)
            i |= 12582912;
        else
            i |= composerImpl.z(onErrorAction) ? 8388608 : 4194304;
        if ((defaults & 256) != 0)
            i |= 100663296;
        else
            i |= composerImpl.z(onCloseAction) ? 67108864 : 33554432;

        // Skip recomposition only when nothing changed and the composer allows skipping
        if ((i & 38347923) != 38347922 || !composerImpl.k()) {
            // Defaults are filled only on this path: Modifier.Companion for modifier and true for
            // both booleans.
            if ((defaults & 2) != 0)
                companion = Modifier.Companion;
            if ((defaults & 32) != 0)
                showSendButton = true;
            if ((defaults & 64) != 0)
                showErrorState = true;
            Object empty = Composer.Companion.getEmpty();
            // A new DefaultActions is created and passed to s only when y yields Composer's empty
            // marker; otherwise the earlier value is cast and used.
            if ((defaults & 128) != 0) {
                composerImpl.N(-1339714227);
                var word = composerImpl.y();
                if (word == empty) {
                    word = new DefaultActions(1);
                    composerImpl.s(word);
                }
                onErrorAction = (Function0) word;
                composerImpl.Z(false);
            }
            // Same pattern as above with DefaultCallbacks for onCloseAction, under its own group
            // key.
            if ((defaults & 256) != 0) {
                composerImpl.N(-1339713203);
                var word2 = composerImpl.y();
                if (word2 == empty) {
                    word2 = new DefaultCallbacks(1);
                    composerImpl.s(word2);
                }
                onCloseAction = (Function0) word2;
                composerImpl.Z(false);
            }
            Modifier modifier3 = companion;
            Function0 errorAction = onErrorAction;
            UiHelper.ShowOctopusUi(androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1188346951, true, new ConfirmScreen(title, modifier3, errorAction, onCloseAction, showSendButton,
                            paddingValues, onEmailChange, showErrorMessage, showErrorState), composerImpl, 54), composerImpl, 6);
            companion = modifier3;
            onErrorAction = errorAction;
        } else {
            // On the skip path nothing is rendered and only G is called on the composer.
            composerImpl.G();
        }
        // When b0 returns a scope, its field d gets a lambda capturing the possibly defaulted
        // arguments together with the original changed and defaults values.
        ScopeUpdateScope valueLambda = composerImpl.b0();
        if (valueLambda != null)
            valueLambda.d = new ConfirmScreenRestartLambda(title, companion, onEmailChange, showErrorMessage, paddingValues, showSendButton,
                    showErrorState, onErrorAction, onCloseAction, changed, defaults);
    }

    /**
     * Every item except the fifth uses onCancel; only the fifth maps to onOpenInOsm.
     */
    public static final void showOptionsDialog(ViewCallbacks viewCallbacks, int config,
                                               Function0<Unit> onCancel,
                                               Function0<Unit> onOpenInOsm)
    {
        // A null viewCallbacks throws NullPointerException before the menu is built.
        viewCallbacks.getClass();
        Pair[] pairs = {
                new Pair(2132019612, onCancel),
                new Pair(2132019613, onCancel),
                new Pair(2132019614, onCancel),
                new Pair(2132019615, onCancel),
                new Pair(2132019616, onOpenInOsm),
                new Pair(2132019617, onCancel)
        };
        // The menu resource id, config and trailing 4 are passed unchanged to OptionsMenus.show.
        OptionsMenus.show(viewCallbacks, 2131232002, config, ListFactory.listOf(pairs), 4);
    }
}
