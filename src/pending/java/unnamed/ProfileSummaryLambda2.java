/*
 * Composable body for a profile summary screen identified by profileId. It resolves a
 * ProfileViewModel from the current ViewModelStoreOwner under a key derived from the id, collects
 * the view model's UI state with lifecycle awareness, and remembers a navigate-up callback bound
 * to the navigator. It passes these, along with two remembered content lambdas, to
 * ScreenScaffold.content. Replace groups wrap the view-model lookup and the callback remembering
 * so their slots stay aligned between recompositions.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.lifecycle.ViewModelStoreOwner;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ProfileSummaryLambda2 implements Function2 {
    public final String profileId;
    public final ContextHolder4 navigator;

    public ProfileSummaryLambda2(ContextHolder4 navigator, String str) {
        this.profileId = str;
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        // The body is skipped only when the low two flag bits equal 2 and the composer reports it
        // is skipping.
        if ((((Number)object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String profileId = this.profileId;
            // The store key is per profile, e.g. "profileSummary_42", so each id gets its own view
            // model and the same id reuses one.
            String key = "profileSummary_" + profileId;
            composer.startReplaceGroup(1578747327);
            boolean changed = composer.changed(profileId);
            Object initializer = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The initializer is recreated when profileId changes, so the parameters function
            // always carries the current id.
            if (changed || initializer == empty) {
                initializer = new ProfileSummaryInitializer(profileId, 1);
                composer.updateRememberedValue(initializer);
            }
            Function0 parameters = (Function0)initializer;
            ViewModelStoreOwner owner = ViewModelOwnerLocal.current(composer, -1614864554, composer);
            if (owner == null) {
                // Without a ViewModelStoreOwner no lookup is possible; illegalState receives the
                // message, and null is returned if it comes back.
                CoroutineErrors.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            ViewModelCreationExtras extras = ViewModelExtrasKt.getViewModelCreationExtras(owner);
            DependencyScope scope = DependencyScopes.current(composer);
            // resolveViewModel receives the class from Reflection.a, the owner's store, the key,
            // creation extras, the dependency scope and the parameter initializer.
            ViewModelInstance instance = OnDisconnectSubject.resolveViewModel(Reflection.a(ProfileViewModel.class), owner.getViewModelStore(), key, extras, scope, parameters);
            composer.endReplaceGroup();
            ProfileViewModel viewModel = (ProfileViewModel)instance;
            MutableState uiState = LifecycleCollector2.collectStateAtLifecycle(viewModel.uiStateFlow, composer);
            composer.startReplaceGroup(1578766400);
            ContextHolder4 navController = this.navigator;
            boolean navigatorChanged = composer.changedInstance(navController);
            Object navigateUp = composer.rememberedValue();
            if (navigatorChanged || navigateUp == empty) {
                // A bound reference to navigateUp on the current navigator, rebuilt when a
                // different navigator instance arrives.
                ReceiverFunctionRef reference = new ReceiverFunctionRef(0, navController, ContextHolder4.class, "navigateUp", "navigateUp()Z", 8);
                composer.updateRememberedValue(reference);
                navigateUp = reference;
            }
            Function0 onNavigateUp = (Function0)navigateUp;
            composer.endReplaceGroup();
            // Content gets the view model and its collected state, while the actions lambda gets
            // the navigator and profileId.
            ComposableLambda content = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(138779114, true, new ProfileSummaryContent(viewModel, uiState), composer, 54);
            ComposableLambda actions = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-363166523, true, new TitledContent2(this.navigator, profileId), composer, 54);
            // The title is an empty string; 12779568 and 80 are the flag arguments for this call.
            ScreenScaffold.content(viewModel, "", onNavigateUp, Modifier.Companion, null, content, null, actions, composer, 12779568, 80);
        }
        return Unit.INSTANCE;
    }
}
