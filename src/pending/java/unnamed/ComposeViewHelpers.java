package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.view.View;

import androidx.compose.runtime.a$a_2$a;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalKt;

public final class ComposeViewHelpers {

    /**
     * Compose entry point. Each parameter takes 3 bits of "changed": bits 1-2 for modifier and
     * bits 4-5 for content. A value of 4 in a slot means changed and 2 means unchanged.
     */
    public static final void DisplayContent(mae modifier, ComposableContent content, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(2064964257);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The content slot is only compared when the caller left bits 4-5 at zero. Otherwise the
        // caller's verdict is kept as given.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.z(content) ? 32 : 16;
        }
        // 18 is 2|16, meaning both parameters are unchanged. The body runs unless that holds and
        // bit 0, the force bit, is clear.
        if (restartComposer.r(dirty & 1, (dirty & 19) != 18)) {
            // The content bits move from slot 2 to slot 3 (<<3, masked by 896). The modifier bits
            // are kept. 0x30 fills slot 2 so the callee never compares its null argument.
            ViewHostedContent(modifier, content, restartComposer, dirty << 3 & 896 | (dirty & 14 | 0x30));
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // The restart lambda re-enters with the caller's original flags, not "dirty", so the
            // comparisons run again on recomposition.
            scope.d = new ChangedContentLambda(modifier, content, changed);
        }
    }

    public static final void ViewHostedContent(mae modifier, ComposableContent content, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // Slot 2 holds a parameter that is always passed as null here, yet it still gets its
            // own changed bits.
            dirty |= restartComposer.z(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.z(content) ? 256 : 128;
        }
        // 146 is 2|16|128, meaning all three slots are unchanged. Without bit 0 set, that is the
        // only case that skips.
        if (restartComposer.r(dirty & 1, (dirty & 147) != 146)) {
            // Each y()/s() pair fills one slot by call position. The order of these remember
            // blocks must not change between compositions.
            Object lazyValueHolder = restartComposer.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // state shared between the provided owner and the hosted content
            if (lazyValueHolder == empty) {
                lazyValueHolder = androidx.compose.runtime.i.f(null, m2f.c);
                restartComposer.s(lazyValueHolder);
            }
            upe polylineInsetValue = (upe) lazyValueHolder;
            Object lazyValueProvider = restartComposer.y();
            if (lazyValueProvider == empty) {
                lazyValueProvider = new LazyValueProvider(0, polylineInsetValue);
                restartComposer.s(lazyValueProvider);
            }
            // The same shared state feeds both the owner's provider and the hosted content, so
            // both see one value.
            DataBuilderOwner dataBuilderOwnerRememberViewHolder = rememberViewHolder((Function0) lazyValueProvider, restartComposer, 0);
            CompositionLocalKt.CompositionLocalProvider(
                    DataBuilderOwnerLocals.LocalDataBuilderOwner.a(dataBuilderOwnerRememberViewHolder),
                    ComposableLambdaKt.composableLambda(restartComposer, -291176396, true, new HostedContentLambda(modifier, polylineInsetValue, content)),
                    restartComposer,
                    56);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new HostedContentRestartLambda(modifier, changed, 0, content);
        }
    }

    public static final DataBuilderOwner rememberViewHolder(Function0 function, androidx.compose.runtime.a composer, int changed) {
        // The View read here keys the owner. A different View on a later composition yields a new
        // owner.
        View view = (View) composer.O(ry.f_3);
        boolean viewChanged = composer.M(view);
        Object rememberedValue = composer.y();
        a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
        // a new owner is created whenever the hosting view changes
        if (viewChanged || rememberedValue == empty) {
            rememberedValue = new DataBuilderOwner(view, null, function);
            composer.s(rememberedValue);
        }
        DataBuilderOwner dataBuilderOwner = (DataBuilderOwner) rememberedValue;
        // The disposer is rebuilt whenever the owner instance changes, so the side effect always
        // targets the current owner.
        boolean ownerChanged = composer.z(dataBuilderOwner);
        Object rememberedValue2 = composer.y();
        if (ownerChanged || rememberedValue2 == empty) {
            rememberedValue2 = new ViewHolderDisposer(dataBuilderOwner, 0);
            composer.s(rememberedValue2);
        }
        SideEffectRunner.runEffect(dataBuilderOwner, (Function1) rememberedValue2, composer);
        return dataBuilderOwner;
    }
}
