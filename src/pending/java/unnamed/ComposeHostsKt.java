package unnamed;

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
     * Shows content in a dialog window host that is remembered across recompositions. Bit 1 of
     * defaults means options was omitted.
     */
    public static final void DialogHost(Function0 onDismiss, DisplayOptions options, ComposableLambda content, androidx.compose.runtime.a composer, int changed, int defaults) {
        androidx.compose.runtime.c restartComposer = composer.j(826668973);
        int dirty;
        // Bits 1-3 hold the onDismiss slot. If the caller set none, it is checked here: 4 means
        // changed, 2 means same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.z(onDismiss) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // When options was omitted, its slot (bits 4-6) is set to 48 and no comparison is made.
        int optionsDefault = defaults & 2;
        DisplayOptions currentOptions;
        if (optionsDefault != 0) {
            dirty |= 48;
            currentOptions = options;
        } else if ((changed & 48) == 0) {
            currentOptions = options;
            dirty |= restartComposer.M(options) ? 32 : 16;
        } else {
            currentOptions = options;
        }
        // Content slot in bits 7-9: 256 means changed, 128 means same.
        int flags = (changed & 384) == 0 ? dirty | (restartComposer.z(content) ? 256 : 128) : dirty;
        boolean trueValue = true;
        // 147 masks the forced bit and all three slots, and 146 means all three are unchanged. The
        // body is skipped only if composer.r declines.
        if (restartComposer.r(flags & 1, (flags & 147) != 146)) {
            if (optionsDefault != 0) {
                // Default options are built here, and only when the caller omitted them.
                currentOptions = new DisplayOptions(7, false, false);
            }
            View view = (View) restartComposer.O(CompositionLocals.LocalView);
            DensityScope2 density = (DensityScope2) restartComposer.O(LayoutLocals.LocalDensity);
            LayoutDirection2 layoutDirection = (LayoutDirection2) restartComposer.O(LayoutLocals.LocalLayoutDirection);
            androidx.compose.runtime.c.b parentContext = restartComposer.J();
            MutableState currentContent = androidx.compose.runtime.i.j(content, restartComposer);
            Object[] inputs = new Object[0];
            // The factory is stored in the slot table on the first run, so later runs hand
            // rememberSaveable the same object.
            Object uuidFactory = restartComposer.y();
            Object empty = androidx.compose.runtime.a.a_2.a;
            if (uuidFactory == empty) {
                uuidFactory = UuidFactory.INSTANCE;
                restartComposer.s(uuidFactory);
            }
            // A saveable id, so the host gets the same UUID when the composition is recreated.
            UUID dialogId = (UUID) SaveableState.rememberSaveable(inputs, (Function0) uuidFactory, restartComposer, 48);
            int optionFlags = currentOptions.flags;
            boolean localsChanged = restartComposer.M(view) | restartComposer.M(density);
            // A new host is built on the first run or when option flags, view or density change.
            // Layout direction and onDismiss go through the update effect instead.
            boolean hostOutdated = restartComposer.e(optionFlags) | localsChanged | restartComposer.M(null);
            Object rememberedHost = restartComposer.y();
            if (hostOutdated || rememberedHost == empty) {
                DialogWindowHost host = new DialogWindowHost(onDismiss, currentOptions, view, layoutDirection, density, dialogId);
                DialogContentBlock contentBlock = new DialogContentBlock(currentContent);
                ComposableLambda wrappedContent = ComposableLambdaKt.composableLambdaInstance(-1338939603, true, contentBlock);
                DialogContentView contentView = host.contentView;
                // The parent context and content are set before ensureComposition, so the first
                // composition already has both.
                contentView.setParentCompositionContext(parentContext);
                ((ContentStateHolder) contentView.contentState).setValue(wrappedContent);
                contentView.createOnAttach = true;
                contentView.ensureComposition();
                restartComposer.s(host);
                rememberedHost = host;
            }
            DialogWindowHost dialogHost = (DialogWindowHost) rememberedHost;
            boolean hostChanged = restartComposer.z(dialogHost);
            Object disposeEffect = restartComposer.y();
            // The dispose effect is rebuilt whenever the remembered host object changes.
            if (hostChanged || disposeEffect == empty) {
                disposeEffect = new DialogDisposeEffect(dialogHost);
                restartComposer.s(disposeEffect);
            }
            Effects.disposableEffect(dialogHost, (Function1) disposeEffect, restartComposer);
            // Rebuilt when the host changes, onDismiss is marked changed (bits 1-3 equal 4),
            // options are marked changed (bits 4-6 equal 32), or layout direction changes.
            boolean updateNeeded = restartComposer.z(dialogHost) | (flags & 14) == 4 | ((flags & 112) != 32 ? false : trueValue) | restartComposer.e(layoutDirection.ordinal());
            Object updateEffect = restartComposer.y();
            if (updateNeeded || updateEffect == empty) {
                updateEffect = new DialogUpdateEffect(dialogHost, onDismiss, currentOptions, layoutDirection);
                restartComposer.s(updateEffect);
            }
            restartComposer.u((Function0) updateEffect);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            // The defaults bits are passed on unchanged, so on restart omitted options are
            // replaced again rather than kept.
            scope.d = new ComposableCallWrapper2(onDismiss, currentOptions, content, changed, defaults);
        }
    }

    /**
     * Emits one layout node with a remembered box measure policy, the materialized modifier, and
     * the content lambda inside it.
     */
    public static final void ComposeLayout(Modifier modifier, Function2 function2, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(1090521195);
        int dirty;
        // Slot bits 1-3 hold the modifier and bits 4-6 hold function2. 4 or 32 means changed, 2 or
        // 16 means same.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= restartComposer.z(function2) ? 32 : 16;
        }
        // 19 masks the forced bit and both slots. 18 means both are unchanged.
        if (restartComposer.r(dirty & 1, (dirty & 19) != 18)) {
            Object rememberedPolicy = restartComposer.y();
            if (rememberedPolicy == androidx.compose.runtime.a.a_2.a) {
                // The policy is stored once and reused on every later run.
                rememberedPolicy = BoxMeasurePolicy3.INSTANCE;
                restartComposer.s(rememberedPolicy);
            }
            MeasurePolicy measurePolicy = (MeasurePolicy) rememberedPolicy;
            long compositionKey = restartComposer.T;
            // Folds the 64-bit key into an int by XOR of its halves. For example,
            // 0x0000000100000002 gives 3.
            int keyHash = (int) ((compositionKey >>> 32) ^ compositionKey);
            CompositionLocalMap localValues = restartComposer.U();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, modifier);
            NodeApplier.Companion.getClass();
            DefaultNodeFactory nodeFactory = NodeApplier.Setters.nodeComposer;
            // Carries function2's slot (dirty bits 4-6) down to bits 1-3 of the flags content
            // receives. For example, dirty 32 passes 4.
            int contentFlags = ((dirty << 3) & 112 | ((dirty >> 3) & 14 | 384)) << 6 & 896 | 6;
            // Creating or updating the node needs an applier. Without one this throws.
            if (restartComposer.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(nodeFactory);
            } else {
                restartComposer.q();
            }
            ComposerSetters.set(restartComposer, measurePolicy, NodeApplier.Setters.densityAction);
            ComposerSetters.set(restartComposer, localValues, NodeApplier.Setters.layoutDirectionAction);
            ComposerSetters.set(restartComposer, keyHash, NodeApplier.Setters.indexAction);
            ComposerSetters.update(restartComposer, NodeApplier.Setters.applyCheckAction);
            ComposerSetters.set(restartComposer, materializedModifier, NodeApplier.Setters.viewConfigurationAction);
            // Content runs after the node's setters, so it composes as this node's children.
            function2.invoke(restartComposer, Integer.valueOf((contentFlags >> 6) & 14));
            restartComposer.Z(true);
        } else {
            restartComposer.G();
        }
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new ComposableContentLambda8(modifier, function2, changed);
        }
    }
}
