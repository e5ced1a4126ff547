package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class SessionContentKt {
    /**
     * Builds a host state and a view holder once, keeps them across recompositions and provides
     * both to the content.
     */
    public static final void SessionContent(Modifier modifier, ComposableLambda content, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composer1 = composer.j(790527681);
        // Dirty bits: 4 or 2 for the modifier and 0x20 or 16 for the content mark changed or
        // unchanged when the caller gave none.
        int dirty = (changed & 6) == 0 ? (composer1.M(modifier) ? 4 : 2) | changed : changed;
        if((changed & 0x30) == 0) {
            dirty |= (composer1.z(content) ? 0x20 : 16);
        }
        // The body runs unless both parameters are known unchanged and skipping is allowed.
        if(composer1.r(dirty & 1, (dirty & 0x13) != 18)) {
            Object stateValue = composer1.y();
            Object empty = androidx.compose.runtime.a.a_2.a;
            // An empty slot means first composition; the state starts null with structural
            // equality.
            if(stateValue == empty) {
                stateValue = androidx.compose.runtime.i.f(null, SnapshotPolicies.structural);
                composer1.s(stateValue);
            }
            StateHolder state = (StateHolder)stateValue;
            Object callbackValue = composer1.y();
            // The callback is created once around the same state, so rememberViewHolder always
            // receives the same lambda.
            if(callbackValue == empty) {
                callbackValue = new StateAccessLambda(state, 1);
                composer1.s(callbackValue);
            }
            Function0 callback = (Function0)callbackValue;
            ChartSource chartSource = ComposeScreens.defaultSource;
            HostState hostState = HostStateKt.rememberHostState(6, HostDefaults.DEFAULT, composer1);
            ViewHolder viewHolder = ComposeViewHelpers.rememberViewHolder(callback, composer1, 2);
            UnitTimeValues.CompositionLocalProvider(new ProvidedLocal[]{SessionLocals.viewHolder.provides(viewHolder), SessionLocals.hostState.provides(hostState)}, ComposeLambdas.composableLambda(1070596993, new SessionContentLambda(modifier, state, content, hostState, callback), composer1), composer1, 56);
        }
        else {
            composer1.G();
        }
        // Stores the original changed value, so a restart works out the dirty bits again.
        androidx.compose.runtime.f scope = composer1.b0();
        if(scope != null) {
            scope.d = new ContentLambda20(modifier, content, changed);
        }
    }

    /**
     * Branches on which locals already exist: with both, the content goes into a column node; with
     * one, it is passed on to DisplayContent or ScreenHost; with none, SessionContent provides
     * both.
     */
    public static final void SessionHost(Modifier modifier, ComposableLambda content, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composer1 = composer.j(155925518);
        int dirty = (changed & 6) == 0 ? (composer1.M(modifier) ? 4 : 2) | changed : changed;
        if((changed & 0x30) == 0) {
            dirty |= (composer1.z(content) ? 0x20 : 16);
        }
        if(composer1.r(dirty & 1, (dirty & 0x13) != 18)) {
            boolean hasHostState = composer1.O(SessionLocals.hostState) != null;
            boolean hasViewHolder = composer1.O(SessionLocals.viewHolder) != null;
            if(hasHostState && hasViewHolder) {
                composer1.N(-1977187922);
                LayoutMeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.create(Alignment2.Defaults.topStart, true);
                long keyHash = composer1.T;
                // Folds the 64-bit composite key into an int hash.
                int compositeKeyHash = (int)(keyHash >>> 32 ^ keyHash);
                CompositionLocalMap localMap = composer1.U();
                Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer1, modifier);
                NodeApplier.Companion.getClass();
                NodeConstructor.Factory nodeFactory = NodeApplier.Setters.nodeComposer;
                // Emitting a node needs an applier; without one this throws.
                if(composer1.a_4 == null) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                    throw null;
                }
                composer1.C();
                // While inserting, a new node is created; otherwise the existing node is reused.
                if(composer1.S) {
                    composer1.F(nodeFactory);
                }
                else {
                    composer1.q();
                }
                ComposerSetters.set(composer1, measurePolicy, NodeApplier.Setters.densityAction);
                ComposerSetters.set(composer1, localMap, NodeApplier.Setters.layoutDirectionAction);
                ComposerSetters.setInt(composer1, compositeKeyHash, NodeApplier.Setters.indexAction);
                ComposerSetters.init(composer1, NodeApplier.Setters.applyCheckAction);
                ComposerSetters.set(composer1, materializedModifier, NodeApplier.Setters.viewConfigurationAction);
                // Shifting dirty right by 3 and masking with 14 moves the content's bits into
                // place: 0x20 (changed) becomes 4.
                content.invoke(composer1, Integer.valueOf(dirty >> 3 & 14));
                composer1.Z(true);
                composer1.Z(false);
            }
            else if(hasHostState) {
                composer1.N(-1976997706);
                // The mask 126 passes on the bits of both parameters (bits 1 to 6) and drops bit
                // 0.
                ComposeViewHelpers.DisplayContent(modifier, content, composer1, dirty & 126);
                composer1.Z(false);
            }
            else if(hasViewHolder) {
                composer1.N(-1976846922);
                ComposeScreens.ScreenHost(modifier, content, composer1, dirty & 126);
                composer1.Z(false);
            }
            else {
                composer1.N(-1976716505);
                SessionContent(modifier, content, composer1, dirty & 126);
                composer1.Z(false);
            }
        }
        else {
            composer1.G();
        }
        androidx.compose.runtime.f scope = composer1.b0();
        if(scope != null) {
            scope.d = new SessionHostRestartLambda(modifier, content, changed);
        }
    }
}
