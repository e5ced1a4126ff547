/*
 * Composable screen lambda that resolves a SendEmailViewModel from the current store owner. It
 * remembers a navigate-up callback bound to the captured holder and renders SendEmailScreen with
 * an empty string, that callback and a remembered top bar. The view model lookup and the callback
 * memo each run inside their own replace group.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import androidx.compose.ui.Modifier;

public final class NavigateUpScreen implements Function2 {
    public final ContextHolder4 navigateUpAction;

    public NavigateUpScreen(ContextHolder4 contextHolder4) {
        this.navigateUpAction = contextHolder4;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        Composer composer = (Composer) o;
        // Skipped only when the low two flag bits equal 2 and composer.getSkipping() is true.
        if ((((Number) o1).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The view model lookup has its own replace group, which is ended before the callback
            // group begins.
            composer.startReplaceGroup(-1614864554);
            StoreOwner owner = LocalOwners.current(composer);
            // Without a store owner, CoroutineErrors.fail is called and null is returned in place
            // of Unit.INSTANCE.
            if (owner == null) {
                CoroutineErrors.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                return null;
            }
            OwnerExtras extras = ViewModelExtrasKt.getViewModelCreationExtras(owner);
            InjectionScope scope = CurrentScope.get(composer);
            // The view model is resolved by class from the owner's store, using the owner's
            // creation extras and the injection scope current in this composition.
            BaseViewModel resolved = ViewModelResolver.resolve(Reflection.a(SendEmailViewModel.class), owner.getViewModelStore(), null, extras, scope, null);
            composer.endReplaceGroup();
            SendEmailViewModel viewModel = (SendEmailViewModel) resolved;
            composer.startReplaceGroup(646100204);
            ContextHolder4 navigateUpAction = this.navigateUpAction;
            boolean changed = composer.changedInstance(navigateUpAction);
            Object action = composer.rememberedValue();
            // The navigate-up action is rebuilt and stored only when the holder changed or the
            // stored value is Composer.Companion.getEmpty().
            if (changed || action == Composer.Companion.getEmpty()) {
                // The action refers to the holder's navigateUp method by name and signature, so
                // each call goes through the holder.
                NavigateUpAction navigateUp = new NavigateUpAction(0, navigateUpAction, ContextHolder4.class, "navigateUp", "navigateUp()Z", 8);
                composer.updateRememberedValue(navigateUp);
                action = navigateUp;
            }
            Function0 function = (Function0) action;
            composer.endReplaceGroup();
            // The top bar lambda is remembered under a fixed key, with a NavigateUpTopBar built
            // from the same holder.
            ComposableBlock topBar = ComposableLambdaKt.rememberComposableLambda(442519066, true, new NavigateUpTopBar(this.navigateUpAction), composer, 54);
            // The empty string, the base Modifier, the nulls and both flag values are fixed
            // constants passed on every composition.
            SendEmailScreen.render(viewModel, "", function, Modifier.companion.base, null, null, null, topBar, composer, 12582960, 112);
        }
        return Unit.INSTANCE;
    }
}
