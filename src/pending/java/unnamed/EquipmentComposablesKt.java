/*
 * Compose functions for equipment screens: an info card, a fixed-size placeholder box, an image
 * label, and a header that shows the equipment image with an optional award badge. Each one checks
 * its parameters against the caller's changed bits to build dirty, and either composes its body or
 * takes the skip branch. Afterwards it stores an update object holding the original arguments on
 * the returned scope, so the call can be replayed. The placeholder and the header build their
 * layout nodes by hand in a fixed order: factory, measure policy, locals, key hash, check, then
 * modifier.
 */
package unnamed;

import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import androidx.compose.runtime.RecomposeScopeImpl;

import com.jalrilia.equipment.EquipmentModel;

import kotlin.Pair;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;

public final class EquipmentComposablesKt {
    /**
     * Renders EquipmentCardContent with the card's modifier and the Boolean in pair.second. The
     * card's inner content is a cached composable lambda over equipmentModel.
     */
    public static final void EquipmentInfoCard(Modifier modifier, EquipmentModel equipmentModel, Pair<Integer, Boolean> pair, Composer composer, int changed) {
        // The getClass calls act as null checks: a null modifier or pair throws
        // NullPointerException before anything is composed. equipmentModel is not checked this
        // way.
        modifier.getClass();
        pair.getClass();
        ComposerImpl restartComposer = composer.j(209019853);
        int dirty;
        // Each parameter owns a 3-bit slot in changed: modifier uses mask 6, equipmentModel uses
        // mask 48 and pair uses mask 384. A nonzero slot means the caller already gave that state,
        // so the comparison is skipped and the caller's bits are kept.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.M(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Bit 64 selects which of two comparisons runs on equipmentModel: z when it is set, M when
        // it is clear. A true result gives 32 and a false result gives 16.
        if ((changed & 48) == 0) {
            dirty |= ((changed & 64) == 0 ? restartComposer.M(equipmentModel) : restartComposer.z(equipmentModel)) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= restartComposer.M(pair) ? 256 : 128;
        }
        // 147 is 1+2+16+128 and 146 is 2+16+128. The second argument is false only when every slot
        // holds its low value and bit 0 is clear. For example, with changed 0 and all three
        // comparisons false, dirty is 146.
        if (restartComposer.r(dirty & 1, (dirty & 147) != 146)) {
            // Unboxing pair.second throws on null. (dirty & 14) passes the modifier's slot
            // through, and 384 fills a later slot for the content call.
            EquipmentCardContent.Content(modifier, pair.second.booleanValue(), ComposableLambdaKt.composableLambda(restartComposer, -1326428128, true, new EquipmentInfoLambda(equipmentModel, 1)), restartComposer, (dirty & 14) | 384);
        } else {
            restartComposer.G();
        }
        RecomposeScopeImpl scope = restartComposer.b0();
        if (scope != null) {
            // The update captures the caller's changed value, not dirty, so a replay redoes the
            // comparisons.
            scope.d = new EquipmentInfoCardUpdate(modifier, equipmentModel, pair, changed);
        }
    }

