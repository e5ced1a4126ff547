/*
 * Composable content that resolves a ViewModelImpl from the current store owner and dependency
 * scope, then passes it to ScreenLayouts.titledScreen with a title string, a navigate-up callback
 * bound to the navigator, and NavigationBarContent as the slot. When the low two change bits equal
 * 2 and composer.k() returns true, composer.G() is called and none of this runs.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class NavigationScreenContent implements Function2 {
    public final ContextHolder4 navigator;

    public NavigationScreenContent(ContextHolder4 contextHolder4) {
        this.navigator = contextHolder4;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        if ((((Number) changedObj).intValue() & 3) == 2 && composer.k()) {
            composer.G();
        } else {
            composer.N(-1614864554);
            ComposerScope owner = LocalStoreOwner.current(composer);
            // Without a store owner, CoroutineErrors.fail is called with a message and the lambda
            // returns null instead of Unit.
            if (owner != null) {
                CreationExtras viewModelCreationExtras = ViewModelExtrasKt.getViewModelCreationExtras(owner);
                DependencyScope scope = ScopeLocals.currentScope(composer);
                ViewModelBase resolved = ViewModelResolver.resolve(Reflection.a(ViewModelImpl.class), owner.getViewModelStore(), null, viewModelCreationExtras, scope, null);
                composer.H();
                ViewModelImpl viewModelImpl = (ViewModelImpl) resolved;
                String title = StringResolver.stringResource(composer, 2132019940);
                composer.N(-1523481100);
                ContextHolder4 navigator = this.navigator;
                // A new ActionReference to navigator.navigateUp is built and handed to composer.s
                // when changed is true or the value from composer.y() equals Composer.Companion.a.
                // Otherwise the earlier value is reused as the callback.
                boolean changed = composer.z(navigator);
                Object remembered = composer.y();
                if (changed || remembered == Composer.Companion.a) {
                    ActionReference functionReference = new ActionReference(0, navigator, ContextHolder4.class, "navigateUp", "navigateUp()Z", 8, 0);
                    composer.s(functionReference);
                    remembered = functionReference;
                }
                Function0 onNavigateUp = (Function0) remembered;
                composer.H();
                // NavigationBarContent gets the same navigator, so the bar and the up action
                // operate on one object.
                ComposableContent content = ComposableLambdaKt.rememberComposableLambda(126130310, true, new NavigationBarContent(this.navigator), composer, 54);
                ScreenLayouts.titledScreen(viewModelImpl, title, onNavigateUp, Modifier.ModifierCompanion.INSTANCE, null, null, null, content, composer, 12582912, 112);
            } else {
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
        }
        return Unit.INSTANCE;
    }
}
