/*
 * Composable content that lays out a workout recap: a padded column holding a spacer, a full-width
 * rounded card with RecapCardContent, two rows of two CountStat cells (hours and distance, then
 * elevation and calories) and a final HoursStat for active days. Each layout node is emitted by
 * hand: fold the key hash, read the composition locals, materialize the modifier, create or reuse
 * a node, then set policy, locals, key hash and modifier. While composing it also writes the
 * formatted hours, distance and elevation strings and their unit labels back onto the recap.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.material3.CardColors;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.CompositionLocalMap;

public final class WorkoutSummaryLambda implements Function3 {
    public final ListItemData.RecapData summaryState;
    public final AppSettings2 formatter;

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutScope layoutScope = (LayoutScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Integer) obj3).intValue();
        layoutScope.getClass();
        // The body runs only when shouldExecute returns true for (flags & 17) != 16 with bit 0;
        // otherwise skipToGroupEnd skips the whole group.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            // Column children are spaced 8 apart and aligned by columnAlignment, and padAll adds
            // 16 on every side.
            ArrangementSpec.ArrangementSpacing arrangementSpacing = new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec());
            Modifier.ModifierCompanion companion = Modifier.Modifier.Companion;
            Modifier modifierPadAll = ModifiersKt.padAll(companion, 16.0f);
            ColumnMeasurePolicy measurePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(arrangementSpacing, Alignment2.AlignmentCompanion.columnAlignment, composer, 54);
            long j = composer.getCompositeKeyHashCode();
            // The 64-bit composite key hash is folded to an int by XORing its high and low halves,
            // so 0x0000000100000002 becomes 1 xor 2 = 3.
            int i = (int) (j ^ (j >>> 32));
            CompositionLocalMap map = composer.getCurrentCompositionLocalMap();
            Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierPadAll);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // invalidApplier throws when there is no applier, so the throw after it is never
            // reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            // While inserting, a fresh node is built from the ComposeUiNode constructor; on
            // recomposition the existing node is reused.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            // densityApplyAction holds the measure-policy setter, layoutDirectionApplyAction the
            // composition-locals setter, indexApplyAction the key-hash setter and
            // viewConfigurationApplyAction the modifier setter; all four are reused for the two
            // row nodes, and the set order is policy, locals, key hash, the DeactivatedNodeCheck
            // reconcile step, then modifier.
            kotlin.jvm.functions.Function2 densityApplyAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composer, measurePolicy, densityApplyAction);
            kotlin.jvm.functions.Function2 layoutDirectionApplyAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, map, layoutDirectionApplyAction);
            kotlin.jvm.functions.Function2 indexApplyAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, Integer.valueOf(i), indexApplyAction);
            DeactivatedNodeCheck deactivatedNodeCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationApplyAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, materialized, viewConfigurationApplyAction);
            float spacerHeight = 24.0f;
            // The column begins with a spacer 24 high above the card.
            androidx.compose.foundation.layout.SpacerKt.Spacer(PaddingModifier.height(companion, spacerHeight), composer, 0);
            CardColors cardColors = CardStyles.colors(24576, 14, ColorScheme3.containerColor, 0L, composer);
            Shape cornerShape = DpConverter.roundedCornerShape(12.0f);
            Modifier fillWidth = PaddingModifier.fillMaxWidth(companion, 1.0f);
            ListItemData.RecapData recapData = summaryState;
            // The card fills the full width, has corners rounded by 12 and draws RecapCardContent
            // for this recap.
            SegmentControlKt.drawSegment(fillWidth, cornerShape, cardColors, null, null, ComposableLambdaKt.composableLambda(composer, -386661362, true, new RecapCardContent(recapData)), composer, 196614, 24);
            ArrangementSpec.ArrangementSpacing arrangementSpacing2 = new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec());
            BiasAlignment.VerticalBias alignmentCenterVertically = Alignment2.AlignmentCompanion.centerVertically;
            // Each row spaces its cells 8 apart and centers them vertically, every cell gets
            // weight 1, and its node goes through the same emission steps as the column.
            LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(arrangementSpacing2, alignmentCenterVertically, composer, 54);
            long j2 = composer.getCompositeKeyHashCode();
            int i2 = (int) (j2 ^ (j2 >>> 32));
            CompositionLocalMap map2 = composer.getCurrentCompositionLocalMap();
            Modifier materialized2 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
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
            ComposerSetters.set(composer, rowPolicy, densityApplyAction);
            ComposerSetters.set(composer, map2, layoutDirectionApplyAction);
            // setKeyAndCheck receives the key hash, its setter and DeactivatedNodeCheck, which the
            // column handled with separate set and reconcile calls.
            ComposerHelpers.setKeyAndCheck(i2, composer, indexApplyAction, composer, deactivatedNodeCheck);
            ComposerSetters.set(composer, materialized2, viewConfigurationApplyAction);
            ConsentScreensWorkflow recap = recapData.recap;
            // The hours value is shown followed by " h"; unit labels come from string resources
            // lowercased with Locale.ROOT so the result does not depend on the device language.
            String str = recap.getTotalHours() + " h";
            Locale locale = Locale.ROOT;
            String lowerCase = ViewContractsWorkflow.stringResource(composer, 2132018376).toLowerCase(locale);
            lowerCase.getClass();
            // These writes happen on every composition that runs this body, so the recap keeps the
            // strings last shown.
            recap.timeFormat = str;
            recap.timeUnitFormat = lowerCase;
            ProfileComposablesKt.CountStat(RowWeights.INSTANCE.weight(1.0f, companion, true), 2131232141, lowerCase, str, composer, 0, 0);
            // Kilometres become whole metres by truncation: 1.2345 km gives 1234.5, kept as 1234.
            int distanceMeters = (int) (recap.getTotalKm() * 1000);
            this.formatter.getClass();
            String lowerCase2 = AppSettings2.formatDistance(distanceMeters, false).toLowerCase(locale);
            lowerCase2.getClass();
            String lowerCase3 = ViewContractsWorkflow.stringResource(composer, 2132017807).toLowerCase(locale);
            lowerCase3.getClass();
            recap.distanceFormat = lowerCase2;
            recap.distanceUnitFormat = lowerCase3;
            ProfileComposablesKt.CountStat(RowWeights.INSTANCE.weight(1.0f, companion, true), 2131231365, lowerCase3, lowerCase2, composer, 0, 0);
            composer.endNode();
            LayoutCache rowPolicy2 = ComposeStyleCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), alignmentCenterVertically, composer, 54);
            long j3 = composer.getCompositeKeyHashCode();
            int i3 = (int) (j3 ^ (j3 >>> 32));
            CompositionLocalMap map3 = composer.getCurrentCompositionLocalMap();
            Modifier materialized3 = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, companion);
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
            ComposerSetters.set(composer, rowPolicy2, densityApplyAction);
            ComposerSetters.set(composer, map3, layoutDirectionApplyAction);
            ComposerHelpers.setKeyAndCheck(i3, composer, indexApplyAction, composer, deactivatedNodeCheck);
            ComposerSetters.set(composer, materialized3, viewConfigurationApplyAction);
            // Elevation is formatted and written back with its unit label like hours and distance,
            // while calories are shown from getTotalCalories as a plain string and are not written
            // back.
            String elevation = AppSettings2.formatElevation(recap.getTotalElevationM());
            String lowerCase4 = ViewContractsWorkflow.stringResource(composer, 2132017977).toLowerCase(locale);
            lowerCase4.getClass();
            recap.elevationFormat = elevation;
            recap.elevationUnitFormat = lowerCase4;
            ProfileComposablesKt.CountStat(RowWeights.INSTANCE.weight(1.0f, companion, true), 2131232117, lowerCase4, elevation, composer, 0, 0);
            Modifier caloriesModifier = RowWeights.INSTANCE.weight(1.0f, companion, true);
            String lowerCase5 = ViewContractsWorkflow.stringResource(composer, 2132017545).toLowerCase(locale);
            lowerCase5.getClass();
            ProfileComposablesKt.CountStat(caloriesModifier, 2131231313, lowerCase5, String.valueOf(recap.getTotalCalories()), composer, 0, 0);
            // This endNode closes the second row; HoursStat is then emitted into the column, and
            // the last endNode closes the column itself.
            composer.endNode();
            String lowerCase6 = ViewContractsWorkflow.stringResource(composer, 2132017327).toLowerCase(locale);
            lowerCase6.getClass();
            // Active days use HoursStat with a null modifier, unlike the weighted cells in the
            // rows.
            ProfileComposablesKt.HoursStat(null, 2131231303, lowerCase6, String.valueOf(recap.getActiveDays()), composer, 0, 1);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    public WorkoutSummaryLambda(ListItemData.RecapData recapData, AppSettings2 appSettings2) {
        this.summaryState = recapData;
        this.formatter = appSettings2;
    }
}
