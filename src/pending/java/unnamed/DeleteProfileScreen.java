/*
 * Compose body for the delete-profile screen. It resolves DeleteProfileViewModel from the current
 * ViewModelStoreOwner's store, its creation extras and the DI scope, then reads the title string
 * resource. It then builds or reuses a navigate-up function bound to the navigator, and passes
 * these values with a content lambda to DeleteProfileScaffold.show.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class DeleteProfileScreen implements Function2 {
    public final ModifierHolder navigator;

    public DeleteProfileScreen(ModifierHolder navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke(Object composerArg, Object changed) {
        androidx.compose.runtime.a composer = (androidx.compose.runtime.a) composerArg;
        int value = ((Number) changed).intValue();
        // The body runs unless the low two bits of changed equal 2 and composer.k() is true; in
        // that case only composer.G() is called.
        if ((value & 3) != 2 || !composer.k()) {
            composer.N(-1614864554);
            StoreOwner storeOwner = ComposeViewModels.getViewModelStoreOwner(composer);
            // Without a store owner the error is logged and invoke returns null instead of
            // Unit.INSTANCE.
            if (storeOwner == null) {
                String error = "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner";
                Logger2.logError(error);
                composer.H();
                return null;
            }

            CreationExtras creationExtras = ViewModelExtrasKt.getViewModelCreationExtras(storeOwner);
            DiScope scope = ComposeScopes.getScope(composer);
            Object resolvedViewModel = ViewModelResolver.resolve(
                    Reflection.a(DeleteProfileViewModel.class),
                    storeOwner.getViewModelStore(),
                    null,
                    creationExtras,
                    scope,
                    null
            );
            composer.H();
            DeleteProfileViewModel deleteProfileViewModel = (DeleteProfileViewModel) resolvedViewModel;
            String title = StringResolver.stringResource(composer, 2132020062);
            composer.N(-926155484);
            ModifierHolder currentNavigator = this.navigator;
            boolean navigatorChanged = composer.z(currentNavigator);
            Object remembered = composer.y();
            // A new NavigateUpReference is built and passed to composer.s only when
            // composer.z(navigator) is true or composer.y() returned a_2.a. Otherwise the value
            // from composer.y() is reused.
            if (navigatorChanged || remembered == androidx.compose.runtime.a.a_2.a) {
                // Points at the navigator's no-argument, boolean-returning navigateUp method, as
                // given by the JVM descriptor "navigateUp()Z".
                remembered = new NavigateUpReference(0, currentNavigator, ModifierHolder.class, "navigateUp", "navigateUp()Z", 8);
                composer.s(remembered);
            }
            Function0 onNavigateUp = (Function0) remembered;
            composer.H();
            lx3 content = ComposableLambdaKt.composableLambda(composer, -1369757737, true, new DeleteProfileContent(navigator));

            // The modifier companion is passed as the modifier; the three following optional
            // arguments are null.
            DeleteProfileScaffold.show(
                    deleteProfileViewModel,
                    title,
                    onNavigateUp,
                    Modifier.ModifierCompanion.INSTANCE,
                    null,
                    null,
                    null,
                    content,
                    composer,
                    12582912,
                    112
            );

        } else {
            composer.G();
        }
        return Unit.INSTANCE;
    }
}