    /**
     * Draws one box that fills the width, is 110 tall and has a placeholder background rounded by
     * 8, with no children.
     */
    public static final void EquipmentPlaceholder(Modifier modifier, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.j(1173684803);
        // There is no slot check here; the modifier comparison is always ORed in. With changed 0,
        // a true comparison gives dirty 4 and a false one gives dirty 2.
        int dirty = (restartComposer.M(modifier) ? 4 : 2) | changed;
        // Continuing that example, dirty 4 makes (dirty & 3) 0 and the test true, while dirty 2
        // makes it 2 and the test false.
        if (restartComposer.r(dirty & 1, (dirty & 3) != 2)) {
            Modifier placeholderModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(BackgroundModifier.background(modifier, PlaceholderColors.placeholderColor(restartComposer), DpValues.roundedCorner(8.0F)), 1.0F), 110.0F);
            MeasurePolicy measurePolicy = ColumnMeasurePolicyFactory.measurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = restartComposer.T;
            // Folds the 64-bit key hash into an int by XOR of its high and low halves. For
            // example, 0x0000000100000002 becomes 3.
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            ComposeLocalScope localScope = restartComposer.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, placeholderModifier);
            NodeApplier.Companion.getClass();
            LayoutNode.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            // If a_4 is null, invalidApplier is called, and throw null ends the method even if
            // that call returns.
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
            // The setters run in a fixed order. The measure policy goes through densityAction and
            // the local scope through layoutDirectionAction, followed by the key hash, the apply
            // check and finally the materialized modifier.
            ComposerSetters.set(restartComposer, measurePolicy, NodeApplier.Companion.densityAction);
            ComposerSetters.set(restartComposer, localScope, NodeApplier.Companion.layoutDirectionAction);
            ComposerSetters.setKeyHash(restartComposer, compositeKeyHash, NodeApplier.Companion.indexAction);
            ComposerSetters.init(restartComposer, NodeApplier.Companion.applyCheckAction);
            ComposerSetters.set(restartComposer, materialized, NodeApplier.Companion.viewConfigurationAction);
            // One Z(true) matches the single node opened above.
            restartComposer.Z(true);
        } else {
            restartComposer.G();
        }
        RecomposeScopeImpl scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new EquipmentPlaceholderUpdate(modifier, changed);
        }
    }

    /**
     * Loads the image at imageUrl through ImageLoader and draws it with the companion imageScale.
     * The scale argument is read only on the skip branch.
     */
    public static final void EquipmentLabel(Modifier modifier, String imageUrl, DialogDefaults2 scale, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.j(2130379395);
        // Only imageUrl is compared, giving 32 or 16. 384 marks the scale slot as settled, and the
        // modifier slot comes from changed as it stands.
        int dirty = changed | (restartComposer.M(imageUrl) ? 32 : 16) | 384;
        DialogDefaults2 usedScale;
        if (restartComposer.r(dirty & 1, (dirty & 147) != 146)) {
            // The image request is built from the Context read through ComposeOwner.localContext,
            // with imageUrl as its data.
            ImageRequest.ContextHolder contextHolder = new ImageRequest.ContextHolder((Context) restartComposer.O(ComposeOwner.localContext));
            contextHolder.data = imageUrl;
            ComputedImage computedImage = ImageLoader.rememberPainter(contextHolder.build(), restartComposer, 0);
            DialogDefaults2 imageScale = DialogDefaults2.Companion.imageScale;
            ImageComposable.Image(computedImage, null, modifier, null, imageScale, 0.0F, null, restartComposer, 24624, 104);
            usedScale = imageScale;
        } else {
            restartComposer.G();
            // On skip, the caller's scale is passed on unchanged, so a replay keeps the caller's
            // value.
            usedScale = scale;
        }
        RecomposeScopeImpl scope = restartComposer.b0();
        if (scope != null) {
            // usedScale is imageScale after a run, or the incoming scale after a skip.
            scope.d = new EquipmentLabelUpdate(changed, 1, modifier, imageUrl, usedScale);
        }
    }

    /**
     * Builds an outer full-size node laid out with Arrangement.center and top alignment. Inside it
     * sits a 132 by 50 box that holds the equipment image, 80 wide and clipped with an 8 rounding,
     * at bottom center. A 36-size badge sits at top end when the model's award has a badge
     * resource.
     */
    public static final void EquipmentHeader(EquipmentModel equipmentModel, DialogDefaults2 scale, Composer composer, int changed) {
        ComposerImpl restartComposer = composer.j(1630165990);
        // a_4 is read once here and checked again before each of the two node openings below.
        Applier applier = restartComposer.a_4;
        // Only equipmentModel is compared, giving 4 or 2, and 48 marks the scale slot as settled.
        int dirty = (restartComposer.M(equipmentModel) ? 4 : 2) | changed | 48;
        DialogDefaults2 usedScale;
        // 19 is 1+2+16 and 18 is 2+16. The body is skipped when the model slot holds 2, the scale
        // slot holds 16 and bit 0 is clear.
        if (restartComposer.r(dirty & 1, (dirty & 19) != 18)) {
            ImageRequest.ContextHolder contextHolder = new ImageRequest.ContextHolder((Context) restartComposer.O(ComposeOwner.localContext));
            // getImageUrl is read without a null check on equipmentModel, so a null model throws
            // here.
            contextHolder.data = equipmentModel.getImageUrl();
            ComputedImage computedImage = ImageLoader.rememberPainter(contextHolder.build(), restartComposer, 0);
            Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
            Modifier rowModifier = SizeModifiers.fillMaxSize(modifierCompanion, 1.0F);
            // The outer node's policy comes from ColumnLayoutFactory, and the nested box below
            // uses ColumnMeasurePolicyFactory with top-start alignment.
            ColumnLayoutResult rowMeasurePolicy = ColumnLayoutFactory.measurePolicy(Arrangement.center, Alignment.Companion.getTop(), restartComposer, 6);
            long keyHash = restartComposer.T;
            int compositeKeyHash = (int) (keyHash ^ keyHash >>> 32);
            ComposeLocalScope localScope = restartComposer.U();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, rowModifier);
            NodeApplier.Companion.getClass();
            LayoutNode.DefaultNodeFactory nodeFactory = NodeApplier.Companion.nodeComposer;
            // badgeRes stays null when the model has no award or the award's badgeRes is null.
            // Either case leads to the empty branch below.
            Number badgeRes = null;
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(nodeFactory);
            } else {
                restartComposer.q();
            }
            NodeApplier.Companion.DensityAction densityAction = NodeApplier.Companion.densityAction;
            ComposerSetters.set(restartComposer, rowMeasurePolicy, densityAction);
            NodeApplier.Companion.LayoutDirectionAction layoutDirectionAction = NodeApplier.Companion.layoutDirectionAction;
            ComposerSetters.set(restartComposer, localScope, layoutDirectionAction);
            Integer keyHashValue = compositeKeyHash;
            NodeApplier.Companion.IndexAction indexAction = NodeApplier.Companion.indexAction;
            ComposerSetters.setKeyHash(restartComposer, keyHashValue, indexAction);
            NodeApplier.Companion.ApplyCheckAction applyCheckAction = NodeApplier.Companion.applyCheckAction;
            ComposerSetters.init(restartComposer, applyCheckAction);
            NodeApplier.Companion.ViewConfigurationAction viewConfigurationAction = NodeApplier.Companion.viewConfigurationAction;
            ComposerSetters.set(restartComposer, materialized, viewConfigurationAction);
            // The box node repeats the same steps as the outer node: its own key-hash fold,
            // locals, materialized modifier, applier check, and creation or reuse.
            Modifier boxModifier = SizeModifiers.height(SizeModifiers.width(modifierCompanion, 132.0F), 50.0F);
            MeasurePolicy boxMeasurePolicy = ColumnMeasurePolicyFactory.measurePolicy(Alignment.Companion.getTopStart(), false);
            long boxKeyHash = restartComposer.T;
            int boxCompositeKeyHash = (int) (boxKeyHash ^ boxKeyHash >>> 32);
            ComposeLocalScope boxLocalScope = restartComposer.U();
            Modifier boxMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(restartComposer, boxModifier);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            restartComposer.C();
            if (restartComposer.S) {
                restartComposer.F(nodeFactory);
            } else {
                restartComposer.q();
            }
            ComposerSetters.set(restartComposer, boxMeasurePolicy, densityAction);
            ComposerSetters.set(restartComposer, boxLocalScope, layoutDirectionAction);
            // setKeyHashAndInit does the key-hash and apply-check steps in one call; the outer
            // node uses two separate calls for them.
            ColumnScope2.setKeyHashAndInit(boxCompositeKeyHash, restartComposer, indexAction, restartComposer, applyCheckAction);
            ComposerSetters.set(restartComposer, boxMaterialized, viewConfigurationAction);
            // Both the image and the badge are placed with BoxScope.align inside the box.
            Modifier clippedModifier = ModifiersKt.clip(SizeModifiers.width(modifierCompanion, 80.0F), DpValues.roundedCorner(8.0F));
            BiasAlignment bottomCenter = Alignment.Companion.getBottomCenter();
            BoxScope boxScope = BoxScope.INSTANCE;
            Modifier imageModifier = boxScope.align(clippedModifier, bottomCenter);
            DialogDefaults2 imageScale = DialogDefaults2.Companion.imageScale;
            ImageComposable.Image(computedImage, null, imageModifier, null, imageScale, 0.0F, null, restartComposer, 24624, 104);
            usedScale = imageScale;
            AwardInfo award = equipmentModel.getAward();
            if (award != null) {
                badgeRes = award.badgeRes;
            }
            // The two branches use distinct keys, 679733258 and 679733259, and each ends with
            // Z(false). Only the second branch draws the badge, from the integer resource id.
            if (badgeRes == null) {
                restartComposer.N(679733258);
                restartComposer.Z(false);
            } else {
                restartComposer.N(679733259);
                int badgeResId = badgeRes.intValue();
                Modifier badgeModifier = boxScope.align(SizeModifiers.size(modifierCompanion, 36.0F), Alignment.Companion.getTopEnd());
                ImageComposable.Image(PainterResources_androidKt.painterResource(badgeResId, restartComposer, 0), null, badgeModifier, null, null, 0.0F, null, restartComposer, 56, 120);
                restartComposer.Z(false);
            }
            // There is one Z(true) per node opened above: first the box, then the outer node.
            restartComposer.Z(true);
            restartComposer.Z(true);
        } else {
            // As in EquipmentLabel, the skip branch keeps the caller's scale for the replay.
            restartComposer.G();
            usedScale = scale;
        }
        RecomposeScopeImpl scope = restartComposer.b0();
        if (scope != null) {
            scope.d = new EquipmentHeaderUpdate(equipmentModel, usedScale, changed);
        }
    }
}
