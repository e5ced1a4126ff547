/*
 * Builds a dialog's Compose UI by driving the Composer directly. It has two panel variants that
 * host caller content above a tap-to-dismiss box sized from remembered dp states, a three-column
 * comparison table, a full-screen dialog that puts that table under a continue button and a close
 * icon, a container that picks a panel by device type and SDK level, and a clickable card. Each
 * function opens a restart group and packs the change state of its arguments into bit fields. It
 * runs its body only when shouldExecute allows; otherwise it skips to the group end. Every layout
 * node is emitted the same way: start a reusable node, create or reuse it, set measure policy,
 * locals, key hash and modifier, then close it with endNode. CloseableDialogContent calls
 * SectionList and ResponsiveDialogContainer calls one of the two panels, and remembered action
 * wrappers are rebuilt only when the wrapped callback compared as changed.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material3.CardColors;
import androidx.compose.runtime.State;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.TextStyle;

import android.content.res.Configuration;
import android.os.Build;

import androidx.compose.runtime.Composer;

import kotlin.Pair;
import kotlin.collections.AbstractList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

/**
 * Holds only static composable functions and no fields, so calls share nothing except what each
 * stores in the composer's remembered slots.
 */
public final class DialogComposablesKt2 {

   /**
    * Lays out an elevated panel with an 8 dp rounded background that hosts content. Inside it sits
    * a box sized from two dp states that carries dismissAction. When isLoading is true, a centred
    * loading icon follows the panel. onClose must not be null.
    */
   public static final void ContentPanel(boolean isLoading, ComposableLambda content, Function0 onClose, Composer composer, int i) {
      // Calling getClass on a null onClose throws NullPointerException here, before anything is
      // emitted.
      onClose.getClass();
      // The key passed here names this restart group, and the matching endRestartGroup at the end
      // runs on both the body path and the skip path, so the group always closes.
      Composer composer2 = composer.startRestartGroup(-966592381);
      // Read once on entry and tested before each node is started. Emitting layout nodes needs an
      // applier, so each null test stops emission before any node is opened.
      androidx.compose.runtime.Applier applier = composer2.getApplier();
      int dirty;
      // If the caller already filled this slot, its bits are kept as given. Otherwise isLoading is
      // compared here and coded 4 when changed, 2 when not. The content and onClose blocks below
      // follow the same rule with codes 32/16 and 256/128.
      if ((i & 6) == 0) {
         // Example: i = 0 with isLoading unchanged gives dirty 2, and with isLoading changed gives
         // 4.
         dirty = (composer2.changed(isLoading) ? 4 : 2) | i;
      } else {
         dirty = i;
      }

      // The mask 48 is 16 + 32, the two codes content's slot can hold. changedInstance compares by
      // identity, so a new lambda object with the same behaviour still counts as changed and is
      // coded 32.
      if ((i & 48) == 0) {
         dirty |= composer2.changedInstance(content) ? 32 : 16;
      }

      // 384 is 128 + 256, the two codes onClose's slot can hold. If the caller set either one, no
      // comparison is made and the caller's bits stand.
      if ((i & 384) == 0) {
         dirty |= composer2.changedInstance(onClose) ? 256 : 128;
      }

      // Each parameter has a three-bit slot in dirty: isLoading at bits 1 to 3, content at bits 4
      // to 6, onClose at bits 7 to 9. Mask 147 keeps bit 0 plus the low bit of each slot, and 146
      // is the sum of the unchanged codes 2, 16 and 128. So the second argument is false only when
      // all three parameters were reported unchanged and bit 0 is clear. Example: a changed
      // content gives 2 + 32 + 128, which masks to 130, so the body runs.
      if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         // Height starts at 0 dp. A new state is made only when composer2.rememberedValue() returns empty;
         // otherwise the existing object is reused.
         Object heightState = composer2.rememberedValue();
         // The empty sentinel is compared by identity with each remembered read. It marks a slot
         // being filled for the first time, so the state objects are created once and reused
         // afterwards.
         Object empty = Composer.Companion.getEmpty();
         if (heightState == empty) {
            // structuralEqualityPolicy means that writing a Dp equal to the current one is not
            // treated as a change, so rewriting the same size does not invalidate readers.
            heightState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Dp(0.0F), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer2.updateRememberedValue(heightState);
         }

         // The cast assumes this slot holds the MutableState stored above. Changing what is
         // remembered at this position without matching the cast would fail here with
         // ClassCastException.
         MutableState height = (MutableState) heightState;
         // Remembered slots are matched by position, so these reads must happen in the same order
         // on every pass. Height is always the first slot and width the second.
         Object widthState = composer2.rememberedValue();
         if (widthState == empty) {
            widthState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Dp(0.0F), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer2.updateRememberedValue(widthState);
         }

         MutableState width = (MutableState) widthState;
         // Density comes from a composition local. It feeds only the SizeUpdater check below,
         // where a new density rebuilds the updater.
         DensityScope2 density = (DensityScope2) composer2.consume(UiCompositionLocals.localDensity);
         Alignment center = Alignment.Companion.getCenter();
         // Centre alignment places the outer box's children, the panel and the optional loading
         // icon, in its middle, so the icon sits over the centre of the panel.
         MeasurePolicy outerPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         long outerKey = composer2.getCompoundKeyHash();
         CompositionLocalMap outerLocals = composer2.getCurrentCompositionLocalMap();
         // The plain companion modifier has no elements, so the outer box gets no size, padding or
         // styling of its own.
         Modifier.ModifierCompanion base = Modifier.Modifier.Companion;
         Modifier outerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, base);
         // Loads the companion and discards the result. Nothing later uses the value.
         ComposeUiNode.Companion.getClass();
         // Folds the 64-bit key into an int by xoring its two halves, as Long.hashCode does.
         // Example: key 0x0000000100000003 gives 1 ^ 3 = 2.
         int outerHash = (int) (outerKey ^ outerKey >>> 32);
         // applier is read once at entry, so every later null test checks the same value. throw
         // null raises NullPointerException, so this branch never falls through even if
         // invalidApplier returns.
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         // Outer box that hosts the panel and the loading indicator
         composer2.startReusableNode();
         // While inserting, a fresh layout node is built from the constructor. Otherwise the node
         // already at this position is reused, and only the setters below update it.
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         // The setters run in a fixed order: measure policy, resolved locals, key hash and then
         // modifier. Every node in this file keeps that order.
         ComposerSetters.set(composer2, outerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, outerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposerSetters.set(composer2, Integer.valueOf(outerHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
         // On the outermost node the key hash setter and reconcile with DeactivatedNodeCheck are
         // separate calls. The nested nodes below use bindSlots, which receives the same hash,
         // setter and check in one call.
         ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, outerModifier, ComposeUiNode.Companion.getSetModifier());
         // Elevation is the first element of the panel chain, and withTransform and the rounded
         // background are added on top of it.
         Modifier elevated = ElevationModifiers.elevate(base, 8.0F);
         boolean densityChanged = composer2.changed(density);
         // This slot is read on every pass, even when density changed, so the slots after it keep
         // their positions.
         Object sizeUpdater = composer2.rememberedValue();
         // A changed density forces a new SizeUpdater, so the updater handed to withTransform
         // always holds the current density along with the same width and height states.
         if (densityChanged || sizeUpdater == empty) {
            sizeUpdater = new SizeUpdater(density, width, height);
            composer2.updateRememberedValue(sizeUpdater);
         }

         // The remembered updater is cast to Function1 and handed to withTransform. It was built
         // with the width and height states that size the overlay further down.
         Modifier measured = MapboxComposeUtils.withTransform(elevated, (Function1) sizeUpdater);
         // widthValue and heightValue are the same state objects as width and height, typed as
         // State because they are only read below.
         State widthValue = width;
         long panelColor = Color2.panelColor;
         // The background colour and the 8 dp rounded shape are the last elements of the panel's
         // chain.
         Modifier panelModifier = Backgrounds.background(measured, panelColor, DpConverter.roundedCornerShape(8.0F));
         Alignment topStart = Alignment.Companion.getTopStart();
         State heightValue = height;
         // Top-start alignment puts content at the panel's top-left corner, unlike the centred
         // outer box around it.
         MeasurePolicy panelPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(topStart, false);
         // The key is read again for this node rather than reusing outerKey. The fold to an int is
         // the same as for the outer box.
         long panelKey = composer2.getCompoundKeyHash();
         int panelHash = (int) (panelKey ^ panelKey >>> 32);
         CompositionLocalMap panelLocals = composer2.getCurrentCompositionLocalMap();
         Modifier panelMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, panelModifier);
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, panelPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, panelLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         // bindSlots combines the key hash setter and the reconcile step that the outer node
         // performs as two calls.
         ComposeSlotBinder.bindSlots(panelHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, panelMaterialized, ComposeUiNode.Companion.getSetModifier());
         // Shifting dirty right by 3 moves content's slot from bits 4 to 6 down to bits 1 to 3,
         // where the lambda reads its own bits. Example: a changed content is coded 32, and 32 >>
         // 3 is 4.
         content.invoke(composer2, Integer.valueOf(dirty >> 3 & 0xe));
         // The overlay takes its size from width and height. Until something writes those states,
         // it is 0 by 0 dp.
         Modifier overlaySize = PaddingModifier.height(PaddingModifier.width(base, ((Dp) widthValue.getValue()).value), ((Dp) heightValue.getValue()).value);
         // Only the exact code 256, set when onClose compared as changed, forces a new
         // dismissAction. Otherwise the stored one is reused, unless the read gives empty.
         int closeChanged = (dirty & 896) == 256 ? 1 : 0;
         Object dismissAction = composer2.rememberedValue();
         // Example: a caller passing only 0x30 with onClose changed gets 256 in onClose's slot, so
         // (dirty & 896) is 256 and a new wrapper replaces the stored one.
         if (closeChanged != 0 || dismissAction == empty) {
            // The wrapper is built from onClose and the constant 1. Reusing the stored instance
            // keeps the same Function0 object across passes while onClose is unchanged.
            dismissAction = new ActionFunction5(onClose, 1);
            composer2.updateRememberedValue(dismissAction);
         }

         // The tap target is this overlay box, sized from the two states, rather than the panel as
         // a whole.
         Modifier overlayModifier = ClickableModifiers.clickable(overlaySize, false, null, null, (Function0) dismissAction, 15);
         // The overlay box would centre any children, but it has none: it is ended right after its
         // setters.
         MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         long overlayKey = composer2.getCompoundKeyHash();
         int overlayHash = (int) (overlayKey ^ overlayKey >>> 32);
         CompositionLocalMap overlayLocals = composer2.getCurrentCompositionLocalMap();
         Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, overlayModifier);
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, overlayPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, overlayLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeSlotBinder.bindSlots(overlayHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, overlayMaterialized, ComposeUiNode.Companion.getSetModifier());
         // The first endNode closes the overlay box and the second closes the panel, so the
         // overlay is the panel's last child, after whatever content emitted.
         composer2.endNode();
         composer2.endNode();
         // isLoading chooses between two groups. Only the true branch emits the 88 dp labelled
         // icon, tinted with panelColor.
         if (isLoading) {
            // The two replace groups have distinct keys, so toggling isLoading swaps one group for
            // the other instead of matching the icon's slots against the empty branch.
            composer2.startReplaceGroup(1033617946);
            // The icon's box wraps its content, and the icon gets 88 dp, a drawable resource and a
            // label resolved from a string resource through the composer.
            ComposeIconsKt.LabeledIcon(PaddingModifier.wrapContent(base, null, 3), 88.0F, 2131232009, StringResolver.resolve(composer2, 2132020305), 0.3F, 0.0F, 0L, panelColor, composer2, 12607542, 96);
            composer2.endReplaceGroup();
         } else {
            composer2.startReplaceGroup(1033986009);
            composer2.endReplaceGroup();
         }

