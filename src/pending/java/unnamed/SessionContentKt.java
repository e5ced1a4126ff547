/*
 * Two composables that set up a session environment around some content. SessionHost checks which
 * of the host-state and view-holder composition locals are already provided. With both, it emits
 * content into one Box layout node of its own. With only one, it delegates to DisplayContent or
 * ScreenHost, and with neither, to SessionContent. SessionContent remembers a nullable state and a
 * callback built on it, creates a host state and a view holder, and provides both locals around a
 * remembered content lambda. Each function registers a restart lambda with the caller's changed
 * flags.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class SessionContentKt {
    public static final void SessionContent(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        Composer composer1 = composer.startRestartGroup(790527681);
        // When the caller's modifier bits (mask 6) are clear, the composer's comparison fills
        // them: 4 if changed, 2 if unchanged.
        int dirty = (changed & 6) == 0 ? (composer1.changed(modifier) ? 4 : 2) | changed : changed;
        // The content bits are filled the same way, but by instance identity: 0x20 if changed, 16
        // if unchanged.
        if((changed & 0x30) == 0) {
            dirty |= (composer1.changedInstance(content) ? 0x20 : 16);
        }
        // The body runs unless the masked value is 18, which means modifier unchanged (2) plus
        // content unchanged (16) with force bit 0 clear; dirty & 1 passes that force bit on.
        if(composer1.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object stateValue = composer1.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both remembered slots are filled only on the first composition, so the state and the
            // callback bound to it stay the same objects across recompositions.
            if(stateValue == empty) {
                stateValue = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, SnapshotPolicies.structural);
                composer1.updateRememberedValue(stateValue);
            }
            StateHolder state = (StateHolder)stateValue;
            Object callbackValue = composer1.rememberedValue();
            if(callbackValue == empty) {
                callbackValue = new StateAccessLambda(state, 1);
                composer1.updateRememberedValue(callbackValue);
            }
            Function0 callback = (Function0)callbackValue;
            ChartSource chartSource = ComposeScreens.defaultSource;
            HostState hostState = HostStateKt.rememberHostState(6, HostDefaults.DEFAULT, composer1);
            ViewHolder viewHolder = ComposeViewHelpers.rememberViewHolder(callback, composer1, 2);
            // Both locals are provided before the content lambda runs, so a SessionHost nested in
            // the content sees them and takes its first branch when both values are non-null.
            UnitTimeValues.CompositionLocalProvider(new androidx.compose.runtime.ProvidedValue[]{SessionLocals.viewHolder.provides(viewHolder), SessionLocals.hostState.provides(hostState)}, androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1070596993, true, new SessionContentLambda(modifier, state, content, hostState, callback), composer1, 54), composer1, 56);
        }
        else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if(scope != null) {
            // The restart lambda keeps the caller's changed, not dirty, so a restarted call
            // compares its parameters again.
            scope.updateScope(new ContentLambda20(modifier, content, changed));
        }
    }

    public static final void SessionHost(Modifier modifier, ComposableLambda content, Composer composer, int changed) {
        Composer composer1 = composer.startRestartGroup(155925518);
        int dirty = (changed & 6) == 0 ? (composer1.changed(modifier) ? 4 : 2) | changed : changed;
        if((changed & 0x30) == 0) {
            dirty |= (composer1.changedInstance(content) ? 0x20 : 16);
        }
        if(composer1.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // consume reads the nearest provided value; a null value counts as absent.
            boolean hasHostState = composer1.consume(SessionLocals.hostState) != null;
            boolean hasViewHolder = composer1.consume(SessionLocals.viewHolder) != null;
            if(hasHostState && hasViewHolder) {
                // Each branch opens a replace group with its own key, so when the available locals
                // change, the old branch's slots are replaced rather than reused by another
                // branch.
                composer1.startReplaceGroup(-1977187922);
                LayoutMeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.Defaults.topStart, true);
                long keyHash = composer1.getCompoundKeyHash();
                // Folds the 64-bit composite key into an int hash.
                int compositeKeyHash = (int)(keyHash >>> 32 ^ keyHash);
                CompositionLocalMap localMap = composer1.getCurrentCompositionLocalMap();
                Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer1, modifier);
                ComposeUiNode.Companion.getClass();
                kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                if(composer1.getApplier() == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer1.startReusableNode();
                // A node is created only while inserting; on later compositions the existing node
                // is reused, and the setters below update only what changed.
                if(composer1.getInserting()) {
                    composer1.createNode(nodeFactory);
                }
                else {
                    composer1.useNode();
                }
                ComposerSetters.set(composer1, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
                ComposerSetters.set(composer1, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
                ComposerSetters.set(composer1, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
                ComposerSetters.reconcile(composer1, DeactivatedNodeCheck.INSTANCE);
                ComposerSetters.set(composer1, materializedModifier, ComposeUiNode.Companion.getSetModifier());
                // Shifts content's bits 4-6 down to bits 1-3, where a composable lambda reads its
                // own changed flags; for example, dirty 36 (0x20|4) gives 36 >> 3 = 4, & 14 = 4.
                content.invoke(composer1, Integer.valueOf(dirty >> 3 & 14));
                composer1.endNode();
                composer1.endReplaceGroup();
            }
            else if(hasHostState) {
                composer1.startReplaceGroup(-1976997706);
                // Masking with 126 keeps bits 1-6, the modifier and content flags, and drops force
                // bit 0.
                ComposeViewHelpers.DisplayContent(modifier, content, composer1, dirty & 126);
                composer1.endReplaceGroup();
            }
            else if(hasViewHolder) {
                composer1.startReplaceGroup(-1976846922);
                ComposeScreens.ScreenHost(modifier, content, composer1, dirty & 126);
                composer1.endReplaceGroup();
            }
            else {
                composer1.startReplaceGroup(-1976716505);
                SessionContent(modifier, content, composer1, dirty & 126);
                composer1.endReplaceGroup();
            }
        }
        else {
            composer1.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer1.endRestartGroup();
        if(scope != null) {
            scope.updateScope(new SessionHostRestartLambda(modifier, content, changed));
        }
    }
}
