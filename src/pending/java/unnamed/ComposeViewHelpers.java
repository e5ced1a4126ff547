/*
 * Hosts composable content inside a View-backed owner: DisplayContent forwards to
 * ViewHostedContent, which remembers a state and a provider over it, gets a DataBuilderOwner for
 * the current View from rememberViewHolder and provides it through LocalDataBuilderOwner around
 * the content. Each function tracks changed arguments in a bitmask so unchanged calls skip, and
 * the rememberedValue calls must keep the same order on every composition.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.view.View;


import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.CompositionLocalKt;

public final class ComposeViewHelpers {

    public static final void DisplayContent(Modifier modifier, ComposableContent content, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(2064964257);
        int dirty;
        // After the force bit 0, each argument owns three bits; the modifier uses bits 1 to 3,
        // where 2 means unchanged and 4 changed, and is compared only when the caller left those
        // bits unset.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // The content uses bits 4 to 6, so 16 means unchanged and 32 changed.
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 32 : 16;
        }
        // 19 keeps bit 0 and the low bit of each slot; it equals 18 only when both arguments are
        // unchanged and nothing forces a rerun, which skips the body.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Content bits move up three places into the third slot, modifier bits stay, and 0x30
            // fills the second slot so the callee skips its own check of the null second argument.
            ViewHostedContent(modifier, content, restartComposer, dirty << 3 & 896 | (dirty & 14 | 0x30));
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ChangedContentLambda(modifier, content, changed));
        }
    }

    public static final void ViewHostedContent(Modifier modifier, ComposableContent content, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(771959668);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(null) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.changedInstance(content) ? 256 : 128;
        }
        // Same skip test over three slots: 147 keeps bits 0, 1, 4 and 7, and 146 means all three
        // arguments are unchanged.
        if (restartComposer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Object lazyValueHolder = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // state shared between the provided owner and the hosted content
            if (lazyValueHolder == empty) {
                lazyValueHolder = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, m2f.c);
                restartComposer.updateRememberedValue(lazyValueHolder);
            }
            MutableState polylineInsetValue = (MutableState) lazyValueHolder;
            Object lazyValueProvider = restartComposer.rememberedValue();
            // The provider wraps the remembered state and is remembered too, so later compositions
            // pass the same instance to rememberViewHolder.
            if (lazyValueProvider == empty) {
                lazyValueProvider = new LazyValueProvider(0, polylineInsetValue);
                restartComposer.updateRememberedValue(lazyValueProvider);
            }
            DataBuilderOwner dataBuilderOwnerRememberViewHolder = rememberViewHolder((Function0) lazyValueProvider, restartComposer, 0);
            CompositionLocalKt.CompositionLocalProvider(
                    DataBuilderOwnerLocals.LocalDataBuilderOwner.a(dataBuilderOwnerRememberViewHolder),
                    ComposableLambdaKt.composableLambda(restartComposer, -291176396, true, new HostedContentLambda(modifier, polylineInsetValue, content)),
                    restartComposer,
                    56);
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new HostedContentRestartLambda(modifier, changed, 0, content));
        }
    }

    public static final DataBuilderOwner rememberViewHolder(Function0 function, Composer composer, int changed) {
        View view = (View) composer.consume(ry.f_3);
        boolean viewChanged = composer.changed(view);
        Object rememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // a new owner is created whenever the hosting view changes
        if (viewChanged || rememberedValue == empty) {
            rememberedValue = new DataBuilderOwner(view, null, function);
            composer.updateRememberedValue(rememberedValue);
        }
        DataBuilderOwner dataBuilderOwner = (DataBuilderOwner) rememberedValue;
        // A new owner instance also gets a new disposer, which is handed with the owner to
        // SideEffectRunner.runEffect.
        boolean ownerChanged = composer.changedInstance(dataBuilderOwner);
        Object rememberedValue2 = composer.rememberedValue();
        if (ownerChanged || rememberedValue2 == empty) {
            rememberedValue2 = new ViewHolderDisposer(dataBuilderOwner, 0);
            composer.updateRememberedValue(rememberedValue2);
        }
        SideEffectRunner.runEffect(dataBuilderOwner, (Function1) rememberedValue2, composer);
        return dataBuilderOwner;
    }
}
