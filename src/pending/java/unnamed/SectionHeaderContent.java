/*
 * Compose content for a box scope. It emits a title, a 50 spacer, and a panel of 238 by 182 with
 * rounded corners centred in the box, holding a StatusBanner fed from holder. Then come a 16
 * spacer and a full-width rounded card padded by 32 that holds one text. The two layout nodes
 * share a node factory and setter functions.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.layout.MeasurePolicy;

public final class SectionHeaderContent implements Function3 {
    /**
     * Read on each execution; its value is cast to BannerStatus, so a value of another type throws
     * ClassCastException.
     */
    public final ReadableState holder;

    public SectionHeaderContent(ReadableState holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope box = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int n = (Integer) obj3;
        box.getClass();
        // When bits 1 and 2 of n are both clear, they are filled from composer.changed(box): 4 if it
        // returns true, else 2. For example, n = 0 becomes 4 or 2.
        if ((n & 6) == 0) {
            n |= composer.changed(box) ? 4 : 2;
        }
        // Example: n = 16 with an unchanged box becomes 18 and passes false; with a changed box it
        // becomes 20 and passes true.
        if (composer.shouldExecute((n & 0x13) != 18, n & 1)) {
            TitleText.drawTitle(StringResolver.resolve(composer, 2132019248), composer, 0);
            Modifier.ModifierCompanion modifierCompanion = Modifier.Modifier.Companion;
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(modifierCompanion, 50.0F), composer, 0);
            // Both the panel and the card use this background colour.
            long panelColor = AppColors.panel;
            // Chain order is the background with corner radius 6, then width 238, then height 182,
            // then centre alignment within the box.
            Modifier modifier = box.align(PaddingModifier.height(PaddingModifier.width(Backgrounds.background(modifierCompanion, panelColor, DpConverter.roundedCornerShape(6.0F)), 238.0F), 182.0F), AlignmentValues.Companion.center);
            AlignmentValue topStart = AlignmentValues.Companion.topStart;
            // The panel places its child from the top-left corner.
            MeasurePolicy measurePolicy = BoxMeasurePolicies.create(topStart, false);
            // Folds the 64-bit composite key hash into an int.
            long compositeKeyHash = composer.getCompositeKeyHashCode();
            int keyHash = (int) (compositeKeyHash ^ compositeKeyHash >>> 32);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifiers.materialize(modifier, composer);
            ComposeUiNode.Companion.getClass();
            // Fetched once and reused for the card node below.
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The throw null ends the branch even if throwApplierNull returns, so a null from
            // composer.getApplier() never reaches the node setup.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // When composer.getInserting() is true, the node is built from nodeFactory. Otherwise
            // composer.useNode() runs instead.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // These setter functions are fetched once here and reused for the card node.
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer, measurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, localMap, setLocalMap);
            Integer keyHashValue = keyHash;
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, keyHashValue, setKeyHash);
            DeactivatedNodeCheck checkDeactivated = DeactivatedNodeCheck.INSTANCE;
            // Runs between the key hash and the modifier; the card node does the same pair of
            // steps through ComposeNodeHelper.setKeyHashAndCheck.
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, materialized, setModifier);
            // The banner fills the panel's height and is the panel's only child, since endNode
            // follows directly.
            StatusBanner.draw(PaddingModifier.fillMaxHeight(modifierCompanion, 1.0F), (BannerStatus) holder.getValue(), false, null, null, composer, 390, 24);
            composer.endNode();
            // Emitted after endNode, so this spacer is a sibling of the panel rather than inside
            // it.
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(modifierCompanion, 16.0F), composer, 0);
            // The background is applied before the padding, so the 32 padding falls inside the
            // rounded card.
            Modifier cardModifier = ModifiersKt.padAll(PaddingModifier.fillMaxWidth(Backgrounds.background(modifierCompanion, panelColor, DpConverter.roundedCornerShape(8.0F)), 1.0F), 32.0F);
            MeasurePolicy cardMeasurePolicy = BoxMeasurePolicies.create(topStart, false);
            long cardCompositeKeyHash = composer.getCompositeKeyHashCode();
            // The key hash is read again for the card rather than reusing keyHash.
            int cardKeyHash = (int) (cardCompositeKeyHash ^ cardCompositeKeyHash >>> 32);
            LocalMap cardLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier cardMaterialized = ComposedModifiers.materialize(cardModifier, composer);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, cardMeasurePolicy, setMeasurePolicy);
            ComposerSetters.set(composer, cardLocalMap, setLocalMap);
            ComposeNodeHelper.setKeyHashAndCheck(cardKeyHash, composer, setKeyHash, composer, checkDeactivated);
            ComposerSetters.set(composer, cardMaterialized, setModifier);
            Modifier textModifier = PaddingModifier.fillMaxWidth(modifierCompanion, 1.0F);
            // The text fills the card's width at size 14, and other style arguments are left at
            // their defaults.
            TextComposable.Text(StringResolver.resolve(composer, 2132017492), textModifier, TextColors.onPanel, null, TextUnitOps.fromInt(14), null, null, null, 0L, null, TextComposable.textAlign(3), 0L, 0,
                    false, 0, 0, null, null, composer, 24624, 0, 261096);
            composer.endNode();
        } else {
            // Skipping keeps the previously emitted header content.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
