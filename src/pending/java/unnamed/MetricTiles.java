/*
 * Compose cards for a metrics screen, emitted by calling the Composer directly. ProgressCard,
 * ValueCard, PercentCard, InfoCard and ScoreIndicator each emit a Box with a rounded background in
 * a copy of the BORDER colour and place one inner card inside it. The inner cards are TitleCard,
 * TitledValueCard and LabeledIconCard. Each builds a padded Column holding a Row, which has a
 * spinner or icon and an uppercased displaySmall headline, and then a bodySmall caption. Each
 * function opens a restart group and decides whether to skip from changed-flag bits. It then hands
 * any scope returned by endRestartGroup a lambda that re-calls it. Every startReusableNode must be
 * matched by an endNode in nesting order, so the endNode calls after the texts close the Row first
 * and then the Column.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import com.jalrilia.metric.UnitType;

import java.util.Locale;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Static composables only; the sole state is what each Composer keeps in its slots, such as
 * ValueCard's remembered UnitSettings.
 */
public final class MetricTiles {

    /**
     * Box card whose content is a TitleCard built from two fixed values, both resolved as strings
     * inside TitleCard.
     */
    public static final void ProgressCard(Composer composer, int i) {
        // The group key is a constant distinct from every other key in this class, so the slot
        // table can match this call across recompositions.
        Composer composerImpl = composer.startRestartGroup(300383875);
        // With no arguments to compare, any flag bit from the caller counts as a change; i == 0
        // lets a skipping composer jump to the group end and keep the previous output.
        if (!composerImpl.shouldExecute(i != 0, i & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // The radius-24 shape goes to withColorFilter first, and the background is then drawn
            // with DpValues.DEFAULT_SHAPE in a copy of ColorScheme3.BORDER made with 0.24f.
            Shape shape = DpConverter.roundedCornerShape(24.0f);
            Modifier cardModifier = Backgrounds.background(MatrixUtils.withColorFilter(Modifier.Companion, shape), Color2.copy(ColorScheme3.BORDER, 14, 0.24f), DpValues.DEFAULT_SHAPE);
            // Box measure policy with BOX_ALIGNMENT and propagateMinConstraints false, possibly
            // taken from a cache instead of built anew.
            LayoutPolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.BOX_ALIGNMENT, false);
            long compositeKey = composerImpl.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XORing its upper and lower halves; for
            // key 0x0000000100000002 the result is 1 ^ 2 = 3.
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            // The current CompositionLocal values, set on the node below so it resolves locals
            // from this point in the tree.
            CompositionLocalMap colorHolder = composerImpl.getCurrentCompositionLocalMap();
            // materializeModifier expands composed modifiers against this composer, so the node
            // gets a concrete modifier chain.
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Emitting a node needs an applier; without one, invalidApplier is called and the
            // method ends in a throw before any node exists.
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the Box; everything emitted before the matching endNode becomes its child.
            composerImpl.startReusableNode();
            // During first composition getInserting is true and a new node is made from the
            // factory; on recomposition the existing node is reused in place.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultNodeFactory);
            } else {
                composerImpl.useNode();
            }
            // Each set call passes a value to a ComposeUiNode setter for the current node: the
            // measure policy, the locals, the key hash and, last, the modifier.
            ComposerSetters.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImpl, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImpl, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            // reconcile with DeactivatedNodeCheck sits between the key hash and the modifier, the
            // same place it has in every Box and Column block in this class.
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            // The first value is boxed to a non-null Integer title; flags 0 make TitleCard run its
            // own changed checks on both values.
            TitleCard(2132017520, 2132017521, composerImpl, 0);
            // Closes the Box opened by startReusableNode.
            composerImpl.endNode();
        }
        // endRestartGroup returns null when there is nothing to restart; otherwise the lambda
        // below is stored so a later recomposition can call this function again.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ProgressCardLambda captures no values.
            scope.updateScope(new ProgressCardLambda());
        }
    }

    /**
     * Box card showing a TitledValueCard whose headline is "1" plus the uppercased unit label, and
     * whose caption depends on whether the unit type is METRIC.
     */
    public static final void ValueCard(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(-1187919017);
        // Same skip rule as ProgressCard: only a nonzero i forces the body to run.
        if (!composerImpl.shouldExecute(i != 0, i & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Remembers one UnitSettings per call site: it is created on the first pass, when the
            // slot holds the Empty marker, and read back from the slot on later passes.
            Object remembered = composerImpl.rememberedValue();
            if (remembered == Composer.Companion.getEmpty()) {
                remembered = UnitSettings.create();
                composerImpl.updateRememberedValue(remembered);
            }
            UnitSettings unitSettings = (UnitSettings) remembered;
            Shape shape = DpConverter.roundedCornerShape(24.0f);
            Modifier cardModifier = Backgrounds.background(MatrixUtils.withColorFilter(Modifier.Companion, shape), Color2.copy(ColorScheme3.BORDER, 14, 0.24f), DpValues.DEFAULT_SHAPE);
            LayoutPolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.BOX_ALIGNMENT, false);
            long compositeKey = composerImpl.getCompoundKeyHash();
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            CompositionLocalMap colorHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Same applier guard as ProgressCard; the remembered value is read before the Box
            // opens, so its slot is not inside the node's content.
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the Box that will hold the TitledValueCard.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImpl, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImpl, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            // getClass only null-checks the remembered instance; the label resource and unitType
            // below are read statically from UnitSettings.
            unitSettings.getClass();
            // Uppercased with Locale.ROOT, so the text does not depend on the device locale; a
            // resolved label "kg" becomes "KG", and the concat below makes "1KG".
            String unitLabel = StringResolver.resolve(composerImpl, UnitSettings.unitLabelRes()).toUpperCase(Locale.ROOT);
            // The first value is the icon for FilledIcon and 0 is the flag set; the caption is one
            // of two resources, chosen by UnitType.METRIC versus any other unit type.
            TitledValueCard(2131231752, 0, composerImpl, "1".concat(unitLabel), StringResolver.resolve(composerImpl, UnitSettings.unitType == UnitType.METRIC ? 2132020383 : 2132020385));
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ValueCardLambda keeps i, so the restart passes the same flags.
            scope.updateScope(new ValueCardLambda(i));
        }
    }

    /**
     * Box card around a LabeledIconCard that shows the fixed headline "50%" with no highlight
     * border.
     */
    public static final void PercentCard(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(724442621);
        // Skips only when i is 0 and the composer is skipping.
        if (!composerImpl.shouldExecute(i != 0, i & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Shape shape = DpConverter.roundedCornerShape(24.0f);
            Modifier cardModifier = Backgrounds.background(MatrixUtils.withColorFilter(Modifier.Companion, shape), Color2.copy(ColorScheme3.BORDER, 14, 0.24f), DpValues.DEFAULT_SHAPE);
            LayoutPolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.BOX_ALIGNMENT, false);
            long compositeKey = composerImpl.getCompoundKeyHash();
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            CompositionLocalMap colorHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the Box; the LabeledIconCard's Column becomes its only child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImpl, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImpl, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            // Flags 384 tell LabeledIconCard not to compare the text argument, and default mask 18
            // (2 + 16) puts the resource and highlight arguments back to their defaults, null and
            // false.
            LabeledIconCard(2131231724, null, "50%", 2132019221, false, composerImpl, 384, 18);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // PercentCardLambda captures no values.
            scope.updateScope(new PercentCardLambda());
        }
    }

    /**
     * Box card showing the score as a whole-number percentage, with the icon and caption resources
     * picked from the ordinal of controlType.
     */
    public static final void ScoreIndicator(float f, ControlType controlType, Composer composer, int i) {
        // Null check on controlType before any group opens, so a null argument fails without
        // leaving a restart group started.
        controlType.getClass();
        Composer composerImpl = composer.startRestartGroup(894427451);
        // Builds the changed flags: 4 or 2 for f in bits 1-2 and 32 or 16 for the ordinal in bits
        // 4-5, ORed with the caller's flags; because the ordinal is compared, two values with the
        // same ordinal count as unchanged.
        int dirty = (composerImpl.changed(f) ? 4 : 2) | i | (composerImpl.changed(controlType.ordinal()) ? 32 : 16);
        // Mask 19 keeps bit 0 and the unchanged bits of both arguments; with f and the ordinal
        // unchanged and i = 0, dirty = 2 | 16 = 18, 18 & 19 == 18, and the composer may skip the
        // body.
        if (!composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Icon choice: ordinals 0, 1, 2 and 4 share one value and ordinal 3 has its own; any
            // other ordinal calls Unreachable.fail and returns.
            int iconOrdinal = controlType.ordinal();
            int iconRes;
            if (iconOrdinal != 0) {
                if (iconOrdinal == 1) {
                    iconRes = 2131232117;
                } else if (iconOrdinal == 2) {
                    iconRes = 2131232117;
                } else if (iconOrdinal == 3) {
                    iconRes = 2131232183;
                } else {
                    if (iconOrdinal != 4) {
                        Unreachable.fail();
                        return;
                    }
                    iconRes = 2131232117;
                }
            } else {
                iconRes = 2131232117;
            }
            // Caption choice: ordinals 0, 2 and 4 share one value, and 1 and 3 each have their
            // own; any other ordinal fails the same way.
            int labelOrdinal = controlType.ordinal();
            int labelRes;
            if (labelOrdinal != 0) {
                if (labelOrdinal == 1) {
                    labelRes = 2132019468;
                } else if (labelOrdinal != 2) {
                    if (labelOrdinal == 3) {
                        labelRes = 2132018573;
                    } else {
                        if (labelOrdinal != 4) {
                            Unreachable.fail();
                            return;
                        }
                        labelRes = 2132018557;
                    }
                } else {
                    labelRes = 2132018557;
                }
            } else {
                labelRes = 2132018557;
            }
            // Same Box styling as the other wrapper cards: a radius-24 shape and a copy of
            // ColorScheme3.BORDER made with 0.24f.
            Shape shape = DpConverter.roundedCornerShape(24.0f);
            Modifier cardModifier = Backgrounds.background(MatrixUtils.withColorFilter(Modifier.Companion, shape), Color2.copy(ColorScheme3.BORDER, 14, 0.24f), DpValues.DEFAULT_SHAPE);
            LayoutPolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.BOX_ALIGNMENT, false);
            long compositeKey = composerImpl.getCompoundKeyHash();
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            CompositionLocalMap colorHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // The Box opens only after both resources are chosen, so an unknown ordinal returns
            // before any node is started.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImpl, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImpl, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            // (int) f truncates toward zero, so 72.9f becomes 72 and -0.5f becomes 0, before
            // ValueMerger.concat joins it with "%"; flags 0 and mask 18 leave the resource and
            // highlight arguments at their defaults.
            LabeledIconCard(iconRes, null, ValueMerger.concat((int) f, "%"), labelRes, false, composerImpl, 0, 18);
            // Closes the Box around the LabeledIconCard.
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // LoadingIndicatorContent3 captures f, controlType and i, so the restart redraws the
            // same score and type.
            scope.updateScope(new LoadingIndicatorContent3(f, controlType, i));
        }
    }

    /**
     * Column card holding a Row with a size-36 spinner and the uppercased title, followed by a
     * caption; num is the nullable title resource and i the caption resource.
     */
    public static final void TitleCard(Integer num, int i, Composer composer, int i2) {
        Composer composerImpl = composer.startRestartGroup(-1858927339);
        // The applier is read once and checked before each of the two node emissions.
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        // Only num and i are compared, while 0x30 and 0xC00 set fixed bits in two other slots;
        // with both unchanged and i2 = 0, dirty = 2 | 0x30 | 128 | 0xC00 = 3250, 3250 & 0x493 =
        // 1170, and the body may be skipped.
        int dirty = i2 | (composerImpl.changed(num) ? 4 : 2) | 0x30 | (composerImpl.changed(i) ? 256 : 128) | 0xc00;
        if (!composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            // Defaults group: when bit 0 of i2 is set and defaults are still valid, the composer
            // skips over it; either way there are no default values to compute.
            composerImpl.startDefaults();
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            // The corner radius and padding come from SpacingTokens with 16 and 24, and the gap
            // between column children comes from 8.
            Shape shape = DpConverter.roundedCornerShape(SpacingTokens.getSpacing(composerImpl, 16));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // applyDebugBorder is passed a null colour here, where LabeledIconCard passes its
            // highlight colour.
            Modifier columnModifier = ModifiersKt.padAll(ComposeModifierKt.applyDebugBorder(MatrixUtils.withColorFilter(modifierCompanion, shape), null, composerImpl, 0, 0), SpacingTokens.getSpacing(composerImpl, 24));
            float spacing = SpacingTokens.getSpacing(composerImpl, 8);
            // Column measure policy that places children with the spacing-8 gap and
            // COLUMN_ALIGNMENT.
            StackLayoutPolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(spacing, true, new HorizontalRowSpec()), Alignment2.AlignmentCompanion.COLUMN_ALIGNMENT, composerImpl, 48);
            long compositeKey = composerImpl.getCompoundKeyHash();
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            CompositionLocalMap colorHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultNodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The four setter functions are kept in locals because the Row below uses them again.
            kotlin.jvm.functions.Function2 densityApplyAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composerImpl, columnPolicy, densityApplyAction);
            kotlin.jvm.functions.Function2 layoutDirectionApplyAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerImpl, colorHolder, layoutDirectionApplyAction);
            kotlin.jvm.functions.Function2 indexApplyAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerImpl, Integer.valueOf(compositeKeyHash), indexApplyAction);
            DeactivatedNodeCheck deactivatedNodeCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationApplyAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerImpl, resolvedModifier, viewConfigurationApplyAction);
            AlignmentKinds.Vertical rowAlignment = Alignment2.AlignmentCompanion.ROW_ALIGNMENT;
            // Row policy from ComposeStyleCache, with the default arrangement and ROW_ALIGNMENT.
            LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(ArrangementSpec.DEFAULT, rowAlignment, composerImpl, 48);
            // The Row sits at its own compound key, so its hash is computed again.
            long compositeKey2 = composerImpl.getCompoundKeyHash();
            int compositeKeyHash2 = (int) (compositeKey2 ^ (compositeKey2 >>> 32));
            CompositionLocalMap colorHolder2 = composerImpl.getCurrentCompositionLocalMap();
            // The Row gets a bare Modifier, so it adds no padding or shape of its own.
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            // Second applier check, for the Row nested inside the Column.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, rowPolicy, densityApplyAction);
            ComposerSetters.set(composerImpl, colorHolder2, layoutDirectionApplyAction);
            // bindSlots takes the Row's key hash, the key-hash setter and DeactivatedNodeCheck,
            // which the Column handled through separate set and reconcile calls.
            ComposeSlotBinder.bindSlots(compositeKeyHash2, composerImpl, indexApplyAction, composerImpl, deactivatedNodeCheck);
            ComposerSetters.set(composerImpl, rowModifier, viewConfigurationApplyAction);
            // The spinner is size 36, drawn in the CONTENT colour with 3.0f passed after the
            // colour; the same colour is used for both texts.
            Modifier spinnerModifier = PaddingModifier.size(modifierCompanion, 36.0f);
            long contentColor = Color2.CONTENT;
            ShapeComposable.spinner(spinnerModifier, contentColor, 3.0f, 0L, 0, 0.0f, composerImpl, 438, 56);
            // Horizontal gap of spacing 8 between the spinner and the title.
            DividerComposable.gap(PaddingModifier.width(modifierCompanion, SpacingTokens.getSpacing(composerImpl, 8)), composerImpl);
            String title;
            // Separate replace-group keys for the two branches keep their slots apart when num
            // switches between null and non-null; the null branch resolves nothing and leaves the
            // title empty.
            if (num != null) {
                composerImpl.startReplaceGroup(1346144300);
                title = StringResolver.resolve(composerImpl, num);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1219100305);
                composerImpl.endReplaceGroup();
                title = "";
            }
            // Locale.ROOT keeps the uppercasing the same on every device locale.
            String upperTitle = title.toUpperCase(Locale.ROOT);
            // The typography scale from LocalTypography supplies displaySmall for the title and
            // bodySmall for the caption.
            StateFactory typographyKey = LocalTypography.key;
            TextComposable.text(upperTitle, null, contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composerImpl.consume(typographyKey)).displaySmall, composerImpl, 384, 0, 131066);
            // Closes the Row; the title is its last child, and the caption that follows goes into
            // the Column.
            composerImpl.endNode();
            TextComposable.text(StringResolver.resolve(composerImpl, i), null, contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composerImpl.consume(typographyKey)).bodySmall, composerImpl, 384, 0, 131066);
            // Closes the Column opened first.
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // ComposableLambdaInvoker keeps i, i2 and num so a restart repeats this exact call.
            scope.updateScope(new ComposableLambdaInvoker(i, i2, num));
        }
    }

    /**
     * Column card like TitleCard, but icon i is drawn by FilledIcon in place of the spinner; str
     * is the uppercased headline and str2 the caption, shown as passed.
     */
    public static final void TitledValueCard(int i, int i2, Composer composer, String str, String str2) {
        // Only str2 is null-checked up front; str is dereferenced later by toUpperCase.
        str2.getClass();
        Composer composerImpl = composer.startRestartGroup(-2107440665);
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        // Three compared arguments in three slots: i in bits 1-3, str in 4-6 and str2 in 7-9, each
        // set to the higher value when changed and the lower when not.
        int dirty = i2 | (composerImpl.changed(i) ? 4 : 2) | (composerImpl.changed(str) ? 32 : 16) | (composerImpl.changed(str2) ? 256 : 128);
        // Mask 0x93 = 147; with all three unchanged and bit 0 clear, dirty & 147 = 2 + 16 + 128 =
        // 146, and the body may be skipped.
        if (!composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            if ((i2 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            }
            composerImpl.endDefaults();
            Shape shape = DpConverter.roundedCornerShape(SpacingTokens.getSpacing(composerImpl, 16));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The colour is null as in TitleCard, but the last argument to applyDebugBorder is 1
            // here instead of 0.
            Modifier columnModifier = ModifiersKt.padAll(ComposeModifierKt.applyDebugBorder(MatrixUtils.withColorFilter(modifierCompanion, shape), null, composerImpl, 0, 1), SpacingTokens.getSpacing(composerImpl, 24));
            float spacing = SpacingTokens.getSpacing(composerImpl, 8);
            StackLayoutPolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(spacing, true, new HorizontalRowSpec()), Alignment2.AlignmentCompanion.COLUMN_ALIGNMENT, composerImpl, 48);
            long compositeKey = composerImpl.getCompoundKeyHash();
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            CompositionLocalMap colorHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultNodeFactory);
            } else {
                composerImpl.useNode();
            }
            // The setters are held in locals for reuse by the Row, as in TitleCard.
            kotlin.jvm.functions.Function2 densityApplyAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composerImpl, columnPolicy, densityApplyAction);
            kotlin.jvm.functions.Function2 layoutDirectionApplyAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerImpl, colorHolder, layoutDirectionApplyAction);
            kotlin.jvm.functions.Function2 indexApplyAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerImpl, Integer.valueOf(compositeKeyHash), indexApplyAction);
            DeactivatedNodeCheck deactivatedNodeCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationApplyAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerImpl, resolvedModifier, viewConfigurationApplyAction);
            AlignmentKinds.Vertical rowAlignment = Alignment2.AlignmentCompanion.ROW_ALIGNMENT;
            // Same Row policy and alignment as TitleCard.
            LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(ArrangementSpec.DEFAULT, rowAlignment, composerImpl, 48);
            long compositeKey2 = composerImpl.getCompoundKeyHash();
            int compositeKeyHash2 = (int) (compositeKey2 ^ (compositeKey2 >>> 32));
            CompositionLocalMap colorHolder2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, rowPolicy, densityApplyAction);
            ComposerSetters.set(composerImpl, colorHolder2, layoutDirectionApplyAction);
            // bindSlots again replaces the separate key-hash set and reconcile calls for the Row.
            ComposeSlotBinder.bindSlots(compositeKeyHash2, composerImpl, indexApplyAction, composerImpl, deactivatedNodeCheck);
            ComposerSetters.set(composerImpl, rowModifier, viewConfigurationApplyAction);
            long contentColor = Color2.CONTENT;
            // dirty & 0xE forwards the changed bits of i into FilledIcon's first slot; a changed i
            // gives 4 & 0xE = 4, so FilledIcon sees it as changed too.
            SurfaceComposables.FilledIcon(i, 0.0f, contentColor, 0L, 0L, 36.0f, 0.0f, composerImpl, dirty & 0xe | 0x301b0, 88);
            // Spacing 4 separates the icon from the headline.
            DividerComposable.gap(PaddingModifier.width(modifierCompanion, SpacingTokens.getSpacing(composerImpl, 4)), composerImpl);
            // Only the headline is uppercased; a ValueCard headline such as "1KG" passes through
            // unchanged.
            String upperValue = str.toUpperCase(Locale.ROOT);
            StateFactory typographyKey = LocalTypography.key;
            TextComposable.text(upperValue, null, contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composerImpl.consume(typographyKey)).displaySmall, composerImpl, 384, 0, 131066);
            // Closes the Row after the headline; the caption below goes into the Column.
            composerImpl.endNode();
            // dirty >> 6 & 0xE moves str2's bits 7-9 into the text's first slot (a changed str2
            // gives 256 >> 6 = 4); 0x180 equals the 384 the other text calls pass.
            TextComposable.text(str2, null, contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composerImpl.consume(typographyKey)).bodySmall, composerImpl, dirty >> 6 & 0xe | 0x180, 0, 131066);
            // Closes the Column.
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // TextSectionContent captures i, str, str2 and i2 for the restart.
            scope.updateScope(new TextSectionContent(i, str, str2, i2));
        }
    }

    /**
     * Box card around a LabeledIconCard whose headline comes from a resource instead of a literal
     * string.
     */
    public static final void InfoCard(Composer composer, int i) {
        Composer composerImpl = composer.startRestartGroup(1505421850);
        // Same skip rule as the other parameterless cards.
        if (!composerImpl.shouldExecute(i != 0, i & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            Shape shape = DpConverter.roundedCornerShape(24.0f);
            Modifier cardModifier = Backgrounds.background(MatrixUtils.withColorFilter(Modifier.Companion, shape), Color2.copy(ColorScheme3.BORDER, 14, 0.24f), DpValues.DEFAULT_SHAPE);
            LayoutPolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment2.AlignmentCompanion.BOX_ALIGNMENT, false);
            long compositeKey = composerImpl.getCompoundKeyHash();
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            CompositionLocalMap colorHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, cardModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composerImpl.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // Opens the Box; the LabeledIconCard emitted before endNode is its single child.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composerImpl, colorHolder, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composerImpl, Integer.valueOf(compositeKeyHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composerImpl, resolvedModifier, ComposeUiNode.Companion.getSetModifier());
            // Mask 20 (4 + 16) defaults the text and highlight arguments, while the boxed second
            // value is compared and resolved as the headline; flags 0 let each non-default
            // argument be checked.
            LabeledIconCard(2131231583, 2132018383, null, 2132020379, false, composerImpl, 0, 20);
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // PlaceholderContentLambda keeps i.
            scope.updateScope(new PlaceholderContentLambda(i));
        }
    }

    /**
     * Column card with icon i, a headline taken from resource num, else from str, else empty, and
     * caption resource i2; z adds a HIGHLIGHT border. i3 carries the caller's changed flags, and
     * i4 marks defaulted arguments: 2 for num, 4 for str and 16 for z.
     */
    public static final void LabeledIconCard(int i, Integer num, String str, int i2, boolean z, Composer composer, int i3, int i4) {
        Composer composerImpl = composer.startRestartGroup(2085789944);
        androidx.compose.runtime.Applier applier = composerImpl.getApplier();
        int dirty;
        // When the caller already set bits for i in i3 (mask 6), its answer is used and changed is
        // not called.
        if ((i3 & 6) == 0) {
            dirty = (composerImpl.changed(i) ? 4 : 2) | i3;
        } else {
            dirty = i3;
        }
        int numDefault = i4 & 2;
        Integer num2;
        // A defaulted argument gets both low bits of its slot set (48 for num, 384 for str, 24576
        // for z) in place of a changed call.
        if (numDefault != 0) {
            dirty |= 48;
            num2 = num;
        } else if ((i3 & 48) == 0) {
            num2 = num;
            dirty |= composerImpl.changed(num) ? 32 : 16;
        } else {
            num2 = num;
        }
        int strDefault = i4 & 4;
        String str2;
        if (strDefault != 0) {
            dirty |= 384;
            str2 = str;
        } else if ((i3 & 384) == 0) {
            str2 = str;
            dirty |= composerImpl.changed(str) ? 256 : 128;
        } else {
            str2 = str;
        }
        // i2 has no default bit, so it is compared unless i3 already covers it.
        if ((i3 & 3072) == 0) {
            dirty |= composerImpl.changed(i2) ? 2048 : 1024;
        }
        int highlightDefault = i4 & 0x10;
        if (highlightDefault != 0) {
            dirty |= 24576;
        } else if ((i3 & 24576) == 0) {
            dirty |= composerImpl.changed(z) ? 16384 : 8192;
        }
        // For PercentCard's call (i3 = 384, i4 = 18) with unchanged values, dirty = 2 | 384 | 48 |
        // 1024 | 24576 = 26034, and 26034 & 0x2493 = 9362, so the body may be skipped.
        if (!composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.skipToGroupEnd();
        } else {
            composerImpl.startDefaults();
            // With bit 0 of i3 set and defaults still valid, the defaults group is skipped and the
            // passed values stand; otherwise each argument flagged in i4 is replaced by its
            // default.
            if ((i3 & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                // num2 and str2 already hold the passed values, so these assignments matter only
                // when a caller passes a non-null value together with its default bit.
                if (numDefault != 0) {
                    num2 = null;
                }
                if (strDefault != 0) {
                    str2 = null;
                }
                if (highlightDefault != 0) {
                    z = false;
                }
            }
            composerImpl.endDefaults();
            Color2 borderColor;
            // z true wraps HIGHLIGHT in a Color2 for the border; false leaves the border colour
            // null.
            if (z) {
                long highlight = ColorScheme3.HIGHLIGHT;
                borderColor = new Color2(highlight);
            } else {
                borderColor = null;
            }
            // The shape and padding come from SpacingTokens with 16 and 24, as in the other column
            // cards, and borderColor goes to applyDebugBorder.
            Shape shape = DpConverter.roundedCornerShape(SpacingTokens.getSpacing(composerImpl, 16));
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier columnModifier = ModifiersKt.padAll(ComposeModifierKt.applyDebugBorder(MatrixUtils.withColorFilter(modifierCompanion, shape), borderColor, composerImpl, 0, 0), SpacingTokens.getSpacing(composerImpl, 24));
            float spacing = SpacingTokens.getSpacing(composerImpl, 8);
            StackLayoutPolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(spacing, true, new HorizontalRowSpec()), Alignment2.AlignmentCompanion.COLUMN_ALIGNMENT, composerImpl, 48);
            long compositeKey = composerImpl.getCompoundKeyHash();
            int compositeKeyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            CompositionLocalMap colorHolder = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolvedModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, columnModifier);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            // Applier check before the Column is emitted.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultNodeFactory);
            } else {
                composerImpl.useNode();
            }
            kotlin.jvm.functions.Function2 densityApplyAction = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerSetters.set(composerImpl, columnPolicy, densityApplyAction);
            kotlin.jvm.functions.Function2 layoutDirectionApplyAction = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerSetters.set(composerImpl, colorHolder, layoutDirectionApplyAction);
            kotlin.jvm.functions.Function2 indexApplyAction = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerSetters.set(composerImpl, Integer.valueOf(compositeKeyHash), indexApplyAction);
            DeactivatedNodeCheck deactivatedNodeCheck = DeactivatedNodeCheck.INSTANCE;
            ComposerSetters.reconcile(composerImpl, DeactivatedNodeCheck.INSTANCE);
            kotlin.jvm.functions.Function2 viewConfigurationApplyAction = ComposeUiNode.Companion.getSetModifier();
            ComposerSetters.set(composerImpl, resolvedModifier, viewConfigurationApplyAction);
            AlignmentKinds.Vertical rowAlignment = Alignment2.AlignmentCompanion.ROW_ALIGNMENT;
            LayoutCache rowPolicy = ComposeStyleCache.rememberStyle(ArrangementSpec.DEFAULT, rowAlignment, composerImpl, 48);
            long compositeKey2 = composerImpl.getCompoundKeyHash();
            int compositeKeyHash2 = (int) (compositeKey2 ^ (compositeKey2 >>> 32));
            CompositionLocalMap colorHolder2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composerImpl, modifierCompanion);
            // Applier check again before the nested Row.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(defaultNodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerSetters.set(composerImpl, rowPolicy, densityApplyAction);
            ComposerSetters.set(composerImpl, colorHolder2, layoutDirectionApplyAction);
            ComposeSlotBinder.bindSlots(compositeKeyHash2, composerImpl, indexApplyAction, composerImpl, deactivatedNodeCheck);
            ComposerSetters.set(composerImpl, rowModifier, viewConfigurationApplyAction);
            long contentColor = Color2.CONTENT;
            // Icon i, with the same flag forwarding as in TitledValueCard.
            SurfaceComposables.FilledIcon(i, 0.0f, contentColor, 0L, 0L, 36.0f, 0.0f, composerImpl, dirty & 0xe | 0x301b0, 88);
            DividerComposable.gap(PaddingModifier.width(modifierCompanion, SpacingTokens.getSpacing(composerImpl, 4)), composerImpl);
            String value;
            // Headline order: a non-null num2 wins over str2, and with both null the headline is
            // empty; each branch has its own replace-group key.
            if (num2 != null) {
                composerImpl.startReplaceGroup(1523776175);
                value = StringResolver.resolve(composerImpl, num2);
                composerImpl.endReplaceGroup();
            } else if (str2 != null) {
                composerImpl.startReplaceGroup(1523778295);
                composerImpl.endReplaceGroup();
                value = str2;
            } else {
                composerImpl.startReplaceGroup(-7479476);
                composerImpl.endReplaceGroup();
                value = "";
            }
            // Uppercasing leaves "50%" as it is and turns letters into capitals.
            String upperValue = value.toUpperCase(Locale.ROOT);
            StateFactory typographyKey = LocalTypography.key;
            TextComposable.text(upperValue, null, contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composerImpl.consume(typographyKey)).displaySmall, composerImpl, 384, 0, 131066);
            // Closes the Row; the caption below becomes the Column's second child.
            composerImpl.endNode();
            // The caption resource i2 is shown as resolved, without uppercasing.
            TextComposable.text(StringResolver.resolve(composerImpl, i2), null, contentColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((TypeScale) composerImpl.consume(typographyKey)).bodySmall, composerImpl, 384, 0, 131066);
            // Closes the Column.
            composerImpl.endNode();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart lambda captures num2, str2 and z as they stand after defaults were
            // applied, together with the original i3 and i4.
            scope.updateScope(new LabeledIconCardLambda(i, num2, str2, i2, z, i3, i4));
        }
    }
}
