package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.CompositionLocals;
import com.jalrilia.training.user.UserObject;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

public final class TrainingScreenKt4 {
    public static final void TrainingScreen(Navigator navigator, PageLoader pageLoader, ItemState itemState, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c restartedComposer = composer.j(-815892883);
        int flags = (restartedComposer.M(navigator) ? 4 : 2) | i | 0x90;
        PageLoader pageLoader2;
        ItemState itemState2;
        if (restartedComposer.r(flags & 1, (flags & 0x93) != 146)) {
            restartedComposer.B0();
            if ((i & 1) != 0 && !restartedComposer.h0()) {
                restartedComposer.G();
                pageLoader2 = pageLoader;
                itemState2 = itemState;
            } else {
                ViewModelStoreOwner owner = OwnerLocals.current(restartedComposer);
                if (owner == null) {
                    Logger2.error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory factory = FactoryCreator.create(DefaultFactoryProvider.factoryOf(owner), restartedComposer);
                CreationExtras extras = DefaultFactoryProvider.extrasOf(owner);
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
            restartedComposer.a0();
            IconSource rememberIndexState = PagerDefaults.rememberIndexState(0, 3, restartedComposer);
            StateHolder collectStateAtLifecycle = LifecycleCollector2.collectStateAtLifecycle(pageLoader2.firstPage, restartedComposer);
            StateHolder collectStateAtLifecycle2 = LifecycleCollector2.collectStateAtLifecycle(pageLoader2.secondPage, restartedComposer);
            Object[] inputs = new Object[0];
            Object remembered = restartedComposer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            if (remembered == empty) {
                remembered = new DefaultStateFactory();
                restartedComposer.s(remembered);
            }
            StateHolder savedState = (StateHolder) SaveableStates.rememberSaveable(inputs, (Function0) remembered, restartedComposer, 48);
            UserObject userObject = (UserObject) restartedComposer.O(CompositionLocals.LocalUser);
            Object value = savedState.getValue();
            boolean changed = restartedComposer.z(pageLoader2) | restartedComposer.M(savedState);
            Object remembered2 = restartedComposer.y();
            if (changed || remembered2 == empty) {
                remembered2 = new SessionEffectLambda(pageLoader2, savedState, null);
                restartedComposer.s(remembered2);
            }
            SideEffectRunner.launchedEffect(restartedComposer, value, (Function2) remembered2);
            Boolean bool = Boolean.TRUE;
            boolean changed2 = restartedComposer.z(pageLoader2);
            Object remembered3 = restartedComposer.y();
            if (changed2 || remembered3 == empty) {
                remembered3 = new LoadDataCoroutine(pageLoader2, null);
                restartedComposer.s(remembered3);
            }
            SideEffectRunner.launchedEffect(restartedComposer, bool, (Function2) remembered3);
            TopBarScaffolds.scaffold(null, ComposableLambdaKt.composableLambda(restartedComposer, -1325674703, true, new ContentLambda6(navigator, 0)), null, null, null, 0,
                    ((Spacing) restartedComposer.O(ThemeKeys.LocalSpacing)).background, 0L, null,
                    ComposableLambdaKt.composableLambda(restartedComposer, -1070880516, true, new TrainingScreenContent(rememberIndexState, savedState, collectStateAtLifecycle, userObject, itemState2, navigator, pageLoader2, collectStateAtLifecycle2)),
                    restartedComposer, 805306416, 445);
        } else {
            restartedComposer.G();
            pageLoader2 = pageLoader;
            itemState2 = itemState;
        }
        androidx.compose.runtime.f scope = restartedComposer.b0();
        if (scope != null) {
            scope.d = new ComposeRenderAction(navigator, pageLoader2, itemState2, i);
        }
    }
}
