/*
 * Builds a workout card screen section with Jetpack Compose. WorkoutCard is the entry point: it
 * resolves its defaulted arguments and lays out two sibling columns. The first holds ModeBadge,
 * MetricsRow and, optionally, ModeSection. The second holds a profile header, a distance summary
 * and, for ROWING, a SettingSwitch. ModeBadge and ActionButtons each pick one metric from
 * WorkoutCardData through the WhenMappings ordinal table, and they pick opposite ones, so the
 * badge and the row never show the same value. Every composable follows the same protocol: open a
 * restart group, fold per-parameter change bits into dirty words, skip the body when nothing
 * changed, and register a restart lambda so the runtime can re-run that function alone.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxMeasurePolicy;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import android.content.Context;


import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holds only static composable functions plus the nested lookup table, so any state lives in the
 * composer's slot table as remembered values or state holders, never in fields.
 */
public final class WorkoutCardsKt {

    /**
     * Renders a 16-unit spacer, a shared header, and then a 92-unit row of up to three ActionChips
     * chosen by equipmentType, followed by an optional profile button. onMetricSelected is wrapped
     * in one lambda per chip, so each chip reports its own metric through the same callback.
     */
    public static final void ModeSection(UserProfile profile, BannerStatus equipmentType, WorkoutCardData cardData, int speedLabelRes, int secondaryIconRes, EquipmentRecord primaryRecord, EquipmentRecord tertiaryRecord, EquipmentRecord secondaryRecord, Function0<Unit> onButtonClick, Function1<? super MetricType3, Unit> onMetricSelected, Composer parentComposer, int changed) {
        // The integer key identifies this group in the slot table. It must stay paired with
        // endRestartGroup at the bottom of the method, because every early branch still falls
        // through to that call.
        Composer composer = parentComposer.startRestartGroup(1029765793);
        int dirty;
        // Each parameter owns a three-bit slot above bit 0, which is the force flag. When the
        // caller's slot is 0 (unknown), the composer is asked and writes 4 (changed) or 2 (same)
        // into the slot. For example, the second parameter uses mask 48, and a changed value ORs
        // in 32.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(profile) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            // The enum is compared by ordinal rather than by reference, and null is encoded as -1,
            // so going from null to a value also counts as a change.
            dirty |= composer.changed(equipmentType == null ? -1 : equipmentType.ordinal()) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(cardData) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(speedLabelRes) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(secondaryIconRes) ? 16384 : 8192;
        }
        if ((changed & 196608) == 0) {
            dirty |= composer.changedInstance(primaryRecord) ? 131072 : 65536;
        }
        if ((changed & 1572864) == 0) {
            dirty |= composer.changedInstance(tertiaryRecord) ? 1048576 : 524288;
        }
        if ((changed & 12582912) == 0) {
            dirty |= composer.changedInstance(secondaryRecord) ? 8388608 : 4194304;
        }
        if ((changed & 100663296) == 0) {
            dirty |= composer.changedInstance(onButtonClick) ? 67108864 : 33554432;
        }
        if ((changed & 805306368) == 0) {
            dirty |= composer.changedInstance(onMetricSelected) ? 536870912 : 268435456;
        }
        // The sum of 2 shifted into all ten slots is 306783378. The body is skipped only when
        // every parameter reports same or static and the force bit (mask bit 0) is clear. A single
        // changed slot breaks the equality and forces execution.
        if (composer.shouldExecute((dirty & 306783379) != 306783378, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            SpacerComposable4.Spacer(PaddingModifier.height(modifierCompanion, 16.0f), composer);
            KeyboardComposables.KeyContainer(null, WorkoutCardsSingletons.headerContent, composer, 48, 1);
            // The row that holds the chips is fixed at 92 units high, the same height MetricsRow
            // uses, so both rows line up in the card.
            Modifier modifierHeight = PaddingModifier.height(PaddingModifiers.padFourSidesDefault(modifierCompanion, 0.0f, 8.0f, 0.0f, 0.0f, 13), 92.0f);
            // Lays the children out horizontally with 8 units between them, top-aligned. The
            // trailing 6 marks both arguments as static for the remember call inside.
            ArrangementCache0 rowPolicy = ComposeStyleCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), Alignment.Companion.getTop(), composer, 6);
            long keyHash = composer.getCompoundKeyHash();
            // Folds the 64-bit compound key into an int by XOR-ing its high and low halves. For
            // example, a key of 0x0000000100000002 becomes 1 ^ 2 = 3.
            int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierHeight);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            // A node can only be emitted through a UI applier; without one, invalidApplier throws,
            // and the throw null after it is never reached.
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            // On first composition a new layout node is created from the default factory; on later
            // passes the existing node is reused, so the setters below only push values that
            // differ.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            // The measure policy, the composition locals and the key hash must be set on the node
            // before any child is emitted, because children attach to this node until endNode.
            ComposerSetters.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            // Every chip receives this one modifier, built from the row's materialized modifier
            // with the arguments 1.0f and true, then given a minimum width of 0 and full height.
            Modifier chipModifier = PaddingModifier.fillMaxHeight(PaddingModifier.minWidth(NodeFactory.createLayoutNode(composer, modifierMaterialize, NodeApplier.Companion.viewConfigurationAction, 1.0f, true), 0.0f), 1.0f);
            // A missing equipment record switches the chip into its placeholder rendering rather
            // than the clickable button.
            boolean primaryMissing = primaryRecord == null;
            // The chip is enabled only when the card data both flags it and supplies a label; a
            // null label disables it even if the flag is true.
            boolean primaryEnabled = cardData.primaryEnabled && cardData.primaryLabel != null;
            String primaryLabel = cardData.primaryLabel;
            String primaryTitle = StringResolver.getString(composer, 2132017509);
            // Isolates the three bits of slot 9 (onMetricSelected); a value of 536870912 (4
            // shifted by 27) means the callback changed. Each of the three chip lambdas reuses
            // this test.
            int selectMask = dirty & 1879048192;
            boolean selectChanged = selectMask == 536870912;
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The wrapper is rebuilt only when the callback changed or nothing has been stored
            // yet, so the chip sees a stable Function0 across recompositions.
            if (selectChanged || rememberedValue == empty) {
                rememberedValue = new SpeedSelectLambda(onMetricSelected);
                composer.updateRememberedValue(rememberedValue);
            }
            // Uses the same title and icon resource ids as MetricsRow's primary cell. Passing 0 as
            // the flags makes ActionChip re-check every argument itself.
            ActionChip(chipModifier, primaryMissing, primaryEnabled, primaryTitle, 2131231728, primaryLabel, (Function0) rememberedValue, composer, 0);
            // Non-null types other than ROWING get a second chip; null and ROWING show only the
            // primary chip. Each branch opens its own replace group so the slot table layout stays
            // consistent when the branch flips.
            if (equipmentType != null && equipmentType != BannerStatus.ROWING) {
                composer.startReplaceGroup(-427548947);
                boolean secondaryMissing = secondaryRecord == null;
                boolean secondaryEnabled;
                if (cardData.secondaryEnabled && cardData.secondaryLabel != null) {
                    secondaryEnabled = true;
                } else {
                    secondaryEnabled = false;
                }
                String secondaryLabel = cardData.secondaryLabel;
                // Unlike the primary chip, the title comes from speedLabelRes, which WorkoutCard
                // derives from the equipment type.
                String secondaryTitle = StringResolver.getString(composer, speedLabelRes);
                boolean secondaryChanged = selectMask == 536870912;
                Object rememberedValue2 = composer.rememberedValue();
                if (secondaryChanged || rememberedValue2 == empty) {
                    rememberedValue2 = new SecondarySelectLambda(onMetricSelected, 0);
                    composer.updateRememberedValue(rememberedValue2);
                }
                // 57344 selects bits 13 to 15, which is slot 4 in both ModeSection
                // (secondaryIconRes) and ActionChip (iconRes). The icon's change state is
                // therefore forwarded unchanged, and ActionChip need not compare it again.
                ActionChip(chipModifier, secondaryMissing, secondaryEnabled, secondaryTitle, secondaryIconRes, secondaryLabel, (Function0) rememberedValue2, composer, dirty & 57344);
                // The third chip appears only for BIKE and HOME_TRAINER. Because it is nested
                // inside the secondary branch, it also requires a non-null type other than ROWING.
                if (ArraysKt.contains(new BannerStatus[]{BannerStatus.BIKE, BannerStatus.HOME_TRAINER}, equipmentType)) {
                    composer.startReplaceGroup(-426974052);
                    boolean tertiaryMissing = tertiaryRecord == null;
                    boolean tertiaryEnabled;
                    if (cardData.tertiaryEnabled && cardData.tertiaryLabel != null) {
                        tertiaryEnabled = true;
                    } else {
                        tertiaryEnabled = false;
                    }
                    String tertiaryLabel = cardData.tertiaryLabel;
                    // Uses the same title and icon resource ids that ModeBadge and ActionButtons
                    // use for their non-speed case.
                    String tertiaryTitle = StringResolver.getString(composer, 2132018889);
                    boolean tertiaryChanged = selectMask == 536870912;
                    Object rememberedValue3 = composer.rememberedValue();
                    if (tertiaryChanged || rememberedValue3 == empty) {
                        rememberedValue3 = new TertiarySelectLambda(onMetricSelected, 0);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ActionChip(chipModifier, tertiaryMissing, tertiaryEnabled, tertiaryTitle, 2131232052, tertiaryLabel, (Function0) rememberedValue3, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    // These empty replace groups give the skipped branch a placeholder in the slot
                    // table, matching the group count of the branch that renders.
                    composer.startReplaceGroup(-426436419);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-426426499);
                composer.endReplaceGroup();
            }
            // Closes the chip row. The profile button that follows is a sibling of the row, not
            // one of its children.
            composer.endNode();
            // Without a profile no button is rendered; with one, a full-width 48-unit button with
            // 24 units of horizontal padding invokes onButtonClick.
            if (profile == null) {
                composer.startReplaceGroup(-1195859058);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1195859057);
                Modifier modifierHeight2 = PaddingModifier.height(PaddingModifier.fillMaxWidth(PaddingModifiers.padSymmetricDefault(modifierCompanion, 0.0f, 24.0f, 1), 1.0f), 48.0f);
                // Upper-casing with Locale.ROOT keeps the label independent of the device locale's
                // case rules.
                String strToUpperCase = StringResolver.getString(composer, 2132017355).toUpperCase(Locale.ROOT);
                Integer buttonIcon = 2131231025;
                // 234881024 covers slot 8 (bits 25 to 27); 67108864 is the changed value for that
                // slot, meaning onButtonClick changed.
                boolean clickChanged = (dirty & 234881024) == 67108864;
                Object rememberedValue4 = composer.rememberedValue();
                if (clickChanged || rememberedValue4 == empty) {
                    rememberedValue4 = new ClickLambda(onButtonClick, 1);
                    composer.updateRememberedValue(rememberedValue4);
                }
                ButtonComponents.TextButton(modifierHeight2, strToUpperCase, null, false, buttonIcon, null, 0L, 0L, (Function0) rememberedValue4, composer, 6, 236);
                Unit unit = Unit.INSTANCE;
                composer.endReplaceGroup();
            }
        } else {
            // When skipping, the composer jumps past this group's stored content, and the
            // previously emitted UI stays as it is.
            composer.skipToGroupEnd();
        }
        // A non-null scope means the group read observable state. The lambda stored here
        // re-invokes this function with the same arguments and the caller's original flags when
        // that state changes.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new RecomposeAction2(profile, equipmentType, cardData, speedLabelRes, secondaryIconRes, primaryRecord, tertiaryRecord, secondaryRecord, onButtonClick, onMetricSelected, changed));
        }
    }

    /**
     * Shows either a placeholder (icon and title only) when showPlaceholder is set, or a clickable
     * TitledButton that displays value. onClick is used only in the clickable case.
     */
    public static final void ActionChip(Modifier modifier, boolean showPlaceholder, boolean enabled, String title, int iconRes, String value, Function0 onClick, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(446345351);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(showPlaceholder) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(enabled) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(title) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(iconRes) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(value) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            dirty |= composer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // With seven parameters the all-same pattern is 599186 (2 in each slot). Any changed slot,
        // or the force bit, makes the body run.
        if (composer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            if (showPlaceholder) {
                composer.startReplaceGroup(-144121059);
                // The composable lambda is keyed by the composer, so the same wrapper instance is
                // reused across recompositions while its captured icon and title are updated.
                ComposableLambda placeholderContent = ComposableLambdaKt.composableLambda(composer, -259990989, true, new SectionContent2(iconRes, title));
                // Forwards the modifier's change bits from slot 0 and sets slot 1 to 6 (48),
                // marking the content lambda as static.
                ComposableContent.RenderContent(modifier, placeholderContent, composer, (dirty & 14) | 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-143853591);
                Object rememberedValue = composer.rememberedValue();
                // 3670016 selects slot 6 (onClick); the value 1048576 means it changed, so the tap
                // wrapper is rebuilt.
                if ((3670016 & dirty) == 1048576 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new TapLambda(onClick, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                // Shifting right by 3 moves enabled, title, iconRes and value from slots 2–5 down
                // to slots 1–4, matching TitledButton's order. The mask 65520 keeps slots 1–4
                // only, which leaves slot 0 unknown because the clickable modifier is built fresh.
                TitledButton(ClickableModifiers.clickable(modifier, false, null, null, (Function0) rememberedValue, 15), enabled, title, iconRes, value, composer, (dirty >> 3) & 65520);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionChipScope(modifier, showPlaceholder, enabled, title, iconRes, value, onClick, changed));
        }
    }

    /**
     * Renders a rounded surface box with a centered row containing one preference switch. The
     * switch's checked state is held in a local StateValue, and each toggle goes through
     * ToggleLambda together with the caller's onCheckedChange.
     */
    public static final void SettingSwitch(boolean checked, Function1<? super Boolean, Unit> onCheckedChange, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(2023431987);
        // The applier is read once and checked before each of the two nodes emitted below.
        androidx.compose.runtime.Applier applier = composer.getApplier();
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(checked) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changedInstance(onCheckedChange) ? 32 : 16;
        }
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            // Slot 0 holds 4 only when checked changed since the last composition, which triggers
            // a fresh state for the new value.
            boolean checkedChanged = (dirty & 14) == 4;
            Object rememberedValue = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The state is created again whenever the checked value changes, without being stored.
            StateValue checkedState = (StateValue) (checkedChanged || rememberedValue == empty ? RememberedStateKt.rememberState(checked, composer) : rememberedValue);
            long surface = ColorScheme3.surface;
            Shape cornerShape = DpConverter.roundedCornerShape(8.0f);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The background uses the surface color clipped to an 8-unit rounded shape, then 16
            // units of padding on every side inside it.
            Modifier modifierBackground = PaddingModifiers.padAll(PaddingModifierHelper.background(modifierCompanion, surface, cornerShape), 16.0f);
            // A box aligned top-start with no propagated minimum constraints; the cached policy
            // avoids allocating a new one each pass.
            BoxMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierBackground);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = compositeKeyHash;
            ComposerSetters.set(composer, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            Modifier modifierFillMaxWidth = PaddingModifier.fillMaxWidth(modifierCompanion, 1.0f);
            // Centers children horizontally and vertically inside a full-width row. The 54 marks
            // both style arguments as static.
            ArrangementCache0 rowPolicy = ComposeStyleCache.rememberStyle(ArrangementSpec.Center, Alignment.Companion.getCenterVertically(), composer, 54);
            long rowKeyHash = composer.getCompoundKeyHash();
            int rowCompositeKeyHash = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // Sets the key hash and reconciles in one helper call, doing the same job as the
            // separate set-and-reconcile pair used for the outer box.
            ComposeSlotBinder.bindSlots(rowCompositeKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, rowMaterialize, ComposeUiNode.Companion.getSetModifier());
            String title = StringResolver.getString(composer, 2132020077);
            long transparent = Color2.Transparent;
            TextStyle textStyle = ((AppTypography) composer.consume(LocalTypography.local)).bodyMedium;
            // Reading the state value here subscribes this group to it, so a toggle recomposes
            // just this restart group.
            boolean checkedValue = (Boolean) checkedState.getValue();
            Integer subtitleRes = 2132020078;
            // The toggle wrapper is rebuilt when the state holder is a different instance or when
            // slot 1 reports onCheckedChange changed (value 32 under mask 112).
            boolean callbackChanged = composer.changed(checkedState) | (dirty & 112) == 32;
            Object rememberedValue2 = composer.rememberedValue();
            if (callbackChanged || rememberedValue2 == empty) {
                rememberedValue2 = new ToggleLambda(checkedState, onCheckedChange);
                composer.updateRememberedValue(rememberedValue2);
            }
            PreferenceRowKt.PreferenceSwitch(null, title, textStyle, transparent, subtitleRes, checkedValue, null, 0, (Function1) rememberedValue2, null, composer, 3072, 705);
            // Two endNode calls close the row and then the box, in reverse order of creation.
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SettingSwitchScope(checked, onCheckedChange, changed));
        }
    }

    /**
     * Entry composable for the card. Its 24 parameters exceed one int of change bits, so their
     * flags span changed and changed1, and the method builds three dirty words: dirty for
     * parameters 1–10, dirty1 for 11–20 and dirty2 for the last four. The bits in defaults select
     * which arguments are replaced by their defaults.
     */
    public static final void WorkoutCard(BannerStatus equipmentType, String title, UserProfile profile, boolean overlayEnabled, boolean overlayReady, boolean profileHighlighted, boolean showDistance, boolean badgeHighlighted, boolean showModeSection, EquipmentRecord primaryRecord, EquipmentRecord tertiaryRecord, EquipmentRecord secondaryRecord, Function0 onProfileClick, WorkoutCardData cardData, ScreenConfig2 screenConfig, String distanceText, boolean settingChecked, AppFlavor appFlavor, ScaleListener scaleListener, Function0 onFirstMetric, Function0 onSecondMetric, Function0 onThirdMetric, Function0 onDistanceClick, Function1 onSettingChanged, Composer parentComposer, int changed, int changed1, int defaults) {
        Composer composer = parentComposer.startRestartGroup(1614282030);
        // Each set bit in defaults means the matching parameter falls back to its default value.
        int typeDefault = defaults & 1;
        int dirty;
        if (typeDefault != 0) {
            // A defaulted argument gets slot value 6 (static), so it never counts as changed in
            // the skip test. For the second parameter the same value shifted is 48.
            dirty = changed | 6;
        } else {
            dirty = (composer.changed(equipmentType == null ? -1 : equipmentType.ordinal()) ? 4 : 2) | changed;
        }
        int titleDefault = defaults & 2;
        String resolvedTitle;
        if (titleDefault != 0) {
            dirty |= 48;
            resolvedTitle = title;
        } else {
            resolvedTitle = title;
            dirty |= composer.changed(title) ? 32 : 16;
        }
        // profile has no default bit. The 4 bit of defaults is never read, so profile is always
        // compared when the caller's slot is unknown.
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(profile) ? 256 : 128;
        }
        int overlayEnabledDefault = defaults & 8;
        if (overlayEnabledDefault != 0) {
            dirty |= 3072;
        } else {
            dirty |= composer.changed(overlayEnabled) ? 2048 : 1024;
        }
        int overlayReadyDefault = defaults & 16;
        if (overlayReadyDefault != 0) {
            dirty |= 24576;
        } else {
            dirty |= composer.changed(overlayReady) ? 16384 : 8192;
        }
        int highlightDefault = defaults & 32;
        if (highlightDefault != 0) {
            dirty |= 196608;
        } else {
            dirty |= composer.changed(profileHighlighted) ? 131072 : 65536;
        }
        int distanceDefault = defaults & 64;
        if (distanceDefault != 0) {
            dirty |= 1572864;
        } else {
            dirty |= composer.changed(showDistance) ? 1048576 : 524288;
        }
        int badgeDefault = defaults & 128;
        if (badgeDefault != 0) {
            dirty |= 12582912;
        } else {
            dirty |= composer.changed(badgeHighlighted) ? 8388608 : 4194304;
        }
        int modeSectionDefault = defaults & 256;
        if (modeSectionDefault != 0) {
            dirty |= 100663296;
        } else if ((changed & 100663296) == 0) {
            dirty |= composer.changed(showModeSection) ? 67108864 : 33554432;
        }
        int primaryDefault = defaults & 512;
        if (primaryDefault != 0) {
            dirty |= 805306368;
        } else {
            dirty |= composer.changedInstance(primaryRecord) ? 536870912 : 268435456;
        }
        int tertiaryDefault = defaults & 1024;
        int dirty1;
        if (tertiaryDefault != 0) {
            // dirty1 starts from changed1 because changed1 carries the flags for parameters 11
            // onward, with tertiaryRecord in its slot 0.
            dirty1 = changed1 | 6;
        } else {
            dirty1 = changed1 | (composer.changedInstance(tertiaryRecord) ? 4 : 2);
        }
        int secondaryDefault = defaults & 2048;
        if (secondaryDefault != 0) {
            dirty1 |= 48;
        } else {
            dirty1 |= composer.changedInstance(secondaryRecord) ? 32 : 16;
        }
        int profileClickDefault = defaults & 4096;
        // cardData is compared on every pass, with no check of the caller's slot, and its result
        // lands in slot 3 of dirty1.
        dirty1 = (profileClickDefault != 0 ? dirty1 | 384 : dirty1 | (composer.changedInstance(onProfileClick) ? 256 : 128)) | (composer.changed(cardData) ? 2048 : 1024);
        if ((changed1 & 24576) == 0) {
            // screenConfig and appFlavor are dereferenced for their ordinals without a null check,
            // so callers must pass non-null values for both.
            dirty1 |= composer.changed(screenConfig.ordinal()) ? 16384 : 8192;
        }
        int distanceTextDefault = defaults & 32768;
        if (distanceTextDefault != 0) {
            dirty1 |= 196608;
        } else {
            dirty1 |= !composer.changed(distanceText) ? 65536 : 131072;
        }
        int settingDefault = defaults & 65536;
        if (settingDefault != 0) {
            dirty1 |= 1572864;
        } else {
            dirty1 |= composer.changed(settingChecked) ? 1048576 : 524288;
        }
        if ((changed1 & 12582912) == 0) {
            dirty1 |= composer.changed(appFlavor.ordinal()) ? 8388608 : 4194304;
        }
        int scaleDefault = defaults & 262144;
        if (scaleDefault != 0) {
            dirty1 |= 100663296;
        } else {
            dirty1 |= composer.changed(scaleListener) ? 67108864 : 33554432;
        }
        int firstMetricDefault = defaults & 524288;
        if (firstMetricDefault != 0) {
            dirty1 |= 805306368;
        } else {
            dirty1 |= composer.changedInstance(onFirstMetric) ? 536870912 : 268435456;
        }
        int secondMetricDefault = defaults & 1048576;
        int dirty2;
        if (secondMetricDefault != 0) {
            // dirty2 starts from the bare slot values, not from a caller flag word, because no
            // third changed int is passed for the last four parameters.
            dirty2 = 6;
        } else if (composer.changedInstance(onSecondMetric)) {
            dirty2 = 4;
        } else {
            dirty2 = 2;
        }
        int thirdMetricDefault = defaults & 2097152;
        if (thirdMetricDefault != 0) {
            dirty2 |= 48;
        } else {
            dirty2 |= composer.changedInstance(onThirdMetric) ? 32 : 16;
        }
        int distanceClickDefault = defaults & 4194304;
        if (distanceClickDefault != 0) {
            dirty2 |= 384;
        } else {
            dirty2 |= composer.changedInstance(onDistanceClick) ? 256 : 128;
        }
        int settingChangeDefault = defaults & 8388608;
        if (settingChangeDefault != 0) {
            dirty2 |= 3072;
        } else {
            dirty2 |= composer.changedInstance(onSettingChanged) ? 2048 : 1024;
        }
        EquipmentRecord resolvedSecondary;
        Function1 resolvedSettingChanged;
        Function0 resolvedDistanceClick;
        String resolvedDistanceText;
        Function0 resolvedFirstMetric;
        Function0 resolvedSecondMetric;
        Function0 resolvedThirdMetric;
        ScaleListener resolvedScaleListener;
        Function0 resolvedProfileClick;
        EquipmentRecord resolvedPrimary;
        EquipmentRecord resolvedTertiary;
        BannerStatus resolvedType;
        // Runs the body when any of the three words differs from its all-same pattern. Both dirty
        // and dirty1 have ten slots (306783378), while dirty2 has four, giving 2 × (1 + 8 + 64 +
        // 512) = 1170.
        if (composer.shouldExecute((dirty & 306783379) != 306783378 || (dirty1 & 306783379) != 306783378 || (dirty2 & 1171) != 1170, dirty & 1)) {
            // Defaults are applied only inside the executing branch. The skip branch instead
            // copies the raw arguments, so the restart lambda always receives exactly what the
            // caller passed, together with defaults.
            if (typeDefault != 0) {
                resolvedType = null;
            } else {
                resolvedType = equipmentType;
            }
            if (titleDefault != 0) {
                resolvedTitle = null;
            }
            if (overlayEnabledDefault != 0) {
                overlayEnabled = false;
            }
            if (overlayReadyDefault != 0) {
                overlayReady = false;
            }
            if (highlightDefault != 0) {
                profileHighlighted = false;
            }
            showDistance = distanceDefault != 0 ? false : showDistance;
            if (badgeDefault != 0) {
                badgeHighlighted = false;
            }
            if (modeSectionDefault != 0) {
                showModeSection = false;
            }
            if (primaryDefault != 0) {
                resolvedPrimary = null;
            } else {
                resolvedPrimary = primaryRecord;
            }
            if (tertiaryDefault != 0) {
                resolvedTertiary = null;
            } else {
                resolvedTertiary = tertiaryRecord;
            }
            if (secondaryDefault != 0) {
                resolvedSecondary = null;
            } else {
                resolvedSecondary = secondaryRecord;
            }
            if (profileClickDefault != 0) {
                resolvedProfileClick = null;
            } else {
                resolvedProfileClick = onProfileClick;
            }
            if (distanceTextDefault != 0) {
                // A defaulted distance text becomes an empty string rather than null, so
                // DistanceSummary always receives a non-null String.
                resolvedDistanceText = "";
            } else {
                resolvedDistanceText = distanceText;
            }
            if (settingDefault != 0) {
                settingChecked = false;
            }
            resolvedScaleListener = scaleDefault != 0 ? null : scaleListener;
            Function0 firstMetric;
            if (firstMetricDefault != 0) {
                firstMetric = null;
            } else {
                firstMetric = onFirstMetric;
            }
            Function0 secondMetric;
            if (secondMetricDefault != 0) {
                secondMetric = null;
            } else {
                secondMetric = onSecondMetric;
            }
            Function0 thirdMetric;
            if (thirdMetricDefault != 0) {
                thirdMetric = null;
            } else {
                thirdMetric = onThirdMetric;
            }
            Function0 distanceClick;
            if (distanceClickDefault != 0) {
                distanceClick = null;
            } else {
                distanceClick = onDistanceClick;
            }
            Function1 settingChanged;
            if (settingChangeDefault != 0) {
                settingChanged = null;
            } else {
                settingChanged = onSettingChanged;
            }
            // Wrapping the type, card data and highlight flag in updated-state holders lets the
            // derived label state and child readers see the latest value without rebuilding their
            // remembered objects.
            ValueHolder typeState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(resolvedType, composer);
            int dirty1Shifted = dirty1 >> 9;
            ValueHolder cardDataState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(cardData, composer);
            Boolean highlightValue = profileHighlighted;
            // Shifting right by 15 moves badgeHighlighted from slot 7 down to slot 2, the slot
            // ModeBadge uses for its highlighted parameter.
            int dirtyShifted = dirty >> 15;
            ValueHolder highlightState = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(highlightValue, composer);
            BannerStatus currentType = (BannerStatus) typeState.getValue();
            int typeOrdinal;
            if (currentType == null) {
                typeOrdinal = -1;
            } else {
                typeOrdinal = currentType.ordinal();
            }
            // The derived label-resource state is rebuilt whenever the type's ordinal changes;
            // otherwise the stored derivedStateOf keeps tracking typeState on its own.
            boolean typeChanged = composer.changed(typeOrdinal);
            Object rememberedLabel = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (typeChanged || rememberedLabel == empty) {
                rememberedLabel = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(new SwitchingSupplier(typeState, 0));
                composer.updateRememberedValue(rememberedLabel);
            }
            ValueHolder labelResState = (ValueHolder) rememberedLabel;
            BannerStatus latestType = (BannerStatus) typeState.getValue();
            boolean iconTypeChanged = composer.changed(latestType == null ? -1 : latestType.ordinal());
            Object rememberedIcon = composer.rememberedValue();
            if (iconTypeChanged || rememberedIcon == empty) {
                // Holds one of two drawable ids: the first when the resolved type is TREADMILL or
                // ELLIPTICAL, the second otherwise, including a null type. The value is recomputed
                // only when the type's ordinal changes.
                rememberedIcon = androidx.compose.runtime.g.a(resolvedType != null
                        && ArraysKt.contains(new BannerStatus[]{BannerStatus.TREADMILL, BannerStatus.ELLIPTICAL}, resolvedType) ? 2131231302
                        : 2131231301);
                composer.updateRememberedValue(rememberedIcon);
            }
            IntValueState iconState = (IntValueState) rememberedIcon;
            AppFlavor tvFlavor = AppFlavor.JALRILIA_TV;
            // For the flavor held in tvFlavor the column fills half the width; every other flavor
            // fills the full width.
            float widthFraction = appFlavor == tvFlavor ? 0.5f : 1.0f;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier modifierFillMaxWidth = PaddingModifier.fillMaxWidth(modifierCompanion, widthFraction);
            ArrangementSpec.ArrangementVertical vertical = ArrangementSpec.Top;
            AlignmentBias.Horizontal horizontal = Alignment.Companion.getStart();
            // Both columns share the same top arrangement and start alignment. The first column
            // holds the badge, the metrics row and the mode section.
            ColumnLayoutPolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 0);
            long keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierFillMaxWidth);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = compositeKeyHash;
            ComposerSetters.set(composer, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            // Passes only slot 2 (896) of the shifted word, so ModeBadge learns whether
            // highlighted changed and compares the other two arguments itself.
            ModeBadge((BannerStatus) typeState.getValue(), (WorkoutCardData) cardDataState.getValue(), badgeHighlighted, composer, dirtyShifted & 896);
            SpacerComposable4.Spacer(PaddingModifier.width(modifierCompanion, 10.0f), composer);
            // Maps overlayEnabled and overlayReady from slots 3–4 down to slots 0–1 (>> 9, mask
            // 126) and the type from slot 0 up to slot 2 (<< 6, mask 896). It also moves
            // scaleListener from dirty1 slot 8 to slot 6 (>> 6, mask 3670016).
            MetricsRow(overlayEnabled, overlayReady, resolvedType, (WorkoutCardData) cardDataState.getValue(), ((Number) labelResState.getValue()).intValue(), iconState.intValue(), resolvedScaleListener, composer,
                    (dirty >> 9) & 126 | (dirty << 6) & 896 | (dirty1 >> 6) & 3670016);
            SpacerComposable4.Spacer(PaddingModifier.width(modifierCompanion, 8.0f), composer);
            // The mode section is rendered only when showModeSection is true. A defaulted value is
            // false, so the section is hidden unless the caller asks for it.
            if (showModeSection) {
                composer.startReplaceGroup(-1133476168);
                WorkoutCardData cardValue = (WorkoutCardData) cardDataState.getValue();
                int labelRes = ((Number) labelResState.getValue()).intValue();
                int iconRes = iconState.intValue();
                // Slot 2 of dirty1 tracks onProfileClick; the value 256 means it changed, so its
                // wrapper is rebuilt.
                boolean profileClickChanged = (dirty1 & 896) == 256;
                Object rememberedProfileClick = composer.rememberedValue();
                if (profileClickChanged || rememberedProfileClick == empty) {
                    rememberedProfileClick = new ProfileClickLambda(resolvedProfileClick, 1);
                    composer.updateRememberedValue(rememberedProfileClick);
                }
                Function0 profileClick = (Function0) rememberedProfileClick;
                // The shared metric-selection lambda depends on all three metric callbacks. It is
                // rebuilt if onSecondMetric (dirty2 slot 0), onThirdMetric (dirty2 slot 1) or
                // onFirstMetric (dirty1 slot 9) changed.
                boolean metricChanged = (dirty2 & 14) == 4 | (dirty2 & 112) == 32 | (dirty1 & 1879048192) == 536870912;
                Object rememberedMetric = composer.rememberedValue();
                if (!metricChanged && rememberedMetric != empty) {
                    resolvedFirstMetric = firstMetric;
                    resolvedSecondMetric = secondMetric;
                    resolvedThirdMetric = thirdMetric;
                } else {
                    resolvedSecondMetric = secondMetric;
                    resolvedThirdMetric = thirdMetric;
                    resolvedFirstMetric = firstMetric;
                    // The constructor takes the callbacks in the order second, third, first, so
                    // that order must be kept if it is called elsewhere.
                    rememberedMetric = new SelectionLambda(secondMetric, thirdMetric, firstMetric);
                    composer.updateRememberedValue(rememberedMetric);
                }
                Function1 metricSelect = (Function1) rememberedMetric;
                int shiftedDirty1 = dirty1 << 18;
                // Forwards the change bits of profile (slot 2 to 0), type (slot 0 to 1) and
                // primaryRecord (slot 9 to 5). Shifting dirty1 left by 18 carries tertiaryRecord
                // and secondaryRecord from slots 0–1 to ModeSection's slots 6–7.
                ModeSection(profile, resolvedType, cardValue, labelRes, iconRes, resolvedPrimary, resolvedTertiary, resolvedSecondary, profileClick, metricSelect, composer,
                        (dirty >> 6) & 14 | (dirty << 3) & 112 | (dirty >> 12) & 458752 | shiftedDirty1 & 3670016 | shiftedDirty1 & 29360128);
                composer.endReplaceGroup();
            } else {
                resolvedFirstMetric = firstMetric;
                resolvedSecondMetric = secondMetric;
                resolvedThirdMetric = thirdMetric;
                composer.startReplaceGroup(-1132587894);
                composer.endReplaceGroup();
            }
            // Closes the first column. The details column that follows is emitted as its sibling,
            // not as its child.
            composer.endNode();
            ColumnLayoutPolicy detailsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(vertical, horizontal, composer, 0);
            long detailsKeyHash = composer.getCompoundKeyHash();
            int detailsCompositeKeyHash = (int) (detailsKeyHash ^ (detailsKeyHash >>> 32));
            CompositionLocalMap detailsLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier detailsMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierCompanion);
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, detailsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, detailsLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeSlotBinder.bindSlots(detailsCompositeKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, detailsMaterialize, ComposeUiNode.Companion.getSetModifier());
            // The record labels passed here are null when the matching record is null. Title and
            // profile move from slots 1–2 to slots 0–1 (>> 3, mask 126).
            ProfileHeaderComposable.ProfileHeader(resolvedTitle, profile, (Boolean) highlightState.getValue(), resolvedPrimary != null ? resolvedPrimary.label : null, resolvedTertiary != null ? resolvedTertiary.label : null,
                    resolvedSecondary != null ? resolvedSecondary.label : null, composer, (dirty >> 3) & 126, 0);
            SpacerComposable4.Spacer(PaddingModifier.height(modifierCompanion, 8.0f), composer);
            // The flavor held in tvFlavor shows neither the distance summary nor the rowing
            // switch; every other flavor may show both.
            if (appFlavor != tvFlavor) {
                composer.startReplaceGroup(-1487011160);
                if (showDistance) {
                    composer.startReplaceGroup(-1486986763);
                    boolean distanceChanged = (dirty2 & 896) == 256;
                    Object rememberedDistance = composer.rememberedValue();
                    if (!distanceChanged && rememberedDistance != empty) {
                        resolvedDistanceClick = distanceClick;
                    } else {
                        resolvedDistanceClick = distanceClick;
                        rememberedDistance = new DistanceLambda(distanceClick, 0);
                        composer.updateRememberedValue(rememberedDistance);
                    }
                    // distanceText moves from dirty1 slot 5 to slot 0 (>> 15), and screenConfig
                    // from slot 4 to slot 1 (>> 9, mask 112).
                    DistanceInputKt.DistanceSummary(resolvedDistanceText, screenConfig, (Function0) rememberedDistance, composer, (dirty1 >> 15) & 14 | dirty1Shifted & 112);
                    composer.endReplaceGroup();
                } else {
                    resolvedDistanceClick = distanceClick;
                    composer.startReplaceGroup(-1486821471);
                    composer.endReplaceGroup();
                }
                // The setting switch appears only for ROWING; the preceding null test just makes
                // the check explicit.
                if (resolvedType != null && resolvedType == BannerStatus.ROWING) {
                    composer.startReplaceGroup(-1486748156);
                    boolean settingCallbackChanged = (dirty2 & 7168) == 2048;
                    Object rememberedSetting = composer.rememberedValue();
                    if (!settingCallbackChanged && rememberedSetting != empty) {
                        resolvedSettingChanged = settingChanged;
                    } else {
                        resolvedSettingChanged = settingChanged;
                        rememberedSetting = new SettingLambda(settingChanged);
                        composer.updateRememberedValue(rememberedSetting);
                    }
                    // settingChecked moves from dirty1 slot 6 to slot 0 (>> 18, mask 14). The
                    // wrapped callback is rebuilt only when onSettingChanged reports changed in
                    // dirty2 slot 3.
                    SettingSwitch(settingChecked, (Function1) rememberedSetting, composer, (dirty1 >> 18) & 14);
                    composer.endReplaceGroup();
                } else {
                    resolvedSettingChanged = settingChanged;
                    composer.startReplaceGroup(-1486597279);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                resolvedDistanceClick = distanceClick;
                resolvedSettingChanged = settingChanged;
                composer.startReplaceGroup(-1486587359);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // When skipping, the resolved variables still need values for the restart lambda
            // below, so they take the raw arguments and defaults is re-applied on the next run.
            composer.skipToGroupEnd();
            resolvedType = equipmentType;
            resolvedPrimary = primaryRecord;
            resolvedDistanceText = distanceText;
            resolvedScaleListener = scaleListener;
            resolvedFirstMetric = onFirstMetric;
            resolvedSecondMetric = onSecondMetric;
            resolvedThirdMetric = onThirdMetric;
            resolvedDistanceClick = onDistanceClick;
            resolvedSettingChanged = onSettingChanged;
            resolvedTertiary = tertiaryRecord;
            resolvedSecondary = secondaryRecord;
            resolvedProfileClick = onProfileClick;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // All three flag ints and defaults are handed back, so a restart re-runs the same
            // default resolution and change checks as the original call.
            scope.updateScope(new WorkoutCardScope(resolvedType, resolvedTitle, profile, overlayEnabled, overlayReady, profileHighlighted, showDistance, badgeHighlighted, showModeSection, resolvedPrimary, resolvedTertiary, resolvedSecondary, resolvedProfileClick, cardData, screenConfig, resolvedDistanceText, settingChecked, appFlavor,
                    resolvedScaleListener, resolvedFirstMetric, resolvedSecondMetric, resolvedThirdMetric, resolvedDistanceClick, resolvedSettingChanged, changed, changed1, defaults));
        }
    }

    /**
     * Lays out a 92-unit row of three equal-weight cells. The first cell is either a scale overlay
     * or the primary metric, the second is the secondary metric with the caller's label and icon,
     * and the third is ActionButtons.
     */
    public static final void MetricsRow(boolean overlayEnabled, boolean overlayReady, BannerStatus equipmentType, WorkoutCardData cardData, int labelRes, int iconRes, ScaleListener scaleListener, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(583180556);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(overlayEnabled) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(overlayReady) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(equipmentType == null ? -1 : equipmentType.ordinal()) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(cardData) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(labelRes) ? 16384 : 8192;
        }
        if ((196608 & changed) == 0) {
            dirty |= composer.changed(iconRes) ? 131072 : 65536;
        }
        if ((1572864 & changed) == 0) {
            // When bit 2097152 of the caller's flags is set, scaleListener is compared by
            // instance; otherwise it is compared with equals.
            dirty |= ((2097152 & changed) == 0 ? composer.changed(scaleListener) : composer.changedInstance(scaleListener)) ? 1048576 : 524288;
        }
        // Seven parameters give an all-same pattern of 599186.
        if (composer.shouldExecute((dirty & 599187) != 599186, dirty & 1)) {
            Modifier modifierHeight = PaddingModifier.height(Modifier.Companion, 92.0f);
            ArrangementCache0 rowPolicy = ComposeStyleCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(8.0f, true, new HorizontalRowSpec()), Alignment.Companion.getTop(), composer, 6);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierHeight);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (composer.getApplier() == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer, compositeKeyHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            // One weight element built with 1.0f and true is shared by all three cells, so they
            // split the row width evenly.
            LayoutWeightElement cellModifier = NodeFactory.createLayoutNode(composer, modifierMaterialize, NodeApplier.Companion.viewConfigurationAction, 1.0f, true);
            // The overlay replaces the primary metric only when both flags are true; if either is
            // false, the plain primary TitledButton is shown instead.
            if (overlayEnabled && overlayReady) {
                composer.startReplaceGroup(1116387359);
                ComposableContent.RenderContent(MatrixUtils.withColorFilter(cellModifier, DpConverter.roundedCornerShape(8.0f)), ComposableLambdaKt.composableLambda(composer, 62167804, true, new RowContent(0, equipmentType, scaleListener)), composer, 48);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1117022704);
                // The cell is enabled only when the metric is flagged and non-null. Its title and
                // icon ids match ModeSection's primary chip.
                boolean primaryEnabled = cardData.primaryMetricEnabled && cardData.primaryMetric != null;
                String primaryValue = cardData.primaryMetric;
                TitledButton(cellModifier, primaryEnabled, StringResolver.getString(composer, 2132017509), 2131231728, primaryValue, composer, 0);
                composer.endReplaceGroup();
            }
            boolean secondaryEnabled = cardData.secondaryMetricEnabled && cardData.secondaryMetric != null;
            String secondaryValue = cardData.secondaryMetric;
            String secondaryTitle = StringResolver.getString(composer, labelRes);
            int shiftedDirty = dirty >> 6;
            // Shifting right by 6 moves iconRes from slot 5 to slot 3 (mask 7168), the slot
            // TitledButton uses for its icon.
            TitledButton(cellModifier, secondaryEnabled, secondaryTitle, iconRes, secondaryValue, composer, shiftedDirty & 7168);
            // equipmentType stays in slot 2 (896), and cardData moves from slot 3 to slot 1 (>> 6,
            // mask 112), matching ActionButtons' parameter order.
            ActionButtons(cellModifier, cardData, equipmentType, composer, dirty & 896 | shiftedDirty & 112);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new MetricsRowScope(overlayEnabled, overlayReady, equipmentType, cardData, labelRes, iconRes, scaleListener, changed));
        }
    }

    /**
     * Draws the fallback panel ModeBadge uses when it has no value: a full-width tinted box with a
     * decorative icon in the top-start corner and a padded row of description text, a tinted image
     * of iconRes, and message.
     */
    public static final void IconTitle(int iconRes, String message, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1348909478);
        androidx.compose.runtime.Applier applier = composer.getApplier();
        // Both comparisons are always made and ORed onto changed, even when the caller already
        // supplied those slots.
        int dirty = changed | (composer.changed(iconRes) ? 4 : 2) | (composer.changed(message) ? 32 : 16);
        if (composer.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The background is the primary color blended with the arguments 14 and 0.3f, filling
            // the width and clipped to an 8-unit rounded shape.
            Modifier modifierBackground = PaddingModifierHelper.background(PaddingModifier.fillMaxWidth(modifierCompanion, 1.0f), Color2.blend(ColorScheme3.primary, 14, 0.3f), DpConverter.roundedCornerShape(8.0f));
            BoxMeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            long keyHash = composer.getCompoundKeyHash();
            int compositeKeyHash = (int) (keyHash ^ (keyHash >>> 32));
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier modifierMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierBackground);
            ComposeUiNode.Companion.getClass();
            kotlin.jvm.functions.Function0 defaultNodeFactory = ComposeUiNode.Companion.getConstructor();
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, boxPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            Integer keyHashValue = compositeKeyHash;
            ComposerSetters.set(composer, keyHashValue, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, modifierMaterialize, ComposeUiNode.Companion.getSetModifier());
            Painter backgroundPainter = PainterResources_androidKt.painterResource(2131231394, composer, 0);
            AlignmentBias topStart = Alignment.Companion.getTopStart();
            // The decorative icon has no content description and is aligned top-start inside the
            // box, padded 16 units away from the edges.
            IconComposable.Icon(backgroundPainter, null, PaddingModifiers.padFourSidesDefault(BoxAligner.INSTANCE.align(modifierCompanion, topStart), 16.0f, 16.0f, 0.0f, 0.0f, 12), null, null, 0.0f, null, composer, 56,
                    120);
            Modifier modifierPadAll = PaddingModifiers.padAll(modifierCompanion, 32.0f);
            // Aligns the row's children to the bottom with 16 units between them, inside 32 units
            // of padding.
            ArrangementCache0 rowPolicy = ComposeStyleCache.rememberStyle(new ArrangementSpec.ArrangementSpacing(16.0f, true, new HorizontalRowSpec()), Alignment.Companion.getBottom(), composer, 54);
            long rowKeyHash = composer.getCompoundKeyHash();
            int rowCompositeKeyHash = (int) (rowKeyHash ^ (rowKeyHash >>> 32));
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialize = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer, modifierPadAll);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(defaultNodeFactory);
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer, rowLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposeSlotBinder.bindSlots(rowCompositeKeyHash, composer, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer, rowMaterialize, ComposeUiNode.Companion.getSetModifier());
            String description = StringResolver.getString(composer, 2132018023);
            // The description text is held to a minimum width of 171 units so it keeps its space
            // next to the icon and message.
            Modifier modifierMinWidth = PaddingModifier.minWidth(modifierCompanion, 171.0f);
            long onSurface = ColorScheme3.onSurface;
            TextComposable.Text(description, modifierMinWidth, onSurface, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 48, 0,
                    262136);
            SpacerComposable4.Spacer(PaddingModifier.minWidth(modifierCompanion, 8.0f), composer);
            // The image is tinted with onSurface so it matches the text color. Its change flags
            // come straight from iconRes in slot 0.
            PainterImages.PainterImage(PainterResources_androidKt.painterResource(iconRes, composer, dirty & 14), null, PaddingModifiers.padFourSidesDefault(modifierCompanion, 0.0f, 0.0f, 0.0f, 8.0f, 7), onSurface, composer, 440, 0);
            TextStyle textStyle = ((AppTypography) composer.consume(LocalTypography.local)).bodyMedium;
            // message moves from slot 1 to slot 0 (>> 3, mask 14), and 48 marks the modifier as
            // static.
            TextComposable.Text(message, PaddingModifiers.padFourSidesDefault(modifierCompanion, 0.0f, 0.0f, 0.0f, 8.0f, 7), onSurface, null, 0L, null, null, null, 0L, null, null, 0L, 0, false,
                    0, 0, null, textStyle, composer, ((dirty >> 3) & 14) | 48, 0, 131064);
            composer.endNode();
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconTitleScope(iconRes, message, changed));
        }
    }

    /**
     * Shows one headline metric chosen by the type's case number from WhenMappings. Cases 1–3 use
     * the speed value, unit and icon (case 1 with the rowing unit). Every other case, including a
     * null type (-1), uses the energy value and a string-resource label.
     */
    public static final void ModeBadge(BannerStatus equipmentType, WorkoutCardData cardData, boolean highlighted, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-1348367710);
        int enabledCase = -1;
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(equipmentType == null ? -1 : equipmentType.ordinal()) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(cardData) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(highlighted) ? 256 : 128;
        }
        // Three parameters give an all-same pattern of 146.
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            Context context = (Context) composer.consume(CompositionLocals.LocalContext);
            int labelCase;
            if (equipmentType == null) {
                labelCase = -1;
            } else {
                // Indexes the lookup table by ordinal; types whose ordinal is not mapped read 0
                // and take the energy branches below.
                labelCase = WhenMappings.$EnumSwitchMapping$0[equipmentType.ordinal()];
            }
            String label;
            // For example, case 2 or 3 formats the plain speed unit, case 1 the rowing speed unit,
            // and 0 or -1 reads a string resource from the Context.
            if (labelCase != 1) {
                if (labelCase != 2 && labelCase != 3) {
                    label = context.getString(2132018889);
                } else {
                    MetricFormatter.getInstance().getClass();
                    label = MetricFormatter.formatUnit(MetricFormatter.Type.SPEED);
                }
            } else {
                MetricFormatter.getInstance().getClass();
                label = MetricFormatter.formatUnit(MetricFormatter.Type.SPEED_ROWING);
            }
            int iconCase;
            if (equipmentType == null) {
                iconCase = -1;
            } else {
                iconCase = WhenMappings.$EnumSwitchMapping$0[equipmentType.ordinal()];
            }
            int iconRes;
            if (iconCase != 1 && iconCase != 2 && iconCase != 3) {
                iconRes = 2131232052;
            } else {
                iconRes = 2131232155;
            }
            int valueCase;
            if (equipmentType == null) {
                valueCase = -1;
            } else {
                valueCase = WhenMappings.$EnumSwitchMapping$0[equipmentType.ordinal()];
            }
            String value;
            if (valueCase != 1 && valueCase != 2 && valueCase != 3) {
                value = cardData.energyMetric;
            } else {
                value = cardData.speedMetric;
            }
            if (equipmentType != null) {
                enabledCase = WhenMappings.$EnumSwitchMapping$0[equipmentType.ordinal()];
            }
            // The enabled flag follows the same case split as the value, so it is always paired
            // with the metric actually shown.
            boolean valueEnabled = enabledCase != 1 && enabledCase != 2 && enabledCase != 3 ? cardData.energyMetricEnabled : cardData.speedMetricEnabled;
            // A null value falls back to IconTitle with just the icon and label. Otherwise a
            // full-width SelectableSurface shows the value, with 390 marking the modifier and
            // content slots as static.
            if (value == null) {
                composer.startReplaceGroup(1607989031);
                IconTitle(iconRes, label, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(1608149084);
                SelectableSurface(PaddingModifier.fillMaxWidth(Modifier.Companion, 1.0f), valueEnabled, ComposableLambdaKt.composableLambda(composer, -600344422, true, new ToolbarContent(value, label, iconRes, highlighted)), composer, 390);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledContentLambda2(equipmentType, cardData, highlighted, changed));
        }
    }

    /**
     * Fills the third MetricsRow cell with the metric ModeBadge does not show. For cases 1–3 it
     * shows the energy value, icon and title; for all other cases, including a null type, it shows
     * the speed ones. The icon ids are the same as ModeBadge's, in swapped roles.
     */
    public static final void ActionButtons(LayoutWeightElement weightElement, WorkoutCardData cardData, BannerStatus equipmentType, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(272390738);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(weightElement) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(cardData) ? 32 : 16;
        }
        int enabledCase = -1;
        if ((changed & 384) == 0) {
            dirty |= composer.changed(equipmentType == null ? -1 : equipmentType.ordinal()) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            int valueCase;
            if (equipmentType == null) {
                valueCase = -1;
            } else {
                valueCase = WhenMappings.$EnumSwitchMapping$0[equipmentType.ordinal()];
            }
            String value;
            // This is the mirror image of ModeBadge's choice. For example, with case 2 the badge
            // shows speedMetric and this cell shows energyMetric.
            if (valueCase != 1 && valueCase != 2 && valueCase != 3) {
                value = cardData.speedMetric;
            } else {
                value = cardData.energyMetric;
            }
            int iconCase;
            if (equipmentType == null) {
                iconCase = -1;
            } else {
                iconCase = WhenMappings.$EnumSwitchMapping$0[equipmentType.ordinal()];
            }
            int iconRes = iconCase != 1 && iconCase != 2 && iconCase != 3 ? 2131232155 : 2131232052;
            int titleCase;
            if (equipmentType == null) {
                titleCase = -1;
            } else {
                titleCase = WhenMappings.$EnumSwitchMapping$0[equipmentType.ordinal()];
            }
            // For cases 1–3 the title id is the one ModeBadge uses as its energy label, so the
            // energy metric is titled the same way in both places.
            int titleRes = titleCase != 1 && titleCase != 2 && titleCase != 3 ? 2132020442 : 2132018889;
            if (equipmentType != null) {
                enabledCase = WhenMappings.$EnumSwitchMapping$0[equipmentType.ordinal()];
            }
            // The button is enabled only when the chosen metric's flag is set and its value is
            // non-null. The weight element's slot 0 bits are forwarded unchanged.
            TitledButton(weightElement, (enabledCase != 1 && enabledCase != 2 && enabledCase != 3 ? cardData.speedMetricEnabled : cardData.energyMetricEnabled) && value != null, StringResolver.getString(composer, titleRes), iconRes, value, composer, dirty & 14);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ActionButtonsScope(weightElement, cardData, equipmentType, changed));
        }
    }

    /**
     * Wraps content in a slot lambda that also receives selected and renders it through
     * RenderContent with the given modifier. It is the common surface under both TitledButton and
     * ModeBadge's value display.
     */
    public static final void SelectableSurface(Modifier modifier, boolean selected, ComposableLambda content, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(-426384535);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(selected) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changedInstance(content) ? 256 : 128;
        }
        if (composer.shouldExecute((dirty & 147) != 146, dirty & 1)) {
            // The wrapper lambda is keyed by the composer, so its instance is stable. 48 marks it
            // static while the modifier's bits are forwarded.
            ComposableContent.RenderContent(modifier, ComposableLambdaKt.composableLambda(composer, 1557080568, true, new SlotContent(content, selected)), composer, (dirty & 14) | 48);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SelectableSurfaceScope(modifier, selected, content, changed));
        }
    }

    /**
     * Renders a metric cell as a SelectableSurface whose selected state is enabled and whose
     * content shows the title, icon and value.
     */
    public static final void TitledButton(Modifier modifier, boolean enabled, String title, int iconRes, String value, Composer parentComposer, int changed) {
        Composer composer = parentComposer.startRestartGroup(1502460016);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(enabled) ? 32 : 16;
        }
        if ((changed & 384) == 0) {
            dirty |= composer.changed(title) ? 256 : 128;
        }
        if ((changed & 3072) == 0) {
            dirty |= composer.changed(iconRes) ? 2048 : 1024;
        }
        if ((changed & 24576) == 0) {
            dirty |= composer.changed(value) ? 16384 : 8192;
        }
        // Five parameters give an all-same pattern of 9362 (2 in each slot), checked under mask
        // 9363 together with the force bit.
        if (composer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
            // Forwards the modifier (slot 0) and enabled (slot 1) bits and marks the content slot
            // static with 384 (6 shifted into slot 2).
            SelectableSurface(modifier, enabled, ComposableLambdaKt.composableLambda(composer, 3257556, true, new TitleContent(value, iconRes, title)), composer, (dirty & 112) | ((dirty & 14) | 384));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TitledButtonScope(modifier, enabled, title, iconRes, value, changed));
        }
    }

    // Ordinal lookup tables for the switches over BannerStatus and MetricType3.
    public static final class WhenMappings {
        /**
         * Indexed by BannerStatus ordinal; it holds case 1, 2 or 3 for three ordinals and 0 for
         * every other ordinal.
         */
        public static final int[] $EnumSwitchMapping$0;
        public static final int[] $EnumSwitchMapping$1;

        static {
            // The array is sized to the enum's constant count, so any ordinal of an existing
            // constant indexes it; entries not assigned below stay 0.
            int[] typeMapping = new int[BannerStatus.values().length];
            // Each assignment is wrapped so that a NoSuchFieldError leaves that entry at 0 instead
            // of failing class initialization.
            try {
                BannerStatus.Companion companion = BannerStatus.Companion;
                // Ordinals 4, 3 and 2 map to cases 1, 2 and 3. ModeBadge and ActionButtons treat
                // only these three as the speed group.
                typeMapping[4] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                BannerStatus.Companion companion = BannerStatus.Companion;
                typeMapping[3] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                BannerStatus.Companion companion = BannerStatus.Companion;
                typeMapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$0 = typeMapping;
            // The same scheme for MetricType3: ordinals 0, 1 and 2 become cases 1, 2 and 3, and
            // any further ordinal stays 0.
            int[] metricMapping = new int[MetricType3.values().length];
            try {
                MetricType3 metricType = MetricType3.CADENCE;
                metricMapping[0] = 1;
            } catch (NoSuchFieldError e) {}
            try {
                MetricType3 metricType = MetricType3.CADENCE;
                metricMapping[1] = 2;
            } catch (NoSuchFieldError e) {}
            try {
                MetricType3 metricType = MetricType3.CADENCE;
                metricMapping[2] = 3;
            } catch (NoSuchFieldError e) {}
            $EnumSwitchMapping$1 = metricMapping;
        }
    }
}
