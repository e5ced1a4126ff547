/*
 * Emits a composable: an outer box node that holds a column and then a content box in which the
 * caller's body is composed. The column draws a two-stop gradient through GradientBrush and then a
 * Spacer with a solid background colour. It follows the Compose restart-group scheme: it works out
 * which arguments changed, skips the whole subtree when the composer allows, and registers a
 * restarter so the block can recompose alone with the same arguments.
 */
package unnamed;

import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Pair;
import androidx.compose.runtime.CompositionLocalMap;

public final class PairedContentBlock {
    public static final void content(Modifier modifier, ComposableContent body, Composer composer, int changed) {
        // The key identifies this group in the slot table and must stay fixed across
        // recompositions.
        Composer restartComposer = composer.startRestartGroup(-611025364);
        NodeTree nodeTree = restartComposer.getApplier();
        int dirty;
        // The three low bits describe the modifier. When they are zero the caller did not know its
        // state, so it is compared here: 4 means changed and 2 means the same.
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.changed(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        // The next slot, under 0x30, does the same for body: 32 means changed and 16 means the
        // same.
        int dirty2 = (changed & 0x30) == 0 ? dirty | (restartComposer.changedInstance(body) ? 32 : 16) : dirty;
        // Masking with 0x13 keeps bit 0 and the "same" bits of both slots. The value equals 18
        // only when both arguments are known to be the same. Example: modifier same and body same
        // give 2 | 16 = 18, so skipping is allowed. A changed modifier gives 4 | 16 = 20, masked
        // to 16, so the block runs.
        if (restartComposer.shouldExecute((dirty2 & 0x13) != 18, dirty2 & 1)) {
            Modifier outerModifier = i5l.f(modifier, 1.0f);
            AlignmentValue boxAlignment = AlignmentCompanion.defaults.boxDefault;
            BoxPolicy outerPolicy = BoxPolicies.create(boxAlignment, false);
            long outerKey = restartComposer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR of its halves.
            int outerHash = (int) (outerKey ^ (outerKey >>> 32));
            CompositionLocalMap outerLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier outerMaterialized = ComposedModifierKt.materializeModifier(outerModifier, restartComposer);
            // With no applier, invalidApplier throws, so the throw after it is never reached.
            if (nodeTree == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // When inserting, a new layout node is created; otherwise the existing node at this
            // position is reused.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                restartComposer.useNode();
            }
            // These setters must run while this node is current, before any child is emitted.
            ComposerSetters.set(restartComposer, outerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, outerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, Integer.valueOf(outerHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, outerMaterialized, ComposeUiNode.Companion.getSetModifier());
            BoxArea boxArea = BoxArea.instance;
            Modifier base = Modifier.Companion;
            AlignmentValue childAlignment = AlignmentCompanion.defaults.childAlignment;
            // The column is aligned inside the outer box with the child alignment.
            Modifier columnModifier = i5l.f(boxArea.align(base, childAlignment), 1.0f);
            ColumnPolicy columnPolicy = ColumnPolicies.create(ArrangementSpec.columnDefault, AlignmentCompanion.defaults.columnHorizontal, restartComposer, 0);
            long columnKey = restartComposer.getCompoundKeyHash();
            int columnHash = (int) (columnKey ^ (columnKey >>> 32));
            CompositionLocalMap columnLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ComposedModifierKt.materializeModifier(columnModifier, restartComposer);
            if (nodeTree == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, Integer.valueOf(columnHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, columnMaterialized, ComposeUiNode.Companion.getSetModifier());
            Modifier gradientModifier = i5l.h(i5l.f(base, 1.0f), 96.0f);
            Float startStop = 0.0f;
            // Two colour stops, at 0 and 1, each paired with a ColorValue.
            long startColor = ColorConversions.fromRgb(1710360);
            ColorValue startValue = new ColorValue(startColor);
            Pair startPair = new Pair<>(startStop, startValue);
            Float endStop = 1.0f;
            long endColor = ColorConversions.fromArgb(4279900440L);
            ColorValue endValue = new ColorValue(endColor);
            Pair[] stops = {startPair, new Pair<>(endStop, endValue)};
            GradientBrush.instance.draw(gradientModifier, stops, restartComposer, 390, 0);
            androidx.compose.foundation.layout.SpacerKt.Spacer(BackgroundModifiers.background(i5l.h(i5l.f(base, 1.0f), 42.0f), ColorConversions.fromArgb(4279835162L), RectShapes.rectangle), restartComposer, 0);
            // Closing the column here makes the content box its sibling inside the outer box
            // rather than its child.
            restartComposer.endNode();
            // The content box uses the same child alignment as the column and is emitted after it.
            Modifier contentModifier = i5l.w(i5l.f(boxArea.align(base, childAlignment), 1.0f), 3);
            BoxPolicy contentPolicy = BoxPolicies.create(boxAlignment, false);
            long contentKey = restartComposer.getCompoundKeyHash();
            int contentHash = (int) (contentKey ^ (contentKey >>> 32));
            CompositionLocalMap contentLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ComposedModifierKt.materializeModifier(contentModifier, restartComposer);
            if (nodeTree == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                restartComposer.useNode();
            }
            ComposerSetters.set(restartComposer, contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(restartComposer, contentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(restartComposer, Integer.valueOf(contentHash), ComposeUiNode.Companion.getSetCompositeKeyHash()); ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(restartComposer, contentMaterialized, ComposeUiNode.Companion.getSetModifier());
            // The body gets the box scope. Its change bits mark the scope with 6 and pass on bits
            // 4 to 6 of dirty2, which hold the body argument's state.
            body.invoke(boxArea, restartComposer, Integer.valueOf(dirty2 & 0x70 | 6));
            // The first endNode closes the content box and the second closes the outer box,
            // matching the three startReusableNode calls.
            restartComposer.endNode();
            restartComposer.endNode();
        } else {
            // Skipping keeps the output of the previous composition.
            restartComposer.skipToGroupEnd();
        }
        // The scope is null when nothing in this group needs recomposing on its own. The restarter
        // receives the caller's original changed value, not dirty2.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PairedContentRestarter(modifier, body, changed));
        }
    }
}
