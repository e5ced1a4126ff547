/*
 * Thin static forwards to the Compose runtime's EffectsKt, each passing the caller's arguments
 * through and 0 for the changed-flags argument. Several names reach the same effect, and the
 * overloads of run and runEffect choose between LaunchedEffect and DisposableEffect by parameter
 * types: a Function2 block with the Composer first launches a coroutine, while a Function1 effect
 * with the Composer last registers a disposable effect.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The names the code calls for Compose's LaunchedEffect, DisposableEffect and the composition
 * coroutine scope; each hands on to the runtime's EffectsKt.
 */
public final class SideEffectRunner {
    /**
     * Only static members; never instantiated.
     */
    private SideEffectRunner() {
    }

    /** LaunchedEffect(key, block): block restarts whenever key changes. */
    public static void launchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /**
     * Same LaunchedEffect call as launchedEffect, under another name; so are launch,
     * LaunchedEffect, runKeyedEffect, runEffect and run that follow.
     */
    public static void launchEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void launch(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void LaunchedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void runKeyedEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void runEffect(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    public static void run(Composer composer, Object key, Function2 block) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(*keys, block). */
    public static void run(Object[] keys, Function2 block, Composer composer) {
        // The array becomes the vararg keys, so the block restarts when any element changes.
        EffectsKt.LaunchedEffect(keys, block, composer, 0);
    }

    /**
     * The block restarts when either key changes.
     */
    public static void launchedEffectWithTwoKeys(Object key1, Object key2, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    public static void launchedEffectWithThreeKeys(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** DisposableEffect(key, effect): effect's result is disposed when key changes or on leave. */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /**
     * Disposes and reruns the effect when either key changes.
     */
    public static void disposableEffect(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /**
     * Unlike the Function2 overload of runEffect, this one takes a Function1 and registers a
     * DisposableEffect; the same holds for run below.
     */
    public static void runEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    public static void run(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** The coroutine scope bound to the composition, as rememberCoroutineScope creates it. */
    public static CoroutineScope createScope(CoroutineContext context, Composer composer) {
        // The context given here is combined with the composition's own effect context to build
        // the scope.
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    /**
     * Same call as createScope, like rememberScope below.
     */
    public static CoroutineScope createCoroutineScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }

    public static CoroutineScope rememberScope(CoroutineContext context, Composer composer) {
        return EffectsKt.createCompositionCoroutineScope(context, composer);
    }
}