         // Closes the outer box, whose children are the panel and, when isLoading is true, the
         // icon as second child.
         composer2.endNode();
      } else {
         // Skipping leaves the nodes and remembered values from the previous run in place.
         composer2.skipToGroupEnd();
      }

      // A null scope means there is nothing to register, and no restart lambda is created.
      ScopeUpdateScope scope = composer2.endRestartGroup();
      if (scope != null) {
         // The lambda stored in scope.d receives the original arguments and the caller's i, not
         // dirty.
         scope.updateScope(new ThemedContentLambda(isLoading, content, onClose, i));
      }

   }


   /**
    * Takes the same parameters and uses the same slot layout as ContentPanel, but the panel has no
    * elevation and the overlay box paints a gradient. The loading icon is emitted right after the
    * overlay box's setters, whereas ContentPanel emits it after the panel.
    */
   public static final void AnimatedContentPanel(boolean isLoading, ComposableLambda content, Function0 onClose, Composer composer, int i) {
      onClose.getClass();
      // Its own group key keeps its slots apart from ContentPanel's.
      Composer composer2 = composer.startRestartGroup(-851951189);
      androidx.compose.runtime.Applier applier = composer2.getApplier();
      int dirty;
      // The dirty bits use the same three-bit slots as ContentPanel, so ResponsiveDialogContainer
      // passes the same expression to either function.
      if ((i & 6) == 0) {
         dirty = (composer2.changed(isLoading) ? 4 : 2) | i;
      } else {
         dirty = i;
      }

      if ((i & 48) == 0) {
         dirty |= composer2.changedInstance(content) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         dirty |= composer2.changedInstance(onClose) ? 256 : 128;
      }

      // Example: isLoading changed and the others unchanged gives 4 + 16 + 128 = 148, which masks
      // to 132, not 146, so the body runs.
      if (composer2.shouldExecute((dirty & 147) != 146, dirty & 1)) {
         Object heightState = composer2.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (heightState == empty) {
            heightState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Dp(0.0F), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer2.updateRememberedValue(heightState);
         }

         MutableState height = (MutableState) heightState;
         Object widthState = composer2.rememberedValue();
         if (widthState == empty) {
            widthState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new Dp(0.0F), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            composer2.updateRememberedValue(widthState);
         }

         MutableState width = (MutableState) widthState;
         // Unlike ContentPanel, the size updater is remembered before any node is started, so its
         // slot comes third, right after the two states.
         DensityScope2 density = (DensityScope2) composer2.consume(UiCompositionLocals.localDensity);
         boolean densityChanged = composer2.changed(density);
         Object sizeUpdater = composer2.rememberedValue();
         if (densityChanged || sizeUpdater == empty) {
            // PanelSizeUpdater receives the same density, width and height that ContentPanel gives
            // SizeUpdater.
            sizeUpdater = new PanelSizeUpdater(density, width, height);
            composer2.updateRememberedValue(sizeUpdater);
         }

         Function1 onMeasured = (Function1) sizeUpdater;
         Modifier.ModifierCompanion base = Modifier.Modifier.Companion;
         // There is no elevation element: the chain starts from the bare modifier and adds only
         // the transform and the background.
         Modifier measured = MapboxComposeUtils.withTransform(base, onMeasured);
         long panelColor = Color2.panelColor;
         Modifier panelModifier = Backgrounds.background(measured, panelColor, DpConverter.roundedCornerShape(8.0F));
         // The panel is the outermost node here. There is no enclosing centred box as in
         // ContentPanel.
         MeasurePolicy panelPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         State widthValue = width;
         long panelKey = composer2.getCompoundKeyHash();
         int panelHash = (int) (panelKey ^ panelKey >>> 32);
         CompositionLocalMap panelLocals = composer2.getCurrentCompositionLocalMap();
         Modifier panelMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, panelModifier);
         ComposeUiNode.Companion.getClass();
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, panelPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, panelLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         // The outermost node sets the key hash and calls reconcile as separate steps, while the
         // overlay below uses bindSlots.
         ComposerSetters.set(composer2, Integer.valueOf(panelHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
         // heightValue only aliases height. Assigning it between the setters has no effect on the
         // node.
         State heightValue = height;
         ComposerSetters.set(composer2, panelMaterialized, ComposeUiNode.Companion.getSetModifier());
         // Content runs inside the panel before the overlay box, the same order as in
         // ContentPanel.
         content.invoke(composer2, Integer.valueOf(dirty >> 3 & 0xe));
         // Gradient that fades the panel into the surface color
         Pair[] stops = new Pair[]{
               new Pair<>(0.0F, new Color2(panelColor)),
               new Pair<>(0.2F, new Color2(Color2.withAlpha(((Spacing) composer2.consume(ThemeKeys.localColors)).panel, 14, 0.9F))),
               new Pair<>(0.6F, new Color2(((Spacing) composer2.consume(ThemeKeys.localColors)).panel)),
               new Pair<>(1.0F, new Color2(((Spacing) composer2.consume(ThemeKeys.localColors)).panel))};
         // Stop positions ascend from 0 to 1: panelColor at 0, the theme panel colour at 0.9 alpha
         // by 0.2, and the full theme panel colour from 0.6 to 1.
         Modifier overlaySize = PaddingModifier.height(PaddingModifier.width(Backgrounds.background(base, GradientBrushes.fromStops(stops, composer2)),
               ((Dp) widthValue.getValue()).value), ((Dp) heightValue.getValue()).value);
         // As in ContentPanel, only code 256 for onClose rebuilds SheetDismissAction.
         int closeChanged = (dirty & 896) == 256 ? 1 : 0;
         // The dismiss slot is read after the gradient is built and before the overlay node
         // starts. This order must stay fixed across passes.
         Object dismissAction = composer2.rememberedValue();
         if (closeChanged != 0 || dismissAction == empty) {
            // SheetDismissAction wraps onClose with the constant 0, where ContentPanel uses
            // ActionFunction5 with 1.
            dismissAction = new SheetDismissAction(onClose, 0);
            composer2.updateRememberedValue(dismissAction);
         }

         // The gradient background is part of the clickable overlay's chain, so the box that
         // paints the fade also takes the tap.
         Modifier overlayModifier = ClickableModifiers.clickable(overlaySize, false, null, null, (Function0) dismissAction, 15);
         // Centre alignment matters here because the loading icon becomes this box's child.
         MeasurePolicy overlayPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
         long overlayKey = composer2.getCompoundKeyHash();
         int overlayHash = (int) (overlayKey ^ overlayKey >>> 32);
         CompositionLocalMap overlayLocals = composer2.getCurrentCompositionLocalMap();
         Modifier overlayMaterialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, overlayModifier);
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, overlayPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, overlayLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeSlotBinder.bindSlots(overlayHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, overlayMaterialized, ComposeUiNode.Companion.getSetModifier());
         // This check runs before the overlay node is ended, so the icon is centred inside the
         // gradient overlay rather than in an outer box.
         if (isLoading) {
            composer2.startReplaceGroup(-1380973912);
            ComposeIconsKt.LabeledIcon(PaddingModifier.wrapContent(base, null, 3), 88.0F, 2131232009, StringResolver.resolve(composer2, 2132020305), 0.3F, 0.0F, 0L, panelColor, composer2, 12607542, 96);
            composer2.endReplaceGroup();
         } else {
            composer2.startReplaceGroup(-1380571253);
            composer2.endReplaceGroup();
         }

         // The first endNode closes the overlay with the optional icon inside it, and the second
         // closes the panel.
         composer2.endNode();
         composer2.endNode();
      } else {
         composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer2.endRestartGroup();
      if (scope != null) {
         // ComposableLambdaWrapper7 receives the original arguments and i, as ContentPanel's
         // restarter does.
         scope.updateScope(new ComposableLambdaWrapper7(isLoading, content, onClose, i));
      }

   }


   /**
    * Builds a three-column comparison table from FeatureRow.entries: feature labels, the free plan
    * and the premium plan, followed by a footnote. It takes no parameters.
    */
   public static final void SectionList(Composer composer, int i) {
      // The restart group covers the whole table, so a restart rebuilds it from the outer column
      // down.
      Composer composer2 = composer.startRestartGroup(-2058506210);
      // Read once, and tested before each of the table's nodes is started.
      androidx.compose.runtime.Applier applier = composer2.getApplier();
      // With no parameters, the only input is i. CloseableDialogContent passes 0.
      if (composer2.shouldExecute(i != 0, i & 1)) {
         Modifier.ModifierCompanion base = Modifier.Modifier.Companion;
         Modifier columnPadding = ModifiersKt.padFourSidesDefault(base, 16.0F, 100.0F, 16.0F, 0.0F, 8);
         // top is shared by every column here. start is used by the outer and label columns, and
         // centerHorizontally by the header and both plan columns.
         ArrangementSpec.ArrangementVertical top = androidx.compose.foundation.layout.Arrangement.INSTANCE.getTop();
         Alignment.Horizontal start = Alignment.Companion.getStart();
         ColumnMeasurePolicy columnPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer2, 0);
         // This function reads getCompositeKeyHashCode where the others read getCompoundKeyHash.
         // Both results are folded to an int the same way.
         long columnKey = composer2.getCompositeKeyHashCode();
         int columnHash = (int) (columnKey ^ columnKey >>> 32);
         CompositionLocalMap columnLocals = composer2.getCurrentCompositionLocalMap();
         Modifier columnModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, columnPadding);
         ComposeUiNode.Companion.getClass();
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, columnPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, columnLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposerSetters.set(composer2, Integer.valueOf(columnHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, columnModifier, ComposeUiNode.Companion.getSetModifier());
         // Full width lets the centred header column place the logo box in the middle of the outer
         // column.
         Modifier headerWidth = PaddingModifier.fillMaxWidth(base, 1.0F);
         Alignment.Horizontal centerHorizontally = Alignment.Companion.getCenterHorizontally();
         ColumnMeasurePolicy headerPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer2, 48);
         long headerKey = composer2.getCompositeKeyHashCode();
         int headerHash = (int) (headerKey ^ headerKey >>> 32);
         CompositionLocalMap headerLocals = composer2.getCurrentCompositionLocalMap();
         Modifier headerModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, headerWidth);
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, headerPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, headerLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeSlotBinder.bindSlots(headerHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, headerModifier, ComposeUiNode.Companion.getSetModifier());
         // The logo box has only the HeaderLogo child, aligned to its top end.
         MeasurePolicy logoPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopEnd(), false);
         long logoKey = composer2.getCompositeKeyHashCode();
         int logoHash = (int) (logoKey ^ logoKey >>> 32);
         CompositionLocalMap logoLocals = composer2.getCurrentCompositionLocalMap();
         Modifier logoModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, base);
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, logoPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, logoLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeSlotBinder.bindSlots(logoHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, logoModifier, ComposeUiNode.Companion.getSetModifier());
         HeaderLogo.draw(0, 3, composer2, null, null);
         // Closes the logo box and then the header column, so the title that follows is a direct
         // child of the outer column.
         composer2.endNode();
         composer2.endNode();
         // The title is fixed at 320 dp wide inside the padded outer column.
         Modifier titleModifier = ModifiersKt.padSymmetricDefault(PaddingModifier.width(base, 320.0F), 0.0F, 16.0F, 1);
         // The title uses titleMedium. The other text in this function uses labelMedium for the
         // label header and bodySmall elsewhere.
         TextStyle titleStyle = ((Typography) composer2.consume(LocalTypography.local)).titleMedium;
         long titleColor = ((Spacing) composer2.consume(ThemeKeys.localColors)).body;
         TextComposable.render(StringResolver.resolve(composer2, 2132017478), titleModifier, titleColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               titleStyle, composer2, 48, 0, 131064);
         // Weights 1, 0.5 and 0.5 split the row 2:1:1 after the two 4 dp gaps. Example: a 408 dp
         // row leaves 400 dp, giving 200, 100 and 100 dp.
         ArrangementSpec.ArrangementSpacing columnsSpacing = new ArrangementSpec.ArrangementSpacing(4.0F, true, new HorizontalRowSpec());
         // topAlignment is reused later by the check-mark row inside free-column cells.
         Alignment.Vertical topAlignment = Alignment.Companion.getTop();
         // Top alignment starts all three columns at the same height, so their 50 dp cells line up
         // row by row.
         LayoutCache tablePolicy = ComposeStyleCache.rowMeasurePolicy(columnsSpacing, topAlignment, composer2, 6);
         long tableKey = composer2.getCompositeKeyHashCode();
         int tableHash = (int) (tableKey ^ tableKey >>> 32);
         CompositionLocalMap tableLocals = composer2.getCurrentCompositionLocalMap();
         // The table row adds no modifier elements of its own.
         Modifier tableModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, base);
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, tablePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, tableLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeSlotBinder.bindSlots(tableHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, tableModifier, ComposeUiNode.Companion.getSetModifier());
         // The three column modifiers get their weights from RowScopeInstance. The labels column
         // gets 1 and each plan column gets 0.5.
         RowScopeInstance rowScope = RowScopeInstance.instance;
         Modifier labelsWeight = rowScope.weight(1.0F, base, true);
         ColumnMeasurePolicy labelsPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, start, composer2, 0);
         long labelsKey = composer2.getCompositeKeyHashCode();
         int labelsHash = (int) (labelsKey ^ labelsKey >>> 32);
         CompositionLocalMap labelsLocals = composer2.getCurrentCompositionLocalMap();
         Modifier labelsModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, labelsWeight);
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, labelsPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, labelsLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeSlotBinder.bindSlots(labelsHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, labelsModifier, ComposeUiNode.Companion.getSetModifier());
         // Header cells in every column are 50 dp tall, like each row cell, so row n lines up
         // across the three columns.
         Modifier labelsHeaderCell = PaddingModifier.height(base, 50.0F);
         // This centre alignment is shared by every header cell and row cell box in all three
         // columns.
         Alignment center = Alignment.Companion.getCenter();
         MeasurePolicy labelsHeaderPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         long labelsHeaderKey = composer2.getCompositeKeyHashCode();
         int labelsHeaderHash = (int) (labelsHeaderKey ^ labelsHeaderKey >>> 32);
         CompositionLocalMap labelsHeaderLocals = composer2.getCurrentCompositionLocalMap();
         Modifier labelsHeaderModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, labelsHeaderCell);
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, labelsHeaderPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, labelsHeaderLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeSlotBinder.bindSlots(labelsHeaderHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, labelsHeaderModifier, ComposeUiNode.Companion.getSetModifier());
         // Each header has its own string resource and colour: headerText here, and freeLabel and
         // premiumLabel in the plan columns.
         String labelsHeader = StringResolver.resolve(composer2, 2132018191);
         TextStyle columnHeaderStyle = ((Typography) composer2.consume(LocalTypography.local)).labelMedium;
         TextComposable.render(labelsHeader, null, ((Spacing) composer2.consume(ThemeKeys.localColors)).headerText, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
               columnHeaderStyle, composer2, 0, 0, 131066);
         // Closes the labels header cell. The rows that follow are its siblings in the labels
         // column.
         composer2.endNode();
         // One replace group wraps the whole loop, so the number of rows can differ between passes
         // without shifting the slots that come after it.
         composer2.startReplaceGroup(-174633842);
         // All three columns walk FeatureRow.entries in the same order. Reordering or filtering
         // one loop breaks its alignment with the other two.
         EnumEntriesList labelRows = FeatureRow.entries;
         // If FeatureRow.entries is empty, each column holds only its 50 dp header cell and no
         // dividers.
         AbstractList.a labelIterator = labelRows.new a();

         while (labelIterator.hasNext()) {
            FeatureRow row = (FeatureRow) labelIterator.next();
            // Each label cell is a 50 dp box with its text centred.
            Modifier rowCell = PaddingModifier.height(base, 50.0F);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long rowKey = composer2.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowCell);
            ComposeUiNode.Companion.getClass();
            if (applier == null) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
               throw null;
            }

            composer2.startReusableNode();
            if (composer2.getInserting()) {
               composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composer2.useNode();
            }

            ComposerSetters.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // The int is autoboxed here, the same as the explicit Integer.valueOf at other call
            // sites.
            ComposerSetters.set(composer2, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // Each enum entry supplies its own string resource through labelRes.
            String label = StringResolver.resolve(composer2, row.labelRes);
            TextStyle cellStyle = ((Typography) composer2.consume(LocalTypography.local)).bodySmall;
            TextComposable.render(label, null, ((Spacing) composer2.consume(ThemeKeys.localColors)).body, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 2, 0,
                  null, cellStyle, composer2, 0, 24576, 114682);
            composer2.endNode();
            // Rows with last set get no divider. The same rule in the other two columns keeps the
            // column heights equal.
            if (!row.last) {
               composer2.startReplaceGroup(1312701230);
               Modifier dividerPadding = ModifiersKt.padFourSidesDefault(base, 0.0F, 0.0F, 4.0F, 0.0F, 11);
               // Label dividers carry 4 dp of end padding; the plan columns pad theirs 4 dp on
               // both sides.
               DividerComposable.draw(0.0F, 6, 12, ColorScheme3.dividerGray, dividerPadding, composer2);
               composer2.endReplaceGroup();
            } else {
               // The empty group for the last row keeps the group structure parallel to the
               // divider branch.
               composer2.startReplaceGroup(1312899196);
               composer2.endReplaceGroup();
            }
         }

         composer2.endReplaceGroup();
         // Closes the labels column. The free column that follows is the table row's second child.
         composer2.endNode();
         // The free column has weight 0.5 and the theme panel colour behind it with 8 dp rounded
         // corners.
         Modifier freeColumn = Backgrounds.background(rowScope.weight(0.5F, base, true), ((Spacing) composer2.consume(ThemeKeys.localColors)).panel, DpConverter.roundedCornerShape(8.0F));
         ColumnMeasurePolicy freePolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer2, 48);
         long freeKey = composer2.getCompositeKeyHashCode();
         int freeHash = (int) (freeKey ^ freeKey >>> 32);
         CompositionLocalMap freeLocals = composer2.getCurrentCompositionLocalMap();
         Modifier freeModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, freeColumn);
         ComposeUiNode.Companion.getClass();
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, freePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, freeLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposerSetters.set(composer2, Integer.valueOf(freeHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, freeModifier, ComposeUiNode.Companion.getSetModifier());
         Modifier freeHeaderCell = PaddingModifier.height(base, 50.0F);
         MeasurePolicy freeHeaderPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         long freeHeaderKey = composer2.getCompositeKeyHashCode();
         int freeHeaderHash = (int) (freeHeaderKey ^ freeHeaderKey >>> 32);
         CompositionLocalMap freeHeaderLocals = composer2.getCurrentCompositionLocalMap();
         Modifier freeHeaderModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, freeHeaderCell);
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, freeHeaderPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, freeHeaderLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeSlotBinder.bindSlots(freeHeaderHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, freeHeaderModifier, ComposeUiNode.Companion.getSetModifier());
         String freeHeader = StringResolver.resolve(composer2, 2132018313);
         TextStyle freeHeaderStyle = ((Typography) composer2.consume(LocalTypography.local)).bodySmall;
         TextComposable.render(freeHeader, null, ColorScheme3.freeLabel, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, freeHeaderStyle, composer2, 0, 0,
               131066);
         composer2.endNode();
         // This loop has a replace group key different from the labels loop, so each column's loop
         // keeps its own group.
         composer2.startReplaceGroup(2092606780);
         EnumEntriesList freeRows = FeatureRow.entries;
         AbstractList.a freeIterator = freeRows.new a();

         while (freeIterator.hasNext()) {
            FeatureRow row = (FeatureRow) freeIterator.next();
            Modifier rowCell = PaddingModifier.height(base, 50.0F);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long rowKey = composer2.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowCell);
            ComposeUiNode.Companion.getClass();
            if (applier == null) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
               throw null;
            }

            composer2.startReusableNode();
            if (composer2.getInserting()) {
               composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composer2.useNode();
            }

            ComposerSetters.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            ComposerSetters.set(composer2, Integer.valueOf(rowHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // A row that is neither free nor limitedFree still gets its empty 50 dp cell, so
            // alignment holds.
            if (!row.limitedFree && !row.free) {
               // The no-mark branch opens and closes an empty group. Its key differs from the
               // marked branch, so a row switching flags replaces the group.
               composer2.startReplaceGroup(-457160327);
               composer2.endReplaceGroup();
            } else {
               // Check mark, followed by an asterisk when the feature is limited
               composer2.startReplaceGroup(-457724434);
               // The mark and the optional asterisk sit side by side in a start-arranged,
               // top-aligned row, and the cell centres the row as a unit.
               LayoutCache markPolicy = ComposeStyleCache.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), topAlignment, composer2, 0);
               long markKey = composer2.getCompositeKeyHashCode();
               int markHash = (int) (markKey ^ markKey >>> 32);
               CompositionLocalMap markLocals = composer2.getCurrentCompositionLocalMap();
               Modifier markModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, base);
               if (applier == null) {
                  androidx.compose.runtime.ComposablesKt.invalidApplier();
                  throw null;
               }

               composer2.startReusableNode();
               if (composer2.getInserting()) {
                  composer2.createNode(ComposeUiNode.Companion.getConstructor());
               } else {
                  composer2.useNode();
               }

               ComposerSetters.set(composer2, markPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
               ComposerSetters.set(composer2, markLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
               ComposeSlotBinder.bindSlots(markHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
               ComposerSetters.set(composer2, markModifier, ComposeUiNode.Companion.getSetModifier());
               // The same mark is drawn for free and limitedFree rows; only the asterisk tells
               // them apart.
               SubscriptionScreens.showLogoIcon(composer2, 0);
               // The asterisk marks limited rows and pairs with the "* " footnote at the end of
               // the table.
               if (row.limitedFree) {
                  composer2.startReplaceGroup(515194127);
                  TextStyle markStyle = ((Typography) composer2.consume(LocalTypography.local)).bodySmall;
                  // The asterisk is a string literal, not a resource, so it is the same in every
                  // locale, matching the literal prefix of the footnote.
                  TextComposable.render("*", null, ((Spacing) composer2.consume(ThemeKeys.localColors)).body, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                        false, 1, 0, null, markStyle, composer2, 6, 24576, 114682);
                  composer2.endReplaceGroup();
               } else {
                  composer2.startReplaceGroup(515544024);
                  composer2.endReplaceGroup();
               }

               // Closes the mark row and then ends the marked replace group. The cell itself is
               // closed after the if, in both branches.
               composer2.endNode();
               composer2.endReplaceGroup();
            }

            // Closes the free cell whichever branch ran above.
            composer2.endNode();
            if (!row.last) {
               composer2.startReplaceGroup(497396734);
               Modifier dividerPadding = ModifiersKt.padSymmetricDefault(base, 4.0F, 0.0F, 2);
               DividerComposable.draw(0.0F, 6, 12, ColorScheme3.dividerGray, dividerPadding, composer2);
               composer2.endReplaceGroup();
            } else {
               composer2.startReplaceGroup(497601427);
               composer2.endReplaceGroup();
            }
         }

         composer2.endReplaceGroup();
         composer2.endNode();
         // The premium column has weight 0.5 like the free column, plus a 1 dp premiumAccent
         // border and the theme highlight background, both with 8 dp corners.
         Modifier premiumWeight = rowScope.weight(0.5F, base, true);
         // Read once and used for the border and the header background. The dividers below read
         // the same colour from ColorScheme3 again.
         long premiumAccent = ColorScheme3.premiumAccent;
         Modifier premiumColumn = Backgrounds.background(BorderModifiers.border(premiumWeight, 1.0F, premiumAccent, DpConverter.roundedCornerShape(8.0F)),
               ((Spacing) composer2.consume(ThemeKeys.localColors)).highlight, DpConverter.roundedCornerShape(8.0F));
         ColumnMeasurePolicy premiumPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(top, centerHorizontally, composer2, 48);
         long premiumKey = composer2.getCompositeKeyHashCode();
         int premiumHash = (int) (premiumKey ^ premiumKey >>> 32);
         CompositionLocalMap premiumLocals = composer2.getCurrentCompositionLocalMap();
         Modifier premiumModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, premiumColumn);
         ComposeUiNode.Companion.getClass();
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, premiumPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, premiumLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposerSetters.set(composer2, Integer.valueOf(premiumHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, premiumModifier, ComposeUiNode.Companion.getSetModifier());
         // Only the top corners are rounded, matching the 8 dp shape of the bordered premium
         // column beneath.
         Modifier premiumHeaderCell = Backgrounds.background(PaddingModifier.height(PaddingModifier.fillMaxWidth(base, 1.0F), 50.0F), premiumAccent,
               DpConverter.roundedCornerShape(8.0F, 8.0F, 0.0F, 0.0F));
         MeasurePolicy premiumHeaderPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
         long premiumHeaderKey = composer2.getCompositeKeyHashCode();
         int premiumHeaderHash = (int) (premiumHeaderKey ^ premiumHeaderKey >>> 32);
         CompositionLocalMap premiumHeaderLocals = composer2.getCurrentCompositionLocalMap();
         Modifier premiumHeaderModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, premiumHeaderCell);
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, premiumHeaderPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, premiumHeaderLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeSlotBinder.bindSlots(premiumHeaderHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, premiumHeaderModifier, ComposeUiNode.Companion.getSetModifier());
         // The premiumLabel text colour sits on the premiumAccent header background.
         String premiumHeader = StringResolver.resolve(composer2, 2132019660);
         TextStyle premiumHeaderStyle = ((Typography) composer2.consume(LocalTypography.local)).bodySmall;
         TextComposable.render(premiumHeader, null, ColorScheme3.premiumLabel, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, premiumHeaderStyle, composer2, 0, 0,
               131066);
         composer2.endNode();
         // A third loop over the same entries, in its own replace group.
         composer2.startReplaceGroup(1677286761);
         EnumEntriesList premiumRows = FeatureRow.entries;
         AbstractList.a premiumIterator = premiumRows.new a();

         while (premiumIterator.hasNext()) {
            FeatureRow row = (FeatureRow) premiumIterator.next();
            // Each premium cell is a 50 dp box, with no test of the row's flags.
            Modifier rowCell = PaddingModifier.height(base, 50.0F);
            MeasurePolicy rowPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(center, false);
            long rowKey = composer2.getCompositeKeyHashCode();
            int rowHash = (int) (rowKey ^ rowKey >>> 32);
            CompositionLocalMap rowLocals = composer2.getCurrentCompositionLocalMap();
            Modifier rowModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, rowCell);
            ComposeUiNode.Companion.getClass();
            if (applier == null) {
               androidx.compose.runtime.ComposablesKt.invalidApplier();
               throw null;
            }

            composer2.startReusableNode();
            if (composer2.getInserting()) {
               composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
               composer2.useNode();
            }

            ComposerSetters.set(composer2, rowPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
            ComposerSetters.set(composer2, rowLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
            // As in the labels loop, the int is autoboxed for the setter.
            ComposerSetters.set(composer2, rowHash, ComposeUiNode.Companion.getSetCompositeKeyHash());
            ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
            ComposerSetters.set(composer2, rowModifier, ComposeUiNode.Companion.getSetModifier());
            // Every row shows the mark in the premium column; no flag is checked.
            SubscriptionScreens.showLogoIcon(composer2, 0);
            // The premium cell is closed before the divider, as in the other two columns.
            composer2.endNode();
            if (!row.last) {
               composer2.startReplaceGroup(506562578);
               Modifier dividerPadding = ModifiersKt.padSymmetricDefault(base, 4.0F, 0.0F, 2);
               // Premium dividers use premiumAccent, matching the column border, instead of
               // dividerGray.
               DividerComposable.draw(0.0F, 6, 12, ColorScheme3.premiumAccent, dividerPadding, composer2);
               composer2.endReplaceGroup();
            } else {
               composer2.startReplaceGroup(506687508);
               composer2.endReplaceGroup();
            }
         }

         GroupEnds.endGroups(composer2, false, true, true);
         // A spacer built with padAll and 16 dp separates the table from the footnote.
         androidx.compose.foundation.layout.SpacerKt.Spacer(ModifiersKt.padAll(base, 16.0F), composer2, 0);
         // The "* " prefix ties this note to the asterisks in the free column.
         String footnote = HealthConnectUtils2.concatStrings("* ", StringResolver.resolve(composer2, 2132018664));
         // The footnote uses the same bodySmall style and body colour as the label cells.
         TextStyle footnoteStyle = ((Typography) composer2.consume(LocalTypography.local)).bodySmall;
         TextComposable.render(footnote, null, ((Spacing) composer2.consume(ThemeKeys.localColors)).body, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
               null, footnoteStyle, composer2, 0, 0, 131066);
         // The 80 dp tail exceeds the 64 dp that CloseableDialogContent reserves at the bottom: a
         // 48 dp button plus 16 dp of padding.
         androidx.compose.foundation.layout.SpacerKt.Spacer(ModifiersKt.padAll(base, 80.0F), composer2, 0);
         // Closes the outer column opened at the start of the body.
         composer2.endNode();
      } else {
         composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer2.endRestartGroup();
      if (scope != null) {
         // ComposableRunner is built with no arguments, so it captures nothing from this call, not
         // even i.
         scope.updateScope(new ComposableRunner());
      }

   }


   /**
    * Full-screen dialog: a loading background, a gradient backdrop with the feature table, a
    * continue button at the bottom, and a close icon. onClose must not be null.
    */
   public static final void CloseableDialogContent(Navigator onClose, Composer composer, int i) {
      // A null onClose throws NullPointerException here, before the restart group opens, so no
      // group is left open.
      onClose.getClass();
      Composer composer2 = composer.startRestartGroup(1639547385);
      androidx.compose.runtime.Applier applier = composer2.getApplier();
      // This method does not test the caller's bits first. onClose is always compared, coded 4
      // when changed and 2 when not, and ORed into i.
      int dirty = i | (composer2.changed(onClose) ? 4 : 2);
      // Mask 3 keeps bit 0 and onClose's unchanged bit. The second argument is false only when
      // onClose compared unchanged and bit 0 of i is clear.
      if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // Example of reaching this point: a changed onClose gives dirty 4, which masks to 0, not
         // 2. The root box's children are, in order, the loading screen, the backdrop box, the
         // bottom box and the close icon, and later children are drawn over earlier ones.
         MeasurePolicy rootPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
         long rootKey = composer2.getCompoundKeyHash();
         int rootHash = (int) (rootKey ^ rootKey >>> 32);
         CompositionLocalMap rootLocals = composer2.getCurrentCompositionLocalMap();
         Modifier.ModifierCompanion base = Modifier.Modifier.Companion;
         Modifier rootModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, base);
         ComposeUiNode.Companion.getClass();
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, rootPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, rootLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposerSetters.set(composer2, Integer.valueOf(rootHash), ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposerSetters.reconcile(composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, rootModifier, ComposeUiNode.Companion.getSetModifier());
         // LoadingScreen is the first child of the root box, so the backdrop and card emitted
         // after it are drawn over it.
         com.jalrilia.LoadingScreen.render((Configuration) composer2.consume(CompositionLocals.LocalConfiguration), ListFactory.of(new Integer[]{2131232201, 2131232200}), null, null,
               0.5F, composer2, 196608, 28);
         // fillMaxSize with 1.0 lets the backdrop take the whole root box.
         Modifier fullSize = PaddingModifier.fillMaxSize(base, 1.0F);
         // The top gradient stop uses the same static panelColor as the two panels.
         long panelColor = Color2.panelColor;
         // Stop positions ascend: panelColor at 0 fades to the theme backdrop by 0.4 and holds it
         // to 1.
         Pair[] stops = new Pair[]{
               new Pair<>(0.0F, new Color2(panelColor)),
               new Pair<>(0.4F, new Color2(((Spacing) composer2.consume(ThemeKeys.localColors)).backdrop)),
               new Pair<>(1.0F, new Color2(((Spacing) composer2.consume(ThemeKeys.localColors)).backdrop))};
         // The backdrop fills the screen and is padded by the safe drawing insets, keeping the
         // card clear of system bars and cutouts.
         Modifier backdrop = TouchTargetModifiers.withPadding(Backgrounds.background(fullSize, GradientBrushes.fromStops(stops, composer2)), TouchTargetModifiers.safeDrawing(composer2), true,
               true);
         // Top-centre alignment puts the card column at the top middle of the padded backdrop.
         MeasurePolicy contentPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopCenter(), false);
         long contentKey = composer2.getCompoundKeyHash();
         int contentHash = (int) (contentKey ^ contentKey >>> 32);
         CompositionLocalMap contentLocals = composer2.getCurrentCompositionLocalMap();
         Modifier contentModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, backdrop);
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, contentPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, contentLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeSlotBinder.bindSlots(contentHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, contentModifier, ComposeUiNode.Companion.getSetModifier());
         // The card and the continue button share widthIn 400 to 500 dp, so their edges line up.
         Modifier cardSize = PaddingModifier.widthIn(base, 400.0F, 500.0F);
         // The column sets 16 dp spacing between its children, but SectionList is the only call
         // made inside it.
         ColumnMeasurePolicy cardPolicy = androidx.compose.foundation.layout.ColumnKt.columnMeasurePolicy(new ArrangementSpec.ArrangementSpacing(16.0F, true, new HorizontalRowSpec()), Alignment.Companion.getCenterHorizontally(), composer2, 54);
         long cardKey = composer2.getCompoundKeyHash();
         int cardHash = (int) (cardKey ^ cardKey >>> 32);
         CompositionLocalMap cardLocals = composer2.getCurrentCompositionLocalMap();
         Modifier cardModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, cardSize);
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, cardPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, cardLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeSlotBinder.bindSlots(cardHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, cardModifier, ComposeUiNode.Companion.getSetModifier());
         // With 0, SectionList's first shouldExecute argument is false, so whether it runs is left
         // to the composer.
         SectionList(composer2, 0);
         // Closes the card column and then the backdrop box.
         composer2.endNode();
         composer2.endNode();
         // This box fills the screen with 16 dp padding and aligns the 48 dp button to the bottom
         // centre, over the card.
         Modifier bottomArea = ModifiersKt.padAll(PaddingModifier.fillMaxSize(base, 1.0F), 16.0F);
         // Bottom-centre alignment holds the button at the bottom edge of the padded box.
         MeasurePolicy bottomPolicy = androidx.compose.foundation.layout.BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getBottomCenter(), false);
         long bottomKey = composer2.getCompoundKeyHash();
         int bottomHash = (int) (bottomKey ^ bottomKey >>> 32);
         CompositionLocalMap bottomLocals = composer2.getCurrentCompositionLocalMap();
         Modifier bottomModifier = androidx.compose.ui.ComposedModifierKt.materializeModifier(composer2, bottomArea);
         if (applier == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         composer2.startReusableNode();
         if (composer2.getInserting()) {
            composer2.createNode(ComposeUiNode.Companion.getConstructor());
         } else {
            composer2.useNode();
         }

         ComposerSetters.set(composer2, bottomPolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(composer2, bottomLocals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposeSlotBinder.bindSlots(bottomHash, composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), composer2, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(composer2, bottomModifier, ComposeUiNode.Companion.getSetModifier());
         // The button is held to widthIn 400 to 500 dp with a fixed 48 dp height.
         Modifier buttonModifier = PaddingModifier.height(PaddingModifier.widthIn(base, 400.0F, 500.0F), 48.0F);
         String buttonLabel = StringResolver.resolve(composer2, 2132017920);
         // navigatorBits is 4 only when onClose compared as changed. Both continueAction and
         // closeAction are rebuilt from this test, and each wraps onClose.
         int navigatorBits = dirty & 0xe;
         // Example: a caller that set 2 in i, together with a changed onClose, gives dirty 6.
         // navigatorBits is then 6, not 4, so both stored actions are kept.
         int navigatorChanged = navigatorBits == 4 ? 1 : 0;
         // The continue action's slot is read before the close action's. This order must hold on
         // every pass.
         Object continueAction = composer2.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         if (navigatorChanged != 0 || continueAction == empty) {
            // ContentInvoker2 wraps onClose with the constant 0, and the button receives it
            // through the Function0 cast.
            continueAction = new ContentInvoker2(onClose, 0);
            composer2.updateRememberedValue(continueAction);
         }

         ButtonComponents.TextButton(buttonModifier, buttonLabel, null, false, null, null, 0L, 0L, (Function0) continueAction, composer2, 6, 252);
         // Closes the bottom box. The close icon after it is a direct child of the root box and is
         // drawn above the backdrop and the button.
         composer2.endNode();
         // The close icon sits 16 dp from the start and 58 dp from the top, over the rest of the
         // dialog.
         Modifier closeModifier = ModifiersKt.padFourSidesDefault(base, 16.0F, 58.0F, 0.0F, 0.0F, 12);
         // The tint and background of the close icon come from two static colours, not from the
         // theme locals.
         long closeTint = Color2.closeIconColor;
         long closeBackground = ColorScheme3.closeBackground;
         int closeNavigatorChanged = navigatorBits == 4 ? 1 : 0;
         // The same test as navigatorChanged, recomputed from navigatorBits.
         Object closeAction = composer2.rememberedValue();
         if (closeNavigatorChanged != 0 || closeAction == empty) {
            // ActionWrapper wraps the same onClose with the constant 0, through a different
            // wrapper class from the continue action.
            closeAction = new ActionWrapper(onClose, 0);
            composer2.updateRememberedValue(closeAction);
         }

         // The content description is the literal "Close button", not a string resource, so it is
         // the same in every locale.
         IconButtons.AnimatedTextButton(2131231337, closeTint, closeBackground, "Close button", (Function0) closeAction, closeModifier, 0.0F, composer2, 3120, 64);
         // Closes the root box.
         composer2.endNode();
      } else {
         composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer2.endRestartGroup();
      if (scope != null) {
         // The stored lambda receives onClose and the caller's i, not dirty.
         scope.updateScope(new CloseableDialogRestarter(onClose, i));
      }

   }


   /**
    * Chooses the layout around content. On tablets it wraps content in ContentPanel or
    * AnimatedContentPanel depending on the SDK level; elsewhere it runs content as is. isLoading
    * is optional through bit 3 of defaults.
    */
   public static final void ResponsiveDialogContainer(ComposableLambda content, boolean isTablet, Navigator onDismiss, boolean isLoading, Composer composer, int i, int defaults) {
      // No applier is read here because this function emits no layout node of its own; only the
      // functions it calls do.
      Composer composer2 = composer.startRestartGroup(-2031001266);
      int dirty;
      if ((i & 6) == 0) {
         // content is compared by identity with changedInstance. isTablet, onDismiss and isLoading
         // are compared with changed, which uses equals.
         dirty = (composer2.changedInstance(content) ? 4 : 2) | i;
      } else {
         dirty = i;
      }

      if ((i & 48) == 0) {
         dirty |= composer2.changed(isTablet) ? 32 : 16;
      }

      if ((i & 384) == 0) {
         dirty |= composer2.changed(onDismiss) ? 256 : 128;
      }

      // Bit 3 of defaults belongs to the fourth parameter, isLoading. When that bit is set, the
      // slot is marked 3072 without comparing, and isLoading becomes true below.
      int loadingDefault = defaults & 8;
      if (loadingDefault != 0) {
         // Example: content coded 2, isTablet 16, onDismiss 128 and a defaulted isLoading 3072 sum
         // to 3218, which masks by 1171 to 1170, so the body may be skipped.
         dirty |= 3072;
      } else if ((i & 3072) == 0) {
         // Compared only when no default applies and the caller left the slot empty: 2048 when
         // changed, 1024 when not.
         dirty |= composer2.changed(isLoading) ? 2048 : 1024;
      }

      // 1171 is 1 + 2 + 16 + 128 + 1024, which keeps bit 0 and the low bit of all four slots. 1170
      // means all four are unchanged. A defaulted isLoading is marked 3072, which includes 1024,
      // so it counts as unchanged here.
      if (composer2.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         // Callers that omit isLoading get true, so the panel shows its loading icon.
         if (loadingDefault != 0) {
            isLoading = true;
         }

         // Only this branch uses onDismiss and isLoading. The other branch runs content directly
         // with its own slot bits, dirty & 0xe.
         if (isTablet) {
            // The tablet path is a replace group holding a second replace group chosen by SDK
            // level. Toggling isTablet swaps this whole group for the plain branch.
            composer2.startReplaceGroup(1940737481);
            // Code 256 means onDismiss compared as changed. That rebuilds DismissCallback, which
            // gives dismiss a new identity and so also rebuilds closeAction below through
            // dismissInstanceChanged.
            int dismissChanged = (dirty & 896) == 256 ? 1 : 0;
            // This slot exists only in the tablet group. The plain branch never creates it.
            Object dismissState = composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (dismissChanged != 0 || dismissState == empty) {
               // Built from onDismiss, a Navigator, and the constant 1, then cast to the Function0
               // the panels take.
               dismissState = new DismissCallback(onDismiss, 1);
               composer2.updateRememberedValue(dismissState);
            }

            Function0 dismiss = (Function0) dismissState;
            // Android 12L and older use the gradient panel variant
            if (Build.VERSION.SDK_INT <= 31) {
               // SDK_INT 31 and below takes AnimatedContentPanel; 32 and up takes ContentPanel.
               composer2.startReplaceGroup(1940906896);
               // The remembered lambda wraps ContentSlot, built from content and 1. The key and
               // the tracking flag true are passed to rememberComposableLambda.
               ComposableLambda wrapped = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-1768313446, true, new ContentSlot(content, 1), composer2, 54);
               // changed uses equals here, so a DismissCallback rebuilt above counts as changed
               // unless it is equal to the stored one.
               boolean dismissInstanceChanged = composer2.changed(dismiss);
               Object closeAction = composer2.rememberedValue();
               if (dismissInstanceChanged || closeAction == empty) {
                  // DismissAction is built from dismiss and 1, and the panel receives it as
                  // onClose.
                  closeAction = new DismissAction(dismiss, 1);
                  composer2.updateRememberedValue(closeAction);
               }

               // isLoading occupies slot 3 of dirty, bits 10 to 12. Shifting by 9 moves it to bits
               // 1 to 3, the callee's first slot. 0x30 fills content's slot, so the callee's (i &
               // 48) == 0 test fails and content counts as unchanged in its skip mask. onClose's
               // slot stays 0, so the callee compares it itself. Example: a changed isLoading
               // gives 2048 >> 9 = 4, and 4 | 0x30 = 52.
               AnimatedContentPanel(isLoading, wrapped, (Function0) closeAction, composer2, dirty >> 9 & 0xe | 0x30);
               // Ends the older-SDK replace group.
               composer2.endReplaceGroup();
            } else {
               composer2.startReplaceGroup(1941043854);
               // This branch uses a group key and wrapper class different from the older-SDK
               // branch, so the two never share a wrapper.
               ComposableLambda wrapped = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(1393596169, true, new ComposableContentWrapper8(content), composer2, 54);
               boolean dismissInstanceChanged = composer2.changed(dismiss);
               Object closeAction = composer2.rememberedValue();
               if (dismissInstanceChanged || closeAction == empty) {
                  closeAction = new ClickAction3(dismiss, 1);
                  composer2.updateRememberedValue(closeAction);
               }

               // Example: a defaulted isLoading gives 3072 >> 9 = 6 and 6 | 0x30 = 54. With
               // onClose unchanged, ContentPanel's dirty 182 masks to 146, so it may skip.
               ContentPanel(isLoading, wrapped, (Function0) closeAction, composer2, dirty >> 9 & 0xe | 0x30);
               composer2.endReplaceGroup();
            }

            // Ends the tablet replace group opened before the dismiss callback.
            composer2.endReplaceGroup();
         } else {
            composer2.startReplaceGroup(1941185586);
            // dirty & 0xe gives the callee content's change bits unshifted, since content holds
            // the first slot.
            PlainContainer.invokeAndSetFlag(dirty & 0xe, content, composer2, false);
         }
      } else {
         composer2.skipToGroupEnd();
      }

      // The restart lambda is registered only when the group returns a scope.
      ScopeUpdateScope scope = composer2.endRestartGroup();
      if (scope != null) {
         // The stored lambda receives isLoading after the default is applied, together with the
         // original i and defaults.
         scope.updateScope(new ResponsiveContainerRestarter(content, isTablet, onDismiss, isLoading, i, defaults));
      }

   }


   /**
    * Shows a card 300 to 450 dp wide whose whole area is clickable and calls clickAction. Its body
    * comes from BottomSheetSlots.content.
    */
   public static final void BottomSheetContent(Function0 onClick, Composer composer, int i) {
      Composer composer2 = composer.startRestartGroup(415319727);
      // onClick is always compared, coded 4 when changed and 2 when not; only 4 rebuilds
      // SwitchedFunction0 below.
      int dirty = (composer2.changedInstance(onClick) ? 4 : 2) | i;
      // Example: an unchanged onClick with i 0 gives dirty 2, which masks by 3 to 2, so the body
      // may be skipped.
      if (composer2.shouldExecute((dirty & 3) != 2, dirty & 1)) {
         // The card colours are built from premiumAccent and the theme's headerText.
         CardColors colors = ComposableRunner2.cardColors(24576, 12, ColorScheme3.premiumAccent, ((Spacing) composer2.consume(ThemeKeys.localColors)).headerText, composer2);
         // Width is held between 300 and 450 dp; height is left to the card's content.
         Modifier sheetSize = PaddingModifier.widthIn(Modifier.Modifier.Companion, 300.0F, 450.0F);
         // Example: a changed onClick with i 0 gives dirty 4, so clickChanged is 1 and a new
         // wrapper is stored.
         int clickChanged = (dirty & 0xe) == 4 ? 1 : 0;
         Object clickAction = composer2.rememberedValue();
         if (clickChanged != 0 || clickAction == Composer.Companion.getEmpty()) {
            // SwitchedFunction0 wraps onClick with the constant 1, and clickable receives the
            // stored instance.
            clickAction = new SwitchedFunction0(onClick, 1);
            composer2.updateRememberedValue(clickAction);
         }

         // The card body is the static BottomSheetSlots.content, so the caller supplies no content
         // here; only onClick varies.
         ComposeButtons.ContentCard(ClickableModifiers.clickable(sheetSize, false, null, null, (Function0) clickAction, 15), colors, 0L, false, BottomSheetSlots.content, composer2, 24576, 12);
      } else {
         // Skipping keeps the previous card and its stored click wrapper.
         composer2.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer2.endRestartGroup();
      if (scope != null) {
         // The stored lambda receives the caller's i and onClick, not dirty.
         scope.updateScope(new SwitchingInvoker(i, onClick));
      }

   }


}
