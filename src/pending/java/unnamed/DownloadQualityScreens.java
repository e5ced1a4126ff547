/*
 * Composable building blocks for the download quality screen. showQualityDialog lays out a column
 * holding a top bar from showActionButton, a titled section from showSection that wraps the
 * quality chooser, and a bottom button chosen by whether the track matches the user context. The
 * picked quality lives in a remembered observable state seeded with null, which both the chooser
 * and the download action capture. Each function builds a change-flag mask from its arguments,
 * creates nested layout nodes in a fixed sequence, and finally stores an update object that
 * captures its arguments.
 */
package unnamed;

import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.a$a_2$a;

import com.jalrilia.content.VideoQuality;
import com.jalrilia.download.DownloadState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.CompositionLocalMap;

public final class DownloadQualityScreens {
    public static final void showSection(Modifier modifier, String title, ComposableLambda content, androidx.compose.runtime.a composer, int changed) {
        androidx.compose.runtime.c composer2 = composer.j(-1886410078);
        NodeTreeApplier applier = composer2.a_4;
        // Worked example: caller flags 0x82 with M(title) false (16) give 0x92, and 0x92 & 0x93
        // equals 146, so the else branch runs; with M(title) true (32) the value is 0xA2, which
        // masks to 0x82, so the body runs.
        int changed2 = changed | (composer2.M(title) ? 32 : 16);
        // bit 0 forces execution; otherwise skip when no parameter changed
        if (composer2.r(changed2 & 1, (changed2 & 0x93) != 146)) {
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.columnArrangement, Alignments.Defaults.columnAlignment, composer2, 0);
            long keyHash = composer2.T;
            // Folds the 64-bit T into an int by XORing its high and low halves; for example,
            // 0x0000000100000002 gives 3.
            int keyHashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer2.U();
            Modifier materialized = ModifierMaterializer.materialize(modifier, composer2);
            NodeFactories.Constructor constructor = NodeApplier.Companion.constructor;
            // If applier is null, invalidApplier runs and throw null follows, so none of the node
            // work below happens without an applier.
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(constructor);
            } else {
                composer2.q();
            }
            NodeApplier.Companion.MeasurePolicySetter setMeasurePolicy = NodeApplier.Companion.setMeasurePolicy;
            // Setters run in a fixed order: measure policy, locals, key hash, reuse check, then
            // modifier. The inner row repeats this order, using the combined key-hash helper.
            NodeUpdater.set(composer2, columnPolicy, setMeasurePolicy);
            NodeApplier.Companion.LocalMapSetter setLocalMap = NodeApplier.Companion.setLocalMap;
            NodeUpdater.set(composer2, localMap, setLocalMap);
            Integer keyHashValue = keyHashCode;
            NodeApplier.Companion.KeyHashSetter setKeyHash = NodeApplier.Companion.setKeyHash;
            NodeUpdater.setKeyHash(composer2, keyHashValue, setKeyHash);
            NodeApplier.Companion.ReuseCheck reuseCheck = NodeApplier.Companion.reuseCheck;
            NodeUpdater.checkReuse(composer2, reuseCheck);
            NodeApplier.Companion.ModifierSetter setModifier = NodeApplier.Companion.setModifier;
            NodeUpdater.set(composer2, materialized, setModifier);
            TextStyle titleStyle = ((AppTypography) composer2.O(LocalTypography.local)).titleMedium;
            long fontSize = TextUnitKt.getSp(18);
            FontWeightValue fontWeight = new FontWeightValue(500);
            // The title uses the titleText color, 18 sp and weight 500 with titleMedium. Its flags
            // move the title bits down: changed2 >> 3 & 0xe turns 32 into 4 and 16 into 2, and the
            // result is ORed with the constant 0x186000.
            TextComposable.text(title, null, ((AppColors) composer2.O(AppColorLocals.localColors)).titleText, null, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    titleStyle, composer2, changed2 >> 3 & 0xe | 0x186000, 0, 130986);
            // Only the second padding value, 18, is non-zero.
            Modifier rowModifier = PaddingModifiers.paddingWithMask(Modifier.Companion.instance, 0.0F, 18.0F, 0.0F, 0.0F, 13);
            RowPolicy rowPolicy = RowPolicies.row(Arrangements.titleRowArrangement, Alignments.Defaults.rowAlignment, composer2, 54);
            long rowKeyHash = composer2.T;
            int rowKeyHashCode = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composer2.U();
            Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer2);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(constructor);
            } else {
                composer2.q();
            }
            NodeUpdater.set(composer2, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer2, rowLocalMap, setLocalMap);
            NodeUpdaterSupport.setKeyHashAndCheckReuse(rowKeyHashCode, composer2, setKeyHash, composer2, reuseCheck);
            NodeUpdater.set(composer2, rowMaterialized, setModifier);
            // The caller's content is invoked inside the row with flags 6.
            content.invoke(composer2, Integer.valueOf(6));
            // The two Z(true) calls pair with the two C() calls above, the inner row first and
            // then the column.
            composer2.Z(true);
            composer2.Z(true);
        } else {
            composer2.G();
        }
        androidx.compose.runtime.f scope = composer2.b0();
        if (scope != null) {
            // SectionUpdate captures every argument and the caller's changed value, not changed2.
            scope.d = new SectionUpdate(modifier, title, content, changed);
        }
    }

    /**
     * Flags come first: i is the caller's change mask, text uses bits 1-2 and onClick uses bits
     * 4-5.
     */
    public static final void showActionButton(int i, androidx.compose.runtime.a composer, String text, Function0 onClick) {
        androidx.compose.runtime.c composer2 = composer.j(-388130433);
        NodeTreeApplier applier = composer2.a_4;
        int changed;
        // The text bits are computed only when the caller left bits 1-2 clear; otherwise i is kept
        // as it is.
        if ((i & 6) == 0) {
            changed = (composer2.M(text) ? 4 : 2) | i;
        } else {
            changed = i;
        }
        // The same rule applies to onClick with mask 0x30, which adds 32 or 16.
        int changed2 = (i & 0x30) == 0 ? changed | (composer2.z(onClick) ? 32 : 16) : changed;
        // With i = 0, M(text) false (2) and z(onClick) false (16) give 18, and 18 & 0x13 equals
        // 18, so the else branch runs.
        if (composer2.r(changed2 & 1, (changed2 & 0x13) != 18)) {
            long background = ((AppColors) composer2.O(AppColorLocals.localColors)).toolbarBackground;
            RectangleShapes.Rectangle rectangle = RectangleShapes.rectangle;
            Modifier.Companion emptyModifier = Modifier.Companion.instance;
            // The outer box gets the toolbar background in a rectangle shape.
            Modifier boxModifier = BackgroundModifiers.background(emptyModifier, background, rectangle);
            BoxPolicy boxPolicy = BoxPolicies.box(Alignments.Defaults.boxAlignment, false);
            long keyHash = composer2.T;
            int keyHashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = composer2.U();
            Modifier boxMaterialized = ModifierMaterializer.materialize(boxModifier, composer2);
            NodeFactories.Constructor constructor = NodeApplier.Companion.constructor;
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(constructor);
            } else {
                composer2.q();
            }
            NodeApplier.Companion.MeasurePolicySetter setMeasurePolicy = NodeApplier.Companion.setMeasurePolicy;
            NodeUpdater.set(composer2, boxPolicy, setMeasurePolicy);
            NodeApplier.Companion.LocalMapSetter setLocalMap = NodeApplier.Companion.setLocalMap;
            NodeUpdater.set(composer2, localMap, setLocalMap);
            Integer keyHashValue = keyHashCode;
            NodeApplier.Companion.KeyHashSetter setKeyHash = NodeApplier.Companion.setKeyHash;
            NodeUpdater.setKeyHash(composer2, keyHashValue, setKeyHash);
            NodeApplier.Companion.ReuseCheck reuseCheck = NodeApplier.Companion.reuseCheck;
            NodeUpdater.checkReuse(composer2, reuseCheck);
            NodeApplier.Companion.ModifierSetter setModifier = NodeApplier.Companion.setModifier;
            NodeUpdater.set(composer2, boxMaterialized, setModifier);
            // The inner row fills the full width, with padding values 24 and 16.
            Modifier rowModifier = PaddingModifiers.paddingSymmetric(SizeModifiers.fillWidth(emptyModifier, 1.0F), 24.0F, 16.0F);
            AlignmentKinds.Vertical rowAlignment = Alignments.Defaults.rowAlignment;
            RowPolicy rowPolicy = RowPolicies.row(Arrangements.rowArrangement, rowAlignment, composer2, 48);
            long rowKeyHash = composer2.T;
            int rowKeyHashCode = (int) (rowKeyHash ^ rowKeyHash >>> 32);
            CompositionLocalMap rowLocalMap = composer2.U();
            Modifier rowMaterialized = ModifierMaterializer.materialize(rowModifier, composer2);
            if (applier == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(constructor);
            } else {
                composer2.q();
            }
            NodeUpdater.set(composer2, rowPolicy, setMeasurePolicy);
            NodeUpdater.set(composer2, rowLocalMap, setLocalMap);
            NodeUpdaterSupport.setKeyHashAndCheckReuse(rowKeyHashCode, composer2, setKeyHash, composer2, reuseCheck);
            NodeUpdater.set(composer2, rowMaterialized, setModifier);
            ImageResource backIcon = ImageResources.load(2131231337, 6, composer2);
            String backDescription = StringResolver.get(composer2, 2132018361);
            Modifier iconModifier = SizeModifiers.size(emptyModifier, 24.0F);
            // This equals 32 only when onClick's bits hold 32 and bit 6 is clear; in that case a
            // new BackClickAction is built even if one is already stored.
            int onClickChanged = (changed2 & 0x70) == 32 ? 1 : 0;
            Object rememberedValue = composer2.y();
            if (onClickChanged != 0 || rememberedValue == androidx.compose.runtime.a.a_2.a) {
                rememberedValue = new BackClickAction(onClick, 0);
                composer2.s(rememberedValue);
            }
            // The back icon has size 24, is clickable, and fires the remembered action.
            IconComposables.icon(backIcon, backDescription, ClickModifiers.clickable(iconModifier, false, null, null, (Function0) rememberedValue, 15), 0L, composer2, 0, 8);
            // The title receives the text bits from changed2 & 0xe ORed with 0x6000, and a first
            // padding value of 16.
            TitleTexts.title(text, null, null, 0L, PaddingModifiers.paddingValuesWithMask(16.0F, 0.0F, 0.0F, 0.0F, 14), null, null, false, null, composer2, changed2 & 0xe | 0x6000,
                    494);
            composer2.Z(true);
            composer2.Z(true);
        } else {
            composer2.G();
        }
        androidx.compose.runtime.f scope = composer2.b0();
        if (scope != null) {
            // ActionButtonUpdate receives i, the caller's flags, rather than changed2.
            scope.d = new ActionButtonUpdate(i, text, onClick);
        }
    }

    public static final void showQualityDialog(TrackItem track, UserContext state, DownloadState downloadState, Function0<Unit> onDismiss,
            Function1<? super VideoQuality, Unit> onDownloadClick, Function0<Unit> onCompatibleDownloadClick, androidx.compose.runtime.a composer,
            int changed) {
        androidx.compose.runtime.c startRestartGroup = composer.j(-1664535304);
        // Each parameter adds one of two values: track 4 or 2, state 32 or 16, downloadState 256
        // or 128, onDismiss 2048 or 1024, onDownloadClick 16384 or 8192, and
        // onCompatibleDownloadClick 131072 or 65536.
        int changed2 = changed | (startRestartGroup.M(track) ? 4 : 2) | (startRestartGroup.z(state) ? 32 : 16) | (startRestartGroup.M(downloadState) ? 256 : 128)
                | (startRestartGroup.z(onDismiss) ? 2048 : 1024) | (startRestartGroup.z(onDownloadClick) ? 16384 : 8192) | (startRestartGroup.z(onCompatibleDownloadClick) ? 131072 : 65536);
        // The lower values sum to 2+16+128+1024+8192+65536 = 74898, so the else branch runs only
        // when bit 0 is clear and every parameter added its lower value.
        if (startRestartGroup.r(changed2 & 1, (0x12493 & changed2) != 74898)) {
            Object rememberedValue = startRestartGroup.y();
            a$a_2$a empty = androidx.compose.runtime.a.a_2.a;
            // The state is created from i.g(null) only when the read-back value is the empty
            // marker, so later calls reuse the same ObservableState.
            if (rememberedValue == empty) {
                rememberedValue = androidx.compose.runtime.i.g(null);
                startRestartGroup.s(rememberedValue);
            }
            // QualityChooserContent and QualityChooserDismiss both capture this same
            // pendingQuality.
            ObservableState pendingQuality = (ObservableState) rememberedValue;
            long background = ((AppColors) startRestartGroup.O(AppColorLocals.localColors)).screenBackground;
            RectangleShapes.Rectangle rectangle = RectangleShapes.rectangle;
            Modifier.Companion emptyModifier = Modifier.Companion.instance;
            Modifier columnModifier = BackgroundModifiers.background(emptyModifier, background, rectangle);
            ColumnPolicy columnPolicy = ColumnPolicies.column(Arrangements.columnArrangement, Alignments.Defaults.columnAlignment, startRestartGroup, 0);
            long keyHash = startRestartGroup.T;
            int keyHashCode = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalMap localMap = startRestartGroup.U();
            Modifier materialized = ModifierMaterializer.materialize(columnModifier, startRestartGroup);
            NodeFactories.Constructor constructor = NodeApplier.Companion.constructor;
            if (startRestartGroup.a_4 == null) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
                throw null;
            }
            startRestartGroup.C();
            if (startRestartGroup.S) {
                startRestartGroup.F(constructor);
            } else {
                startRestartGroup.q();
            }
            NodeUpdater.set(startRestartGroup, columnPolicy, NodeApplier.Companion.setMeasurePolicy);
            NodeUpdater.set(startRestartGroup, localMap, NodeApplier.Companion.setLocalMap);
            NodeUpdater.setKeyHash(startRestartGroup, keyHashCode, NodeApplier.Companion.setKeyHash);
            NodeUpdater.checkReuse(startRestartGroup, NodeApplier.Companion.reuseCheck);
            NodeUpdater.set(startRestartGroup, materialized, NodeApplier.Companion.setModifier);
            // onDismiss's bits 10-11 shift right by 6 into the 0x30 slot, so 2048 becomes 32,
            // exactly the value showActionButton tests before rebuilding its back action. The text
            // bits stay 0, so showActionButton computes them itself.
            showActionButton(changed2 >> 6 & 0x70, startRestartGroup, StringResolver.get(startRestartGroup, 2132017961), onDismiss);
            // The section is padded 16 on all sides and wraps a chooser lambda that captures
            // pendingQuality and downloadState.
            showSection(PaddingModifiers.paddingAll(emptyModifier, 16.0F), StringResolver.get(startRestartGroup, 2132019942),
                    ComposableLambdaKt.composableLambda(startRestartGroup, 1233805768, true, new QualityChooserContent(pendingQuality, downloadState)), startRestartGroup, 390);
            // The match picks the bottom button; each branch opens with its own N key and ends
            // with Z(false).
            if (ContentTypeUtils.instance.matches(track, state)) {
                startRestartGroup.N(-992855609);
                // The height is 54 here versus 48 for the compatible button; both use padding 16,
                // 24, 16, 16.
                Modifier buttonModifier = SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillWidth(emptyModifier, 1.0F), 16.0F, 24.0F, 16.0F, 16.0F), 54.0F);
                String downloadLabel = StringResolver.get(startRestartGroup, 2132017956);
                // the download button is enabled once a quality has been picked
                boolean enabled = pendingQuality.getValue() != null;
                Integer icon = 2131231369;
                // This is 1 only when onDownloadClick's bits equal 16384; in that case the action
                // is rebuilt around the current callback.
                int onDownloadChanged = (changed2 & 0xe000) == 16384 ? 1 : 0;
                Object downloadAction = startRestartGroup.y();
                if (onDownloadChanged != 0 || downloadAction == empty) {
                    downloadAction = new QualityChooserDismiss(pendingQuality, onDownloadClick);
                    startRestartGroup.s(downloadAction);
                }
                ButtonComposable.button(buttonModifier, downloadLabel, null, enabled, icon, null, 0L, 0L, (Function0) downloadAction, startRestartGroup, 0, 228);
                startRestartGroup.Z(false);
            } else {
                startRestartGroup.N(-992353099);
                // The compatible button receives false where the download button receives enabled,
                // and it gets onCompatibleDownloadClick directly. Its flags shift bits 25-27 out
                // of bits 16-18 by a left shift of 9, so 131072 becomes 0x4000000.
                ButtonComposable.button(SizeModifiers.height(PaddingModifiers.padding(SizeModifiers.fillWidth(emptyModifier, 1.0F), 16.0F, 24.0F, 16.0F, 16.0F), 48.0F),
                        StringResolver.get(startRestartGroup, 2132018421), null, false, null, null, 0L, 0L, onCompatibleDownloadClick, startRestartGroup,
                        changed2 << 9 & 0xe000000, 252);
                startRestartGroup.Z(false);
            }
            startRestartGroup.Z(true);
        } else {
            startRestartGroup.G();
        }
        androidx.compose.runtime.f scope = startRestartGroup.b0();
        if (scope != null) {
            // The update captures all six arguments plus the caller's changed value, not changed2.
            scope.d = new DownloadQualityDialogUpdate(track, state, downloadState, onDismiss, onDownloadClick, onCompatibleDownloadClick, changed);
        }
    }
}
