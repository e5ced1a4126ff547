/*
 * Two composables: one hosts content in a separate dialog window, the other lays out a single UI
 * node with a remembered box measure policy. Both open a restart group, build a dirty mask from
 * the caller's changed flags, run the body or skip the group, and register a restart lambda so the
 * group can recompose alone. DialogHost keeps its window host in remembered slots, rebuilds it
 * only when its inputs change, and pushes later updates through effects. ComposeLayout creates or
 * reuses a layout node, sets its properties and then emits the child content inside it.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import android.view.View;

import java.util.UUID;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ComposeHostsKt {
    /**
     * Slots in changed: bits 1 and 2 for onDismiss, 16 and 32 for options, 128 and 256 for
     * content; in each slot the higher bit means changed and the lower means unchanged. Bit 2 of
     * defaults means options was left at its default.
     */
    public static final void DialogHost(Function0 onDismiss, DisplayOptions options, ComposableLambda content, Composer composer, int changed, int defaults) {
        Composer restartComposer = composer.startRestartGroup(826668973);
        int dirty;
        // When the caller has no information on onDismiss, it is compared by instance with the
        // stored value: 4 records a change, 2 records none.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changedInstance(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int optionsDefault = defaults & 2;
        DisplayOptions currentOptions;
        // A defaulted options argument gets both bits of its slot set, so it is not compared; the
        // default value itself is built only once the body runs.
        if (optionsDefault != 0) {
            dirty |= 48;
            currentOptions = options;
        } else if ((changed & 48) == 0) {
            currentOptions = options;
            dirty |= restartComposer.changed(options) ? 32 : 16;
        } else {
            currentOptions = options;
        }
        // Content gets the same treatment, compared by instance: 256 for changed, 128 for
        // unchanged.
        int flags = (changed & 384) == 0 ? dirty | (restartComposer.changedInstance(content) ? 256 : 128) : dirty;
        boolean trueValue = true;
        // 147 masks bit 0 and the unchanged bits 2, 16 and 128, and equals 146 only when all three
        // arguments are reported unchanged with no force. For example flags 146 allow a skip,
        // while 148, where onDismiss reports 4 instead of 2, gives 144 and runs.
        if (restartComposer.shouldExecute((flags & 147) != 146, flags & 1)) {
            if (optionsDefault != 0) {
                currentOptions = new DisplayOptions(7, false, false);
            }
            // View, density and layout direction come from composition locals; their changes drive
            // the rebuild and update checks below.
            View view = (View) restartComposer.consume(CompositionLocals.LocalView);
            DensityScope2 density = (DensityScope2) restartComposer.consume(LayoutLocals.LocalDensity);
            LayoutDirection2 layoutDirection = (LayoutDirection2) restartComposer.consume(LayoutLocals.LocalLayoutDirection);
            // Captures this composition's context so that the dialog's own composition, attached
            // to it below, is linked to this one.
            androidx.compose.runtime.c.b parentContext = restartComposer.buildContext();
            // Wrapping content in an updated state lets an existing host draw the latest content
            // without a rebuild when only the content changes.
            MutableState currentContent = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(content, restartComposer);
            Object[] inputs = new Object[0];
            // The factory is remembered once so the same instance reaches rememberSaveable on
            // every pass; the returned UUID is handed to the host.
            Object uuidFactory = restartComposer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (uuidFactory == empty) {
                uuidFactory = UuidFactory.INSTANCE;
                restartComposer.updateRememberedValue(uuidFactory);
            }
            UUID dialogId = (UUID) SaveableState.rememberSaveable(inputs, (Function0) uuidFactory, restartComposer, 48);
            int optionFlags = currentOptions.flags;
            boolean localsChanged = restartComposer.changed(view) | restartComposer.changed(density);
            // The host is rebuilt when the option flags, the view or the density differ from the
            // stored values, or when the slot is still empty; onDismiss and layout direction
            // changes go through the update effect instead.
            boolean hostOutdated = restartComposer.changed(optionFlags) | localsChanged | restartComposer.changed(null);
            Object rememberedHost = restartComposer.rememberedValue();
            if (hostOutdated || rememberedHost == empty) {
                DialogWindowHost host = new DialogWindowHost(onDismiss, currentOptions, view, layoutDirection, density, dialogId);
                DialogContentBlock contentBlock = new DialogContentBlock(currentContent);
                ComposableLambda wrappedContent = ComposableLambdaKt.composableLambdaInstance(-1338939603, true, contentBlock);
                DialogContentView contentView = host.contentView;
                // Parent context and content are set before ensureComposition, so the dialog's
                // composition starts under this parent and with this content.
                contentView.setParentCompositionContext(parentContext);
                ((ContentStateHolder) contentView.contentState).setValue(wrappedContent);
                contentView.createOnAttach = true;
                contentView.ensureComposition();
                restartComposer.updateRememberedValue(host);
                rememberedHost = host;
            }
            DialogWindowHost dialogHost = (DialogWindowHost) rememberedHost;
            boolean hostChanged = restartComposer.changedInstance(dialogHost);
            // The dispose effect object is recreated only for a new host instance, and
            // disposableEffect is keyed on the host, so a rebuilt host gets a fresh effect.
            Object disposeEffect = restartComposer.rememberedValue();
            if (hostChanged || disposeEffect == empty) {
                disposeEffect = new DialogDisposeEffect(dialogHost);
                restartComposer.updateRememberedValue(disposeEffect);
            }
            Effects.disposableEffect(dialogHost, (Function1) disposeEffect, restartComposer);
            // Rebuilt when the host instance changes, onDismiss is flagged changed ((flags & 14)
            // == 4), options are flagged changed ((flags & 112) == 32), or the layout direction's
            // ordinal differs.
            boolean updateNeeded = restartComposer.changedInstance(dialogHost) | (flags & 14) == 4 | ((flags & 112) != 32 ? false : trueValue) | restartComposer.changed(layoutDirection.ordinal());
            Object updateEffect = restartComposer.rememberedValue();
            if (updateNeeded || updateEffect == empty) {
                updateEffect = new DialogUpdateEffect(dialogHost, onDismiss, currentOptions, layoutDirection);
                restartComposer.updateRememberedValue(updateEffect);
            }
            // recordSideEffect runs the update after the composition is applied, so the host only
            // receives values from a committed pass.
            restartComposer.recordSideEffect((Function0) updateEffect);
        } else {
            restartComposer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing can recompose this group alone; otherwise the
        // lambda re-invokes DialogHost with the original changed and defaults values.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableCallWrapper2(onDismiss, currentOptions, content, changed, defaults));
        }
    }

    /**
     * Slots in changed: bits 2 and 4 for modifier, compared by equality, and bits 16 and 32 for
     * the content lambda, compared by instance.
     */
    public static final void ComposeLayout(Modifier modifier, Function2 function2, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1090521195);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.changedInstance(function2) ? 32 : 16;
        }
        // 19 masks bit 0 and the unchanged bits 2 and 16; the value 18 means both arguments are
        // unchanged with no force, the only case that allows a skip.
        if (restartComposer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // The measure policy is a singleton stored once in the slot table; later passes read
            // it back from the slot.
            Object rememberedPolicy = restartComposer.rememberedValue();
            if (rememberedPolicy == Composer.Companion.getEmpty()) {
                rememberedPolicy = BoxMeasurePolicy3.INSTANCE;
                restartComposer.updateRememberedValue(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            long compositionKey = restartComposer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves, e.g.
            // 0x0000000100000002 gives 3.
            int keyHash = (int) ((compositionKey >>> 32) ^ compositionKey);
            CompositionLocalMap localValues = restartComposer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, modifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // After masking, this reduces to ((dirty >> 3) & 14) << 6 | 6, and the shift on the
            // invoke line recovers (dirty >> 3) & 14, moving the content lambda's slot bits into
            // the first slot. For example dirty 32, content changed, passes 4; dirty 16 passes 2.
            int contentFlags = ((dirty << 3) & 112 | ((dirty >> 3) & 14 | 384)) << 6 & 896 | 6;
            if (restartComposer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens a reusable node group: while inserting, a fresh node comes from the factory;
            // otherwise the existing node is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(nodeFactory);
            } else {
                restartComposer.useNode();
            }
            // Measure policy, composition locals and key hash are applied before the modifier,
            // with the DeactivatedNodeCheck reconcile step in between.
            ComposerSetters.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, localValues, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, materializedModifier, ComposeUiNode.Companion.getSetModifier());
            // Content runs between startReusableNode and endNode, so anything it emits becomes a
            // child of this node.
            function2.invoke(restartComposer, Integer.valueOf((contentFlags >> 6) & 14));
            restartComposer.endNode();
        } else {
            restartComposer.skipToGroupEnd();
        }
        // As in DialogHost, the restart lambda carries the caller's original changed value, not
        // the computed dirty mask.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComposableContentLambda8(modifier, function2, changed));
        }
    }
}
