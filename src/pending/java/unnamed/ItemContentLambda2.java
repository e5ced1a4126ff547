/*
 * Composes a full-width column holding a title from titleRes, an optional subtitle, and a row of
 * two equal-weight buttons. The buttons run onFirstAction and onSecondAction, with icon content
 * built from firstIconRes and secondIconRes. For each layout node, invoke computes the measure
 * policy, composite key, locals and modifier, starts or reuses the node, and applies those values
 * through setters before adding children. The row node is opened inside the column node, so the
 * two endNode calls at the end close the row and then the column.
 */
package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class ItemContentLambda2 implements Function3 {
    public final int titleRes;
    public final String subtitle;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final int firstIconRes;
    public final int secondIconRes;

    public ItemContentLambda2(int titleRes, String subtitle, Function0 onFirstAction, Function0 onSecondAction, int firstIconRes, int secondIconRes) {
        this.titleRes = titleRes;
        this.subtitle = subtitle;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.firstIconRes = firstIconRes;
        this.secondIconRes = secondIconRes;
    }

    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // The content scope is only null-checked by getClass; nothing else reads it.
        ContentScope contentScope = (ContentScope) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        contentScope.getClass();
        // The first argument is false only when (changed & 17) == 16, for example changed 16; then
        // the composer may skip, and the else branch jumps to the group end. With changed 0 the
        // first argument is true.
        if (composer.shouldExecute((intValue & 17) != 16, intValue & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion.Default;
            Modifier fillModifier = notifyItemMoved.fillWidth(modifierCompanion, 1.0f);
            MeasureStrategy columnMeasurePolicy = notifyItemRangeChanged.rememberAlignment(ArrangementSpec.columnArrangement, Alignment2.AlignmentCompanion.columnAlignment, composer, 0);
            long keyHash = composer.getCompositeKeyHashCode();
            // Folds the 64-bit key hash to an int by XOR of its halves: 0x0000000100000002 gives 1
            // ^ 2 = 3.
            int compositeKey = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localValues = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, fillModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node needs an applier; without one, invalidApplier is called and the method ends
            // with an exception instead of composing.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // While inserting, a new node is created from nodeFactory; otherwise the existing node
            // is reused.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            kotlin.jvm.functions.Function2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            // The setters run after the node is started, so they target the node just created or
            // reused. Measure policy, locals and key hash are set before the modifier.
            ComposerSetters.set(composer, columnMeasurePolicy, setMeasurePolicy);
            kotlin.jvm.functions.Function2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composer, localValues, setLocals);
            kotlin.jvm.functions.Function2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composer, Integer.valueOf(compositeKey), setKeyHash);
            // DeactivatedNodeCheck.INSTANCE is passed to reconcile here and kept as applyReuse for
            // the row.
            DeactivatedNodeCheck applyReuse = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composer, materializedModifier, setModifier);
            Modifier decoration = notifyItemMoved.fillWidth(modifierCompanion, 1.0f);
            // The title is resolved through the composer from the resource id; colors and
            // typography come from composition locals read with consume.
            String title = StringResolver.get(composer, this.titleRes);
            LocalKey colorsLocal = ColorLocals.current;
            long textColor = ((AppColors) composer.consume(colorsLocal)).textColor;
            LocalKey typographyLocal = LocalTypography.local;
            AppTextStyle appTextStyle = ((AppTypography) composer.consume(typographyLocal)).titleMedium;
            TextComponents.text(title, decoration, textColor, null, 0L, null, null, null, 0L, null, new ProfileRecord(3), 0L, 0, false, 0, 0, null, appTextStyle, composer, 48, 0, 130040);
            String subtitleText = this.subtitle;
            // Distinct replace-group keys let the composer tell the with-subtitle and
            // without-subtitle shapes apart when subtitle switches between null and a value. The
            // empty group keeps the slots in step.
            if (subtitleText == null) {
                composer.startReplaceGroup(-1666756159);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1666756158);
                // The subtitle gets 16 padding and the titleSmall style.
                Modifier decoration2 = notifyItemMoved.fillWidth(ModifiersKt.padding(modifierCompanion, 16.0f), 1.0f);
                AppTextStyle appTextStyle2 = ((AppTypography) composer.consume(typographyLocal)).titleSmall;
                TextComponents.text(subtitleText, decoration2, ((AppColors) composer.consume(colorsLocal)).textColor, null, 0L, null, null, null, 0L, null, new ProfileRecord(3), 0L, 0, false, 0, 0, null, appTextStyle2, composer, 48, 0, 130040);
                composer.endReplaceGroup();
            }
            Modifier rowModifier = notifyItemMoved.fillWidth(ModifiersKt.paddingWithDefaults(modifierCompanion, 0.0f, 16.0f, 0.0f, 0.0f, 13), 1.0f);
            // The row spaces its children 8 apart and reuses the node factory and setter functions
            // fetched for the column.
            RowMeasureStrategy rowMeasurePolicy = RowPolicies.rememberRowPolicy(new ArrangementSpec.ArrangementSpacing(8.0f, true, new SpacingAlignment(Alignment2.AlignmentCompanion.spacingAlignment)), Alignment2.AlignmentCompanion.rowAlignment, composer, 54);
            long rowKeyHash = composer.getCompositeKeyHashCode();
            int rowCompositeKey = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
            CompositionLocalMap rowLocalValues = composer.getCurrentCompositionLocalMap();
            Modifier materializedRowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, rowModifier);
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
            ComposerSetters.set(composer, rowMeasurePolicy, setMeasurePolicy);
            ComposerSetters.set(composer, rowLocalValues, setLocals);
            // The row passes its key, the key-hash setter and applyReuse to one helper, where the
            // column called set and reconcile separately.
            ComposerUtils.setKeyHashAndApply(rowCompositeKey, composer, setKeyHash, composer, applyReuse);
            ComposerSetters.set(composer, materializedRowModifier, setModifier);
            // With the literal weight 1.0 the check passes and the clamp keeps 1.0, so both
            // buttons get the same weight with fill set.
            if (!(1.0f > 0.0d)) {
                Preconditions5.reportIllegalArgument("invalid weight; must be greater than zero");
            }
            RowLayoutFactory rowLayoutFactory = new RowLayoutFactory(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            // Each button's content is remembered by the composer under its own fixed key, built
            // from that button's icon resource.
            ComposableLambda content = ComposableLambdaKt.rememberComposableLambda(1871396373, true, new FirstActionContent(firstIconRes), composer, 54);
            ButtonComponents.button(onFirstAction, rowLayoutFactory, false, null, null, null, content, composer, 805306368, 508);
            if (!(1.0f > 0.0d)) {
                Preconditions5.reportIllegalArgument("invalid weight; must be greater than zero");
            }
            RowLayoutFactory rowLayoutFactory2 = new RowLayoutFactory(1.0f > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0f, true);
            ComposableLambda content2 = ComposableLambdaKt.rememberComposableLambda(523846910, true, new SecondActionContent(secondIconRes), composer, 54);
            ButtonComponents.button(onSecondAction, rowLayoutFactory2, false, null, null, null, content2, composer, 805306368, 508);
            // The first endNode closes the row and the second closes the column, mirroring the two
            // startReusableNode calls.
            composer.endNode();
            composer.endNode();
        } else {
            // On the skip path nothing is emitted, and the group's previous composition stays.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
