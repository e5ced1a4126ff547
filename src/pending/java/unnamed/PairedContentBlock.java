package unnamed;

import kotlin.Pair;
import androidx.compose.runtime.CompositionLocalMap;

public final class PairedContentBlock {
    /**
     * Full-width box holding a column with a 96 dp gradient and a 42 dp band. A second full-width
     * box is overlaid, and body runs inside it with the BoxArea scope.
     */
    public static final void content(mae modifier, ComposableContent body, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c restartComposer = composer.j(-611025364);
        NodeTree nodeTree = restartComposer.a_4;
        int dirty;
        // Bits under mask 6 describe the modifier (4 changed, 2 unchanged). Bits under mask 0x30
        // describe body (32 changed, 16 unchanged).
        if ((changed & 6) == 0) {
            dirty = changed | (restartComposer.M(modifier) ? 4 : 2);
        } else {
            dirty = changed;
        }
        int dirty2 = (changed & 0x30) == 0 ? dirty | (restartComposer.z(body) ? 32 : 16) : dirty;
        // A value of 18 under mask 0x13 means both arguments are unchanged and nothing forces a
        // run, so composition is skipped.
        if (restartComposer.r(dirty2 & 1, (dirty2 & 0x13) != 18)) {
            mae outerModifier = i5l.f(modifier, 1.0f);
            AlignmentValue boxAlignment = AlignmentCompanion.defaults.boxDefault;
            BoxPolicy outerPolicy = BoxPolicies.create(boxAlignment, false);
            long outerKey = restartComposer.T;
            // Same 64-to-32-bit XOR fold of the key used as the node hash.
            int outerHash = (int) (outerKey ^ (outerKey >>> 32));
            CompositionLocalMap outerLocals = restartComposer.U();
            mae outerMaterialized = tm4.c(outerModifier, restartComposer);
            // Every node emission checks the applier again and throws without one.
            if (nodeTree == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.C();
            // When S is set a new node is created; otherwise the existing one is reused.
            if (restartComposer.S) {
                restartComposer.F(NodeApplier.Companion.factory);
            } else {
                restartComposer.q();
            }
            ComposerSetters.setValue(restartComposer, outerPolicy, NodeApplier.Companion.policySetter);
            ComposerSetters.setValue(restartComposer, outerLocals, NodeApplier.Companion.localsSetter);
            ComposerSetters.setHash(restartComposer, Integer.valueOf(outerHash), NodeApplier.Companion.hashSetter);
            ComposerSetters.runSetter(restartComposer, NodeApplier.Companion.attachSetter);
            ComposerSetters.setValue(restartComposer, outerMaterialized, NodeApplier.Companion.modifierSetter);
            BoxArea boxArea = BoxArea.instance;
            mae base = mae.a.b;
            AlignmentValue childAlignment = AlignmentCompanion.defaults.childAlignment;
            mae columnModifier = i5l.f(boxArea.align(base, childAlignment), 1.0f);
            ColumnPolicy columnPolicy = ColumnPolicies.create(ArrangementSpec.columnDefault, AlignmentCompanion.defaults.columnHorizontal, restartComposer, 0);
            long columnKey = restartComposer.T;
            int columnHash = (int) (columnKey ^ (columnKey >>> 32));
            CompositionLocalMap columnLocals = restartComposer.U();
            mae columnMaterialized = tm4.c(columnModifier, restartComposer);
            if (nodeTree == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(NodeApplier.Companion.factory);
            } else {
                restartComposer.q();
            }
            ComposerSetters.setValue(restartComposer, columnPolicy, NodeApplier.Companion.policySetter);
            ComposerSetters.setValue(restartComposer, columnLocals, NodeApplier.Companion.localsSetter);
            NodeSetup.setHashAndAttach(columnHash, restartComposer, NodeApplier.Companion.hashSetter, restartComposer, NodeApplier.Companion.attachSetter);
            ComposerSetters.setValue(restartComposer, columnMaterialized, NodeApplier.Companion.modifierSetter);
            mae gradientModifier = i5l.h(i5l.f(base, 1.0f), 96.0f);
            Float startStop = 0.0f;
            long startColor = ColorConversions.fromRgb(1710360);
            ColorValue startValue = new ColorValue(startColor);
            Pair startPair = new Pair<>(startStop, startValue);
            Float endStop = 1.0f;
            long endColor = ColorConversions.fromArgb(4279900440L);
            ColorValue endValue = new ColorValue(endColor);
            Pair[] stops = {startPair, new Pair<>(endStop, endValue)};
            GradientBrush.instance.draw(gradientModifier, stops, restartComposer, 390, 0);
            SpacerComposable.spacer(BackgroundModifiers.background(i5l.h(i5l.f(base, 1.0f), 42.0f), ColorConversions.fromArgb(4279835162L), RectShapes.rectangle), restartComposer);
            // Each Z(true) is paired with one node opened above: this one with the column, the
            // final two with the content box and the outer box.
            restartComposer.Z(true);
            mae contentModifier = i5l.w(i5l.f(boxArea.align(base, childAlignment), 1.0f), 3);
            BoxPolicy contentPolicy = BoxPolicies.create(boxAlignment, false);
            long contentKey = restartComposer.T;
            int contentHash = (int) (contentKey ^ (contentKey >>> 32));
            CompositionLocalMap contentLocals = restartComposer.U();
            mae contentMaterialized = tm4.c(contentModifier, restartComposer);
            if (nodeTree == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(NodeApplier.Companion.factory);
            } else {
                restartComposer.q();
            }
            ComposerSetters.setValue(restartComposer, contentPolicy, NodeApplier.Companion.policySetter);
            ComposerSetters.setValue(restartComposer, contentLocals, NodeApplier.Companion.localsSetter);
            NodeSetup.setHashAndAttach(contentHash, restartComposer, NodeApplier.Companion.hashSetter, restartComposer, NodeApplier.Companion.attachSetter);
            ComposerSetters.setValue(restartComposer, contentMaterialized, NodeApplier.Companion.modifierSetter);
            // Passes body's own bits (mask 0x70) through and sets 6 for the scope argument, which
            // is always the same BoxArea instance.
            body.invoke(boxArea, restartComposer, Integer.valueOf(dirty2 & 0x70 | 6));
            restartComposer.Z(true);
            restartComposer.Z(true);
        } else {
            restartComposer.G();
        }
        // If the group can restart, it reruns with the same modifier, body and original changed
        // flags.
        androidx.compose.runtime.f scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new PairedContentRestarter(modifier, body, changed);
        }
    }
}
