/*
 * A composable privacy screen. Unless the caller supplies a view model, it gets a PrivacyViewModel
 * from the current ViewModelStoreOwner. It collects the privacy, status and display-mode flows as
 * state and renders a Scaffold whose content and overlay lambdas read them. A remembered
 * MutableState is seeded once from the privacy value and shared by both lambdas. On exit, the
 * restart scope is set to ContentRenderer10, so recomposition calls back in with the same
 * navigator and view model.
 */
package unnamed;

import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import com.jalrilia.api.helper.model.me.PrivacyModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.internal.ComposableLambda;

public final class PrivacyScreenKt {
    public static final void PrivacyScreen(Navigator navigator, PrivacyViewModel viewModel, Composer composer, int i) {
        // A null navigator throws NullPointerException before any group is started.
        navigator.getClass();
        Composer group = composer.startRestartGroup(1321423694);
        // The navigator's bits read 4 when it changed and 2 otherwise, and bit 16 is always added
        // for the view-model slot.
        int flags = (group.changed(navigator) ? 4 : 2) | i | 16;
        PrivacyViewModel viewModel2;
        // Mask 19 keeps bit 0, the navigator bits and bit 16. A result of 18 means nothing
        // changed, so the group is skipped.
        if (group.shouldExecute((flags & 19) != 18, flags & 1)) {
            group.startDefaults();
            int flags2;
            // When bit 0 of i is set and the defaults are still valid, the caller's view model is
            // kept and default creation is skipped.
            if ((i & 1) != 0 && !group.getDefaultsInvalid()) {
                group.skipToGroupEnd();
                flags2 = flags & ~112;
                viewModel2 = viewModel;
            } else {
                StoreOwner owner = LocalOwners.current(group);
                // Without a store owner, CoroutineErrors.fail is called and the function returns
                // at once.
                if (owner == null) {
                    CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.ViewModelProviderFactory factory = FactoryResolver.resolve(DefaultFactoryProvider.defaultFactory(owner), group);
                CreationExtras creationExtras = DefaultFactoryProvider.defaultExtras(owner);
                // The view model is created from the owner's default factory and default creation
                // extras.
                viewModel2 = (PrivacyViewModel) ViewModelCreationKt.createViewModel(Reflection.a(PrivacyViewModel.class), owner, factory, creationExtras, group);
                flags2 = flags & ~112;
            }
            group.endDefaults();
            MutableState privacyState = androidx.compose.runtime.i.b(viewModel2.privacyFlow, group, 0);
            MutableState statusState = androidx.compose.runtime.i.b(viewModel2.statusFlow, group, 0);
            MutableState modeState = androidx.compose.runtime.i.b(viewModel2.displayModeFlow, group, 0);
            Object remembered = group.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The local copy is created only when the slot is empty, so later privacyFlow values
            // do not reset it.
            if (remembered == empty) {
                remembered = androidx.compose.runtime.SnapshotStateKt.mutableStateOf((PrivacyModel) privacyState.getValue(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                group.updateRememberedValue(remembered);
            }
            MutableState mutableState = (MutableState) remembered;
            // The low bits of flags2 are shifted left by 6 and masked with 896 to form this call's
            // changed flags.
            MultiplayerScreenComposables.DisplayMultiplayerState(viewModel2, (DisplayMode) modeState.getValue(), navigator, group, 8 | ((flags2 << 6) & 896));
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1278304592, true, new PrivacyToggleContent(viewModel2, modeState, privacyState, mutableState), group, 54);
            // The navigator counts as changed only when its bits read exactly 4.
            boolean changed = (flags2 & 14) == 4;
            Object onBack = group.rememberedValue();
            if (changed || onBack == empty) {
                onBack = new DeferredAction10(navigator, 1);
                group.updateRememberedValue(onBack);
            }
            Scaffold.render(null, content, 2132020045, (Function0) onBack, false, null, 0L, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-285389679, true, new OverlayContent2(statusState, viewModel2, navigator, privacyState, mutableState), group, 54), group, 12582960, 113);
        } else {
            group.skipToGroupEnd();
            viewModel2 = viewModel;
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            // A null scope means nothing can restart this group, so no renderer is registered.
            scope.updateScope(new ContentRenderer10(navigator, viewModel2, i));
        }
    }
}
