/*
 * Composable body that draws a shimmering skeleton placeholder inside a full-width padded column.
 * From top to bottom the column holds two short bars, a divider, a header row, another divider, a
 * full-width line and a footer row. The header row puts a thumbnail beside a weighted column of
 * three icon and text pairs. The footer row places two lines at opposite ends with a weighted
 * spacer between them. Every placeholder is a ContentCard with a shimmer brush built from the
 * current theme colours. Each layout node is emitted the same way: gather the measure policy, key
 * hash, locals and materialized modifier; create or reuse the node; apply the updaters; emit the
 * children; close the node with endNode.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class ScreenContent11 implements Function3 {
   @Override
   public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
      Composer composer = (Composer)composerArg;
      int changed = (Integer)changedArg;
      // Masking with 17 keeps bits 0 and 4, and the first argument is false only when the result
      // is 16. For example, changed 16 gives false and allows skipping, while 0 or 17 give true.
      if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
         Modifier.Companion modifier = Modifier.Companion;
         // The base modifier fills the width, then padSymmetric applies 16 and 24.
         Modifier columnModifier = ModifiersKt.padSymmetric(PaddingModifier.fillMaxWidth(modifier, 1.0F), 16.0F, 24.0F);
         // Children of the outer column are spaced 16 apart.
         Arrangements.ArrangementSpacing columnSpacing = new Arrangements.ArrangementSpacing(16.0F, true, new HorizontalRowSpec());
         Alignment.Horizontal start = AlignmentValues.AlignmentCompanion.START;
         ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(columnSpacing, start, composer, 6);
         long columnKey = composer.getCompositeKeyHashCode();
         // The 64-bit composite key is folded to an int by XORing its halves; for example
         // 0x0000000100000002 gives 3. The same fold is repeated for each nested node.
         int columnKeyHash = (int)(columnKey ^ columnKey >>> 32);
         CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, columnModifier);
         LayoutNode.Factory constructor = NodeUpdaters.Companion.CONSTRUCTOR;
         // Emitting a node needs an applier. If invalidApplier returns, throw null raises a
         // NullPointerException, so the code below never runs without an applier.
         if (composer.getApplier() == null) {
            ComposerErrors.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         // While inserting, a new node is made from the LayoutNode factory; on recomposition, the
         // existing node in the slot is reused instead.
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         NodeUpdaters.Companion.SetMeasurePolicy setMeasurePolicy = NodeUpdaters.Companion.SET_MEASURE_POLICY;
         // The measure policy and locals go through Updater.set, which the Compose runtime applies
         // on insertion or when the value differs from the stored one.
         Updater.set(composer, columnPolicy, setMeasurePolicy);
         NodeUpdaters.Companion.SetLocals setLocals = NodeUpdaters.Companion.SET_LOCALS;
         Updater.set(composer, columnLocals, setLocals);
         Integer columnKeyBoxed = columnKeyHash;
         NodeUpdaters.Companion.SetKeyHash setKeyHash = NodeUpdaters.Companion.SET_KEY_HASH;
         Updater.update(composer, columnKeyBoxed, setKeyHash);
         NodeUpdaters.Companion.ApplyDeferred applyDeferred = NodeUpdaters.Companion.APPLY_DEFERRED;
         // Updater.init runs its block only while the node is being inserted.
         Updater.init(composer, applyDeferred);
         NodeUpdaters.Companion.SetModifier setModifier = NodeUpdaters.Companion.SET_MODIFIER;
         Updater.set(composer, columnMaterialized, setModifier);
         // Two short bars, each 16 high, sit at the top with widths of 48 and 62. Each call builds
         // its own shimmer brush from the current theme colours.
         ComposeButtons.ContentCard(PaddingModifier.height(PaddingModifier.width(modifier, 48.0F), 16.0F), ShimmerBrushes.create(24576, 14, ThemeLocals.currentColors(composer), 0L, composer), 0L, false, SkeletonContent.SMALL_LABEL, composer, 24582, 12);
         ComposeButtons.ContentCard(PaddingModifier.height(PaddingModifier.width(modifier, 62.0F), 16.0F), ShimmerBrushes.create(24576, 14, ThemeLocals.currentColors(composer), 0L, composer), 0L, false, SkeletonContent.MEDIUM_LABEL, composer, 24582, 12);
         long dividerColor = Palette.DIVIDER;
         // The divider colour is read once and reused for the second divider below.
         Dividers.horizontal(0.0F, 0, 3, dividerColor, null, composer);

         // Header row: thumbnail next to a column of placeholder lines
         RowMeasurePolicy headerPolicy = RowPolicies.rowMeasurePolicy(new Arrangements.ArrangementSpacing(16.0F, true, new HorizontalRowSpec()), AlignmentValues.AlignmentCompanion.CENTER_VERTICALLY, composer, 54);
         long headerKey = composer.getCompositeKeyHashCode();
         int headerKeyHash = (int)(headerKey ^ headerKey >>> 32);
         CompositionLocalMap headerLocals = composer.getCurrentCompositionLocalMap();
         Modifier headerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
         if (composer.getApplier() == null) {
            ComposerErrors.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updater.set(composer, headerPolicy, setMeasurePolicy);
         Updater.set(composer, headerLocals, setLocals);
         // applyKeyHash receives the same setKeyHash and applyDeferred updaters that the outer
         // column applies through Updater.update and Updater.init.
         NodeHelpers.applyKeyHash(headerKeyHash, composer, setKeyHash, composer, applyDeferred);
         Updater.set(composer, headerMaterialized, setModifier);
         // A thumbnail 60 wide and 90 high leads the header row; the row's children are spaced 16
         // apart and centred vertically.
         ComposeButtons.ContentCard(PaddingModifier.height(PaddingModifier.width(modifier, 60.0F), 90.0F), ShimmerBrushes.create(24576, 14, ThemeLocals.currentColors(composer), 0L, composer), 0L, false, SkeletonContent.THUMBNAIL, composer, 24582, 12);
         if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
         }
         // Weight 1.0 passes the positivity check above, and the clamp to Float.MAX_VALUE leaves
         // it unchanged.
         LayoutWeight detailsWeight = new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
         // The details column stacks its children 8 apart and aligns them to the start.
         ColumnMeasurePolicy detailsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new Arrangements.ArrangementSpacing(8.0F, true, new HorizontalRowSpec()), start, composer, 6);
         long detailsKey = composer.getCompositeKeyHashCode();
         int detailsKeyHash = (int)(detailsKey ^ detailsKey >>> 32);
         CompositionLocalMap detailsLocals = composer.getCurrentCompositionLocalMap();
         // Only the weight element is materialized here, not the base modifier.
         Modifier detailsMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, detailsWeight);
         if (composer.getApplier() == null) {
            ComposerErrors.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updater.set(composer, detailsPolicy, setMeasurePolicy);
         Updater.set(composer, detailsLocals, setLocals);
         NodeHelpers.applyKeyHash(detailsKeyHash, composer, setKeyHash, composer, applyDeferred);
         Updater.set(composer, detailsMaterialized, setModifier);
         // Three pairs follow, each a 16-square icon and then a 16-high text bar; the bars are 72,
         // 136 and 72 wide.
         ComposeButtons.ContentCard(PaddingModifier.size(modifier, 16.0F), ShimmerBrushes.create(24576, 14, ThemeLocals.currentColors(composer), 0L, composer), 0L, false, SkeletonContent.FIRST_ICON, composer, 24582, 12);
         ComposeButtons.ContentCard(PaddingModifier.height(PaddingModifier.width(modifier, 72.0F), 16.0F), ShimmerBrushes.create(24576, 14, ThemeLocals.currentColors(composer), 0L, composer), 0L, false, SkeletonContent.FIRST_TEXT, composer, 24582, 12);
         ComposeButtons.ContentCard(PaddingModifier.size(modifier, 16.0F), ShimmerBrushes.create(24576, 14, ThemeLocals.currentColors(composer), 0L, composer), 0L, false, SkeletonContent.SECOND_ICON, composer, 24582, 12);
         ComposeButtons.ContentCard(PaddingModifier.height(PaddingModifier.width(modifier, 136.0F), 16.0F), ShimmerBrushes.create(24576, 14, ThemeLocals.currentColors(composer), 0L, composer), 0L, false, SkeletonContent.SECOND_TEXT, composer, 24582, 12);
         ComposeButtons.ContentCard(PaddingModifier.size(modifier, 16.0F), ShimmerBrushes.create(24576, 14, ThemeLocals.currentColors(composer), 0L, composer), 0L, false, SkeletonContent.THIRD_ICON, composer, 24582, 12);
         ComposeButtons.ContentCard(PaddingModifier.height(PaddingModifier.width(modifier, 72.0F), 16.0F), ShimmerBrushes.create(24576, 14, ThemeLocals.currentColors(composer), 0L, composer), 0L, false, SkeletonContent.THIRD_TEXT, composer, 24582, 12);
         // The first endNode closes the details column and the second closes the header row. Each
         // endNode must match a startReusableNode, or later children attach to the wrong parent.
         composer.endNode();
         composer.endNode();
         Dividers.horizontal(0.0F, 0, 3, dividerColor, null, composer);
         // A full-width line, 16 high, follows the second divider.
         ComposeButtons.ContentCard(PaddingModifier.height(PaddingModifier.fillMaxWidth(modifier, 1.0F), 16.0F), ShimmerBrushes.create(24576, 14, ThemeLocals.currentColors(composer), 0L, composer), 0L, false, SkeletonContent.FULL_WIDTH_LINE, composer, 24582, 12);

         // Footer row: two placeholder lines separated by a weighted spacer
         RowMeasurePolicy footerPolicy = RowPolicies.rowMeasurePolicy(Arrangements.START, AlignmentValues.AlignmentCompanion.TOP, composer, 0);
         // The footer row lays out from the start with top alignment, unlike the spaced and
         // centred header row.
         long footerKey = composer.getCompositeKeyHashCode();
         int footerKeyHash = (int)(footerKey ^ footerKey >>> 32);
         CompositionLocalMap footerLocals = composer.getCurrentCompositionLocalMap();
         Modifier footerMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifier);
         if (composer.getApplier() == null) {
            ComposerErrors.invalidApplier();
            throw null;
         }
         composer.startReusableNode();
         if (composer.getInserting()) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         Updater.set(composer, footerPolicy, setMeasurePolicy);
         Updater.set(composer, footerLocals, setLocals);
         NodeHelpers.applyKeyHash(footerKeyHash, composer, setKeyHash, composer, applyDeferred);
         Updater.set(composer, footerMaterialized, setModifier);
         // Here height is applied before width, giving a bar 16 high and 120 wide; the right-hand
         // bar is 80 wide.
         ComposeButtons.ContentCard(PaddingModifier.width(PaddingModifier.height(modifier, 16.0F), 120.0F), ShimmerBrushes.create(24576, 14, ThemeLocals.currentColors(composer), 0L, composer), 0L, false, SkeletonContent.LEFT_LINE, composer, 24582, 12);
         if (!(1.0F > 0.0)) {
            Preconditions.throwIllegalArgument("invalid weight; must be greater than zero");
         }
         // The weighted spacer takes up the leftover width, which pushes the right-hand bar to the
         // end of the row.
         Spacers.spacer(new LayoutWeight(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true), composer);
         ComposeButtons.ContentCard(PaddingModifier.width(PaddingModifier.height(modifier, 16.0F), 80.0F), ShimmerBrushes.create(24576, 14, ThemeLocals.currentColors(composer), 0L, composer), 0L, false, SkeletonContent.RIGHT_LINE, composer, 24582, 12);
         // Closes the footer row and then the outer column opened first; this body starts four
         // nodes and ends four.
         composer.endNode();
         composer.endNode();
      } else {
         // When the body is skipped, the skeleton emitted earlier stays as it is.
         composer.skipToGroupEnd();
      }
      return Unit.INSTANCE;
   }
}
