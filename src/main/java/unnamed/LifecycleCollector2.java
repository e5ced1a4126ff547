/*
 * Compose helpers that turn a Flow into a remembered MutableState whose collection is tied to a
 * Lifecycle. The main method keeps three remembered slots: a collector rebuilt when the flow,
 * lifecycle, context or minimum state change, a state created once, and an effect rebuilt when the
 * collector changes. The effect and key array then go to SideEffectRunner. The two wrappers read
 * the lifecycle from LocalLifecycleOwner and use an empty coroutine context.
 */
package unnamed;

import java.util.Arrays;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
import androidx.compose.runtime.MutableState;

public final class LifecycleCollector2 {
    public static final MutableState collectFlowAtLifecycle(Flow flow, Object initial, Lifecycle lifecycle, CoroutineContext coroutineContext, androidx.compose.runtime.Composer composer, int changed) {
        // The minimum state is fixed at STARTED here and serves only as a key and in the change
        // check below.
        Lifecycle.State minActiveState = Lifecycle.State.STARTED;
        Object[] objArr = new Object[]{flow, lifecycle, minActiveState, coroutineContext};
        // The ORs are non-short-circuit, so every composer.changedInstance call runs and each key's slot is
        // compared on every composition. Bits 0x1c00 belong to the min-state slot; its ordinal is
        // compared only when those bits leave it undecided.
        boolean invalid = composer.changedInstance(lifecycle) | ((changed & 0x1c00 ^ 0xc00) > 2048 && composer.changed(minActiveState.ordinal()) || (changed & 0xc00) == 2048)
                | composer.changedInstance(coroutineContext) | composer.changedInstance(flow);
        // Remembered slots are read in call order, so the collector, state and effect blocks must
        // keep this order or they would read each other's stored values.
        Object collector = composer.rememberedValue();
        Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
        if (invalid || collector == empty) {
            collector = new LifecycleCollector(lifecycle, coroutineContext, flow);
            composer.updateRememberedValue(collector);
        }

        // The collector doubles as the collection block passed to the effect.
        Function2 collectBlock = (Function2)collector;
        // The state is created only on the first composition, so later initial values are ignored
        // even when the flow or lifecycle changes.
        Object rememberedValue = composer.rememberedValue();
        if (rememberedValue == empty) {
            rememberedValue = SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(rememberedValue);
        }

        MutableState stateFlowLifecycleAware = (MutableState)rememberedValue;
        Object[] keys = Arrays.copyOf(objArr, 4);
        // The effect is rebuilt only when the collector instance differs, which follows any key
        // change detected above.
        boolean blockChanged = composer.changedInstance(collectBlock);
        Object effect = composer.rememberedValue();
        if (blockChanged || effect == empty) {
            effect = new ObserverEffect(collectBlock, stateFlowLifecycleAware, null);
            composer.updateRememberedValue(effect);
        }

        // The keys go in a fresh copy of the array, paired with the effect.
        SideEffectRunner.run(keys, (Function2)effect, composer);
        return stateFlowLifecycleAware;
    }

    public static final MutableState collectFlowAtLifecycleDestroyed(Flow flow, Object initial, androidx.compose.runtime.Composer composer, int changed) {
        LifecycleOwner owner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        Lifecycle.State minActiveState = Lifecycle.State.DESTROYED;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // The mask keeps bits 0xe, 0x70, 0x1c00 and 0xe000; the middle term moves bit 0x40 onto
        // itself, which 0x70 already keeps. It drops bit 0x1 and bits 0x380, so 0x1c47 becomes
        // 0x1c46.
        MutableState state = collectFlowAtLifecycle(flow, initial, owner.getLifecycle(), context, composer, changed & 0xe | (changed >> 3 & 8) << 3 | changed & 0x70 | changed & 0x1c00 | changed & 0xe000);
        return state;
    }

    public static final MutableState collectStateAtLifecycle(ReadableValue readableValue, androidx.compose.runtime.Composer composer) {
        LifecycleOwner owner = composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
        Lifecycle.State minActiveState = Lifecycle.State.DESTROYED;
        EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
        // The current value becomes the initial state. With changed 0, (0 ^ 0xc00) = 3072 exceeds
        // 2048, so the minimum state's ordinal is always compared.
        MutableState state = collectFlowAtLifecycle(readableValue, readableValue.getValue(), owner.getLifecycle(), context, composer, 0);
        return state;
    }
}
