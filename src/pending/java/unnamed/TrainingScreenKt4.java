/*
 * Composable training screen that resolves its PageLoader and ItemState view models, collects the
 * loader's two page flows, keeps a saveable state, and lays everything out in a scaffold with a
 * top bar and the training content. Two effects run against the loader: one relaunches whenever
 * the saved state's value changes, the other is keyed on a constant. The function follows the
 * Compose restart protocol: it opens a restart group, may skip its body when inputs are unchanged,
 * and registers a ComposeRenderAction so the runtime can call it again.
 */
package unnamed;

import androidx.compose.foundation.pager.PagerDefaults;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import com.jalrilia.CompositionLocals;
import com.jalrilia.training.user.UserObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class TrainingScreenKt4 {
    public static final void TrainingScreen(Navigator navigator, PageLoader pageLoader, ItemState itemState, Composer composer, int i) {
        Composer restartedComposer = composer.startRestartGroup(-815892883);
        // Example: with the navigator unchanged and i = 0 this gives 2 | 0x90 = 0x92, while a
        // changed navigator gives 0x94.
        int flags = (restartedComposer.changed(navigator) ? 4 : 2) | i | 0x90;
        PageLoader pageLoader2;
        ItemState itemState2;
        // 0x92 masked with 0x93 equals 146, so the body may be skipped; 0x94 masks to 0x90 and
        // forces execution.
        if (restartedComposer.shouldExecute((flags & 0x93) != 146, flags & 1)) {
            restartedComposer.startDefaults();
            // When defaults are still valid on a restart, the caller's view models are kept
            // instead of being created again.
            if ((i & 1) != 0 && !restartedComposer.getDefaultsInvalid()) {
                restartedComposer.skipToGroupEnd();
                pageLoader2 = pageLoader;
                itemState2 = itemState;
            } else {
                ViewModelStoreOwner owner = OwnerLocals.current(restartedComposer);
                // Without a ViewModelStoreOwner the function logs and returns before creating any
                // view model.
                if (owner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = FactoryCreator.create(DefaultFactoryProvider.factoryOf(owner), restartedComposer);
                CreationExtras extras = DefaultFactoryProvider.extrasOf(owner);
                // Each view model is created from its own owner lookup, factory and creation
                // extras, all tied to this composer.
                pageLoader2 = (PageLoader) ViewModelCreationKt.createViewModel(Reflection.a(PageLoader.class), owner, factory, extras, restartedComposer);
                ViewModelStoreOwner owner2 = OwnerLocals.current(restartedComposer);
                if (owner2 == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory2 = FactoryCreator.create(DefaultFactoryProvider.factoryOf(owner2), restartedComposer);
                CreationExtras extras2 = DefaultFactoryProvider.extrasOf(owner2);
                itemState2 = (ItemState) ViewModelCreationKt.createViewModel(Reflection.a(ItemState.class), owner2, factory2, extras2, restartedComposer);
            }
            restartedComposer.endDefaults();
            IconSource rememberIndexState = PagerDefaults.rememberIndexState(0, 3, restartedComposer);
            StateHolder collectStateAtLifecycle = LifecycleCollector2.collectStateAtLifecycle(pageLoader2.firstPage, restartedComposer);
            StateHolder collectStateAtLifecycle2 = LifecycleCollector2.collectStateAtLifecycle(pageLoader2.secondPage, restartedComposer);
            Object[] inputs = new Object[0];
            Object remembered = restartedComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = new DefaultStateFactory();
                restartedComposer.updateRememberedValue(remembered);
            }
            // The factory is cached in the slot table on first composition, so later compositions
            // hand rememberSaveable the cached instance together with an empty input array.
            StateHolder savedState = (StateHolder) SaveableStates.rememberSaveable(inputs, (Function0) remembered, restartedComposer, 48);
            UserObject userObject = (UserObject) restartedComposer.consume(CompositionLocals.LocalUser);
            Object value = savedState.getValue();
            boolean changed = restartedComposer.changedInstance(pageLoader2) | restartedComposer.changed(savedState);
            Object remembered2 = restartedComposer.rememberedValue();
            // The effect lambda is rebuilt only when the loader instance or the saved state
            // changes, so a running effect keeps stable captures.
            if (changed || remembered2 == empty) {
                remembered2 = new SessionEffectLambda(pageLoader2, savedState, null);
                restartedComposer.updateRememberedValue(remembered2);
            }
            // Keyed on the saved state's current value, so changing that value relaunches the
            // effect.
            SideEffectRunner.launchedEffect(restartedComposer, value, (Function2) remembered2);
            Boolean bool = Boolean.TRUE;
            boolean changed2 = restartedComposer.changedInstance(pageLoader2);
            Object remembered3 = restartedComposer.rememberedValue();
            if (changed2 || remembered3 == empty) {
                remembered3 = new LoadDataCoroutine(pageLoader2, null);
                restartedComposer.updateRememberedValue(remembered3);
            }
            // Keyed on the constant TRUE, which never changes between recompositions.
            SideEffectRunner.launchedEffect(restartedComposer, bool, (Function2) remembered3);
            // The top bar content captures only the navigator, while the main content receives the
            // index state, both collected pages, the saved state, the user, the item state, the
            // navigator and the loader.
            TopBarScaffolds.scaffold(null, ComposableLambdaKt.composableLambda(restartedComposer, -1325674703, true, new ContentLambda6(navigator, 0)), null, null, null, 0,
                    ((Spacing) restartedComposer.consume(ThemeKeys.LocalSpacing)).background, 0L, null,
                    ComposableLambdaKt.composableLambda(restartedComposer, -1070880516, true, new TrainingScreenContent(rememberIndexState, savedState, collectStateAtLifecycle, userObject, itemState2, navigator, pageLoader2, collectStateAtLifecycle2)),
                    restartedComposer, 805306416, 445);
        } else {
            restartedComposer.skipToGroupEnd();
            pageLoader2 = pageLoader;
            itemState2 = itemState;
        }
        ScopeUpdateScope scope = restartedComposer.endRestartGroup();
        if (scope != null) {
            // Passes the resolved view models, so a restart reuses those instances along with the
            // original flags i.
            scope.updateScope(new ComposeRenderAction(navigator, pageLoader2, itemState2, i));
        }
    }
}
