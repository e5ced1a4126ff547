/*
 * Composes a connection-status panel for a fitness source by emitting layout nodes directly on the
 * composer. A box aligned to the bottom centre holds a background box. After it, a row of height
 * 150 shows the logo, a column, and the logo again rotated by 180. The column stacks the source
 * icon above an inner box holding a second icon, which is tilted by 9 on a rounded tile in the
 * theme's primary colour. Each node repeats the same steps: pick a measure policy, read the key
 * hash and locals, materialize the modifier, create or reuse the node, then apply the setters.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

public final class ConnectionStatusContent implements Function2 {
    public final FitnessSource source;

    public ConnectionStatusContent(FitnessSource fitnessSource) {
        this.source = fitnessSource;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // This resource is drawn twice, once at each end of the row.
        Integer logoRes = 2131232082;
        // The second argument is false only when the low two bits of changed equal 2, e.g.
        // changed=2 gives false and changed=0 gives true. When composer.r does not accept the
        // flags, only composer.skipToGroupEnd() runs.
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            LayoutPolicy d = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash into an int by xoring its two halves. For example,
            // 0x0000000100000002 gives 1 ^ 2 = 3.
            int hashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            ComposeUiNode.Companion.getClass();
            // One node constructor is fetched here and reused for all four nodes.
            kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
            // A null from composer.getApplier() calls reportInvalidApplier and throws, so no node is
            // created in that case.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a new node is built from the factory. Otherwise the node already at
            // this position is reused, and the setters below update it.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // The setters run in a fixed order: measure policy, composition locals, key hash,
            // DeactivatedNodeCheck, then modifier. Later nodes reuse these same setter objects.
            kotlin.jvm.functions.Function2 densityAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer, d, densityAction);
            kotlin.jvm.functions.Function2 layoutDirectionAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, locals, layoutDirectionAction);
            Integer keyHashValue = hashCode;
            kotlin.jvm.functions.Function2 indexAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, keyHashValue, indexAction);
            DeactivatedNodeCheck applyCheckAction = DeactivatedNodeCheck.INSTANCE;
            // Only the first node runs DeactivatedNodeCheck as its own call. The other nodes pass
            // it, together with the key-hash setter, to updateKeyAndApply.
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, modifier, viewConfigurationAction);
            // Of the four padding values, only the fourth, 16, is non-zero.
            SportsScreens.BackgroundBox(ModifiersKt.paddingWithDefaults(modifierCompanion, 0.0f, 0.0f, 0.0f, 16.0f, 7), composer, 6);
            // Each composer.startReusableNode() above has one matching composer.endNode(); there are four of each in
            // this method, so keep them paired when nodes are added or removed.
            composer.endNode();
            // The row has height 150 and 32 of bottom padding; its children are spaced 16 apart
            // and centred vertically.
            Modifier rowModifier = ModifiersKt.paddingWithDefaults(PaddingModifier.height(modifierCompanion, 150.0f), 0.0f, 0.0f, 0.0f, 32.0f, 7);
            AlignmentBias.Horizontal horizontalAlignment;
            // The centre-horizontal alignment is saved in horizontalAlignment here and reused by
            // the column below.
            HorizontalMeasurePolicy d2 = androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(new ArrangementSpec.ArrangementSpacing(16.0f, true, new AlignedRowPlacer(horizontalAlignment = Alignment.Companion.getCenterHorizontally())), Alignment.Companion.getCenterVertically(), composer, 54);
            long keyHash2 = composer.getCompositeKeyHashCode();
            int hashCode2 = (int) (keyHash2 ^ keyHash2 >>> 32);
            CompositionLocalMap locals2 = composer.getCurrentCompositionLocalMap();
            Modifier modifier2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, d2, densityAction);
            ComposerSetters.set(composer, locals2, layoutDirectionAction);
            ComposerSetterHelpers.updateKeyAndApply(hashCode2, composer, indexAction, composer, applyCheckAction);
            ComposerSetters.set(composer, modifier2, viewConfigurationAction);
            // Left-hand logo, sized 22 by 48.
            AlertDialogComponent.render(logoRes, null, PaddingModifier.size(modifierCompanion, 22.0f, 48.0f), null, null, null, composer, 48, 2040);
            // A column whose children are spaced 16 apart and centred with the saved horizontal
            // alignment.
            VerticalMeasurePolicy a2 = ColumnPolicyCache.rememberPolicy(new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec()), horizontalAlignment, composer, 54);
            long keyHash3 = composer.getCompositeKeyHashCode();
            int hashCode3 = (int) (keyHash3 ^ keyHash3 >>> 32);
            CompositionLocalMap locals3 = composer.getCurrentCompositionLocalMap();
            Modifier modifier3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, a2, densityAction);
            ComposerSetters.set(composer, locals3, layoutDirectionAction);
            ComposerSetterHelpers.updateKeyAndApply(hashCode3, composer, indexAction, composer, applyCheckAction);
            ComposerSetters.set(composer, modifier3, viewConfigurationAction);
            Modifier p4 = PaddingModifier.squareSize(modifierCompanion, 48.0f);
            // The source's own icon from source.iconRes, drawn in a 48 square.
            PainterImage.show(PainterResources_androidKt.painterResource(this.source.iconRes, composer, 0), null, p4, null, null, 0.0f, null, composer, 440, 120);
            // Inner box that aligns its child to the top centre.
            LayoutPolicy factory2 = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
            long keyHash4 = composer.getCompositeKeyHashCode();
            int hashCode4 = (int) (keyHash4 ^ keyHash4 >>> 32);
            CompositionLocalMap locals4 = composer.getCurrentCompositionLocalMap();
            Modifier modifier4 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, factory2, densityAction);
            ComposerSetters.set(composer, locals4, layoutDirectionAction);
            ComposerSetterHelpers.updateKeyAndApply(hashCode4, composer, indexAction, composer, applyCheckAction);
            ComposerSetters.set(composer, modifier4, viewConfigurationAction);
            // The modifiers apply in order: a 48 square, a rotation of 9, a primary-colour
            // background with rounded corners of radius 8, then padding of 10.
            Modifier iconModifier = ModifiersKt.padAll(Backgrounds.background(RotateModifier.rotate(PaddingModifier.squareSize(modifierCompanion, 48.0f), 9.0f), ((AppColors) composer.consume(ThemeKeys.localAppColors)).primary, DpConverter.roundedCornerShape(8.0f)), 10.0f);
            PainterImage.show(PainterResources_androidKt.painterResource(2131231772, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 56, 120);
            // These two calls close the inner box and then the column, so the next logo becomes a
            // child of the row.
            composer.endNode();
            composer.endNode();
            // Right-hand logo: the same image rotated by 180.
            AlertDialogComponent.render(logoRes, null, PaddingModifier.size(RotateModifier.rotate(modifierCompanion, 180.0f), 22.0f, 48.0f), null, null, null, composer, 48, 2040);
            // Closes the row.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
