/*
 * Composable content for a disconnect screen. It gets the disconnect view model from the current
 * view model store owner, loads a string resource, remembers a navigate-up callback bound to the
 * held navigator and builds a composable slot. It then passes all of these to
 * DisconnectScreens.show. It skips to the group end when the change flags and the composer allow
 * it.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class ViewModelScreenContent implements Function2 {
    public final ContextHolder4 navigator;

    public ViewModelScreenContent(ContextHolder4 contextHolder4Var) {
        this.navigator = contextHolder4Var;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // As with other composable lambdas, flags whose low two bits equal 2 allow skipping when
        // the composer is skipping.
        if ((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceGroup(-1614864554);
            ViewModelStoreOwner storeOwner = LocalStoreOwner.current(composer);
            // With no store owner, CoroutineErrors.fail is called with this message and invoke
            // returns null rather than Unit.
            if (storeOwner == null) {
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            CreationExtras extras = ViewModelExtrasKt.getViewModelCreationExtras(storeOwner);
            ComposerScope UUId = ScopeLocals.currentScope(composer);
            // The view model is looked up by its class in the owner's store, using the owner's
            // creation extras and the current scope.
            CloseableViewModel viewModel = ViewModelResolver.resolve(Reflection.a(DisconnectViewModel.class), storeOwner.getViewModelStore(), null, extras, UUId, null);
            composer.endReplaceGroup();
            DisconnectViewModel disconnectViewModel = (DisconnectViewModel) viewModel;
            String StringMatchingKtorRequestMatcher = StringResolver.stringResource(composer, 2132019961);
            composer.startReplaceGroup(-892698589);
            ContextHolder4 contextHolder4Var = this.navigator;
            // The reference is rebuilt only when the navigator instance changed or nothing was
            // remembered yet, so recompositions reuse the same callback object.
            boolean StringMatchingKtorRequestMatcher2 = composer.changedInstance(contextHolder4Var);
            Object remembered = composer.rememberedValue();
            if (StringMatchingKtorRequestMatcher2 || remembered == Composer.Companion.getEmpty()) {
                // Wraps the navigator's navigateUp() as a Function0, so the screen can call it
                // without holding the navigator.
                NavigateUpReference reference = new NavigateUpReference(0, contextHolder4Var, ContextHolder4.class, "navigateUp", "navigateUp()Z", 8);
                composer.updateRememberedValue(reference);
                remembered = reference;
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceGroup();
            // The slot lambda is remembered under a fixed key and also captures the navigator.
            ComposableContent content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1136454621, true, new DisconnectScreenSlot(this.navigator), composer, 54);
            DisconnectScreens.show(disconnectViewModel, StringMatchingKtorRequestMatcher, function0, Modifier.Companion, null, null, null, content, composer, 12582912, 112);
        }
        return Unit.INSTANCE;
    }
}
