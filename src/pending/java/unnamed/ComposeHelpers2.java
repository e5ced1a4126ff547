/*
 * Compose and Android helpers: a canvas over a bitmap, a composable back-press handler, a
 * remembered saveable pager state, a main-thread check, and a payload read from a feature-flag
 * supplier. BackHandlerEffect is the main path. It remembers a coroutine scope and a subscription
 * that carries the enabled flag, scope and latest handler, and updates that subscription in place
 * on recomposition. It then launches an effect keyed on the enabled flag. Finally it registers a
 * back callback with the dispatcher and the lifecycle owner inside a disposable effect.
 */
package unnamed;

import androidx.compose.runtime.saveable.Saver;

import android.graphics.Canvas;
import android.os.Looper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposeHelpers2 implements ValueSupplier9 {
    public static final CanvasWrapper createCanvas(BitmapPainterData p) {
        Canvas canvas = CanvasDefaults.emptyCanvas;
        // The bitmap converted from p becomes the backing native canvas of the returned wrapper.
        CanvasWrapper android = new CanvasWrapper();
        android.nativeCanvas = new Canvas(BitmapConverter.toBitmap(p));
        return android;
    }

    public static final void BackHandlerEffect(final boolean z, final Function2 function2, Composer composer, final int i) {
        int i2;
        Composer j = composer.startRestartGroup(-642000585);
        // If the caller has not already classified z, bits 1-2 are filled from a comparison with
        // the last value: 4 means changed, 2 means same.
        if ((i & 6) == 0) {
            i2 = (j.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // function2 is classified the same way in bits 4-5: 32 means changed, 16 means same.
        if ((i & 48) == 0) {
            i2 |= j.changedInstance(function2) ? 32 : 16;
        }
        // (i2 & 19) == 18 holds only when both parameters are marked same and bit 0 is clear. In
        // that case the body is skipped if the composer allows it.
        if ((i2 & 19) == 18 && j.getSkipping()) {
            j.skipToGroupEnd();
        } else {
            ClickHandler5 j2 = androidx.compose.runtime.i.j(function2, j);
            Object y = j.rememberedValue();
            Object obj = androidx.compose.runtime.Composer.Companion.getEmpty();
            // Runs on first composition only: the coroutine scope is created once and stays
            // remembered across recompositions.
            if (y == obj) {
                ComposeCoroutineScope i3 = SideEffectRunner.createScope(EmptyCoroutineContext.INSTANCE, j);
                CoroutineHolder coroutineHolder = new CoroutineHolder(i3);
                j.updateRememberedValue(coroutineHolder);
                y = coroutineHolder;
            }
            ComposeCoroutineScope coroutineScope = ((CoroutineHolder) y).scope;
            Object y2 = j.rememberedValue();
            // The subscription is created once, with the initial enabled flag, scope and handler.
            if (y2 == obj) {
                Function2 function22 = (Function2) j2.getValue();
                Subscription3 subscription3 = new Subscription3(z);
                subscription3.scope = coroutineScope;
                subscription3.handler = function22;
                j.updateRememberedValue(subscription3);
                y2 = subscription3;
            }
            Subscription3 subscription32 = (Subscription3) y2;
            boolean M2 = j.changed((Function2) j2.getValue()) | j.changed(coroutineScope);
            Object y3 = j.rememberedValue();
            // When the handler or scope changes, the existing subscription is mutated in place
            // rather than replaced, so every holder of that object sees the new values.
            if (M2 || y3 == obj) {
                subscription32.handler = (Function2) j2.getValue();
                subscription32.scope = coroutineScope;
                Unit unit2 = Unit.INSTANCE;
                j.updateRememberedValue(unit2);
            }
            Boolean boxed = z;
            // (i2 & 14) == 4 is true when z was marked changed. The effect lambda is then rebuilt
            // to carry the new flag.
            boolean z3 = (i2 & 14) == 4 | j.changedInstance(subscription32);
            Object y4 = j.rememberedValue();
            if (z3 || y4 == obj) {
                y4 = new BackEnabledEffect(subscription32, z, null);
                j.updateRememberedValue(y4);
            }
            // The effect is keyed on the boxed enabled flag, so it restarts whenever z flips.
            SideEffectRunner.launchEffect(j, boxed, (Function2) y4);
            BackDispatcherOwner findOnBackPressedDispatcherOwner = BackDispatcherLocals.findOnBackPressedDispatcherOwner(j);
            // Without a dispatcher owner in the composition, an illegal-state error is raised and
            // nothing is registered.
            if (findOnBackPressedDispatcherOwner == null) {
                CoroutineErrors.throwIllegalState("No OnBackPressedDispatcherOwner was provided via LocalOnBackPressedDispatcherOwner");
                return;
            }
            final Refreshable3 onBackPressedDispatcher = findOnBackPressedDispatcherOwner.getOnBackPressedDispatcher();
            CompositionLocalKey lifecycleOwnerLocal = CompositionLocals.LocalLifecycleOwner;
            final LifecycleOwner3 lifecycleOwner3 = (LifecycleOwner3) j.consume(LifecycleLocals.LocalLifecycleOwner);
            boolean z4 = j.changedInstance(onBackPressedDispatcher) | j.changedInstance(lifecycleOwner3);
            final Subscription3 subscription33 = subscription32;
            boolean z5 = z4 | j.changedInstance(subscription33);
            Object y5 = j.rememberedValue();
            // The registration is rebuilt when the dispatcher, lifecycle owner or subscription
            // instance changes. The disposable effect keyed on owner and dispatcher then handles
            // registering it.
            if (z5 || y5 == obj) {
                y5 = new BackCallbackRegistration(onBackPressedDispatcher, lifecycleOwner3, subscription33);
                j.updateRememberedValue(y5);
            }
            SideEffectRunner.disposableEffect(lifecycleOwner3, onBackPressedDispatcher, (Function1) y5, j);
        }
        RecomposeScopeImpl b0 = j.endRestartGroup();
        if (b0 != null) {
            b0.d = new BackHandlerRestart(z, function2, i);
        }
    }

    /**
     * Remembers a SavedPagerState saved and restored through SAVER. The default factory is cached
     * under the constant key 0, so after the first pass only an empty slot causes it to be
     * rebuilt.
     */
    @kotlin.Deprecated
    public static final SavedPagerState resolveProvider(Composer composer) {
        composer.startReplaceableGroup(1352421093);
        Object[] inputs = new Object[0];
        Saver converter2 = SavedPagerState.SAVER;
        composer.startReplaceableGroup(-1078956111);
        boolean e = composer.changed(0);
        Object y = composer.rememberedValue();
        if (e || y == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            y = new DefaultFactory3(0);
            composer.updateRememberedValue(y);
        }
        Function0 function0 = (Function0) y;
        composer.endReplaceableGroup();
        SavedPagerState pagerState = (SavedPagerState) SaveableState.rememberSaveable(inputs, converter2, function0, composer, 72, 4);
        composer.endReplaceableGroup();
        return pagerState;
    }

    /**
     * Returns quietly on the main looper's thread; on any other thread an illegal-state error is
     * raised.
     */
    public static void checkMainThread() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            return;
        }
        CoroutineErrors.throwIllegalState("Must be called from the main thread.");
    }

    @Override
    public Object createPayload() {
        List experiments = ExperimentFlags.names;
        // The payload is whatever the current FeatureFlags4 from the supplier reads, fetched again
        // on every call.
        FeatureFlags4 featureFlags4 = FeatureFlags4.SUPPLIER.get();
        return featureFlags4.readValue();
    }
}
