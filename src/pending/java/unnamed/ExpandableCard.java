/*
 * Draws a toggleable card through ChipButtonsKt.ChipButtonWithIcon. ExpandableCardWithDefaults
 * supplies content padding, a minimum height chosen by which slots are present, and headline and
 * supporting styles read from the composition, then calls ExpandableCardImpl with realigned change
 * masks. ExpandableCardImpl builds a toggle modifier from expanded, repacks the color, icon and
 * glow inputs and the shapes into their set types, and wraps the slot content in a remembered
 * composable lambda. Both functions compare their inputs with the previous composition, skip when
 * nothing differs, and register a restart lambda holding their own arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambda;

public final class ExpandableCard {

   /**
    * changed, changed1 and changed2 hold three bits per parameter slot above bit 0, with ten slots
    * per int. A zero slot means the caller gave no information, so that parameter is compared
    * here. For expanded, in bits 1–3, a change ORs in 4 and no change ORs in 2; the next slot uses
    * 32 and 16, and each later slot multiplies by eight.
    */
   public static final void ExpandableCardImpl(
      boolean expanded,
      Function0 onClick,
      ButtonColors3 contentPadding,
      ComposableLambda content,
      Modifier modifier,
      boolean enabled,
      Function2 leadingContent,
      Function3 rowContent,
      Function2 trailingContent,
      PanelColors colors,
      ListItemColors itemColors,
      PanelShapes shapes,
      PanelIcons icons,
      ListItemGlow glow,
      float minHeight,
      TextStyle2 headlineStyle,
      TextStyle2 supportingStyle,
      GestureCallback gestureCallback,
      Composer composer,
      int changed,
      int changed1,
      int changed2
   ) {
      Composer restartComposer = composer.startRestartGroup(-745565191);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(expanded) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changed(contentPadding) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changedInstance(content) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.changed(modifier) ? 16384 : 8192;
      }

      if ((changed & 0x30000) == 0) {
         dirty |= restartComposer.changed(enabled) ? 131072 : 65536;
      }

      if ((changed & 0x180000) == 0) {
         dirty |= restartComposer.changedInstance(null) ? 1048576 : 524288;
      }

      if ((changed & 0xc00000) == 0) {
         dirty |= restartComposer.changedInstance(null) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirty |= restartComposer.changedInstance(leadingContent) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirty |= restartComposer.changedInstance(rowContent) ? 536870912 : 268435456;
      }

      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (restartComposer.changedInstance(trailingContent) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         dirty1 |= restartComposer.changed(0.0F) ? 32 : 16;
      }

      if ((changed1 & 0x180) == 0) {
         dirty1 |= restartComposer.changed(colors) ? 256 : 128;
      }

      if ((changed1 & 0xc00) == 0) {
         dirty1 |= restartComposer.changed(itemColors) ? 2048 : 1024;
      }

      if ((changed1 & 0x6000) == 0) {
         dirty1 |= restartComposer.changed(shapes) ? 16384 : 8192;
      }

      if ((changed1 & 0x30000) == 0) {
         dirty1 |= restartComposer.changed(icons) ? 131072 : 65536;
      }

      if ((changed1 & 0x180000) == 0) {
         dirty1 |= restartComposer.changed(glow) ? 1048576 : 524288;
      }

      if ((changed1 & 0xc00000) == 0) {
         dirty1 |= restartComposer.changed(minHeight) ? 8388608 : 4194304;
      }

      if ((changed1 & 0x6000000) == 0) {
         dirty1 |= restartComposer.changed(32.0F) ? 67108864 : 33554432;
      }

      if ((changed1 & 0x30000000) == 0) {
         dirty1 |= restartComposer.changed(headlineStyle) ? 536870912 : 268435456;
      }

      int dirty2;
      if ((changed2 & 6) == 0) {
         dirty2 = changed2 | (restartComposer.changed(supportingStyle) ? 4 : 2);
      } else {
         dirty2 = changed2;
      }

      if ((changed2 & 0x30) == 0) {
         dirty2 |= restartComposer.changed(gestureCallback) ? 32 : 16;
      }

      // Skip when no parameter changed since the last composition
      if ((dirty & 0x12492493) == 306783378 && (dirty1 & 0x12492493) == 306783378 && (dirty2 & 0x13) == 18 && restartComposer.getSkipping()) {
         // This branch runs only when the mask test holds. 0x12492493 keeps bit 0 and the lowest
         // bit of each slot, and 306783378 (0x12492492) requires every such slot bit to be set and
         // bit 0 to be clear. An unchanged expanded ORs in 2 and sets bit 1; a changed one ORs in
         // 4 and leaves bit 1 clear, so the test fails and the card is drawn. dirty2 applies the
         // same rule to its two slots using 0x13 and 18.
         restartComposer.skipToGroupEnd();
      } else {
         // True when expanded's slot reads as different. In that case, or when nothing is
         // remembered yet, a new FlagSetLambda replaces the cached one.
         boolean expandedChanged = (dirty & 0xe) == 4;
         Object remembered = restartComposer.rememberedValue();
         if (expandedChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new FlagSetLambda(expanded);
            restartComposer.updateRememberedValue(remembered);
         }

         Function1 onToggle = (Function1)remembered;
         // The element built from onToggle comes before the caller's modifier in the chain.
         Modifier combinedModifier = ModifierUtils.combine(new ScreenConfigElement(onToggle, true), modifier);
         // Colors, item colors, icons and glow are copied field by field into the set types that
         // ChipButtonWithIcon takes. Shapes keep only their normal and focused entries.
         PanelColorSet panelColors = new PanelColorSet(
            colors.normal,
            colors.focused,
            colors.pressed,
            colors.selected,
            colors.disabled,
            colors.focusedSelected,
            colors.focusedDisabled,
            colors.pressedSelected,
            colors.disabled,
            colors.focusedDisabled);
         ListItemColorSet listItemColors = new ListItemColorSet(
            itemColors.containerColor,
            itemColors.contentColor,
            itemColors.focusedContainerColor,
            itemColors.focusedContentColor,
            itemColors.pressedContainerColor,
            itemColors.pressedContentColor,
            itemColors.selectedContainerColor,
            itemColors.selectedContentColor,
            itemColors.disabledContainerColor,
            itemColors.disabledContentColor,
            itemColors.focusedSelectedContainerColor,
            itemColors.focusedSelectedContentColor,
            itemColors.pressedSelectedContainerColor,
            itemColors.pressedSelectedContentColor);
         PanelShapeSet panelShapes = new PanelShapeSet(shapes.normal, shapes.focused);
         PanelIconSet panelIcons = new PanelIconSet(
            icons.normal,
            icons.focused,
            icons.pressed,
            icons.selected,
            icons.disabled,
            icons.focusedSelected,
            icons.focusedDisabled,
            icons.pressedSelected,
            icons.disabled,
            icons.focusedDisabled);
         ListItemGlowSet listItemGlow = new ListItemGlowSet(
            glow.normal,
            glow.focused,
            glow.pressed,
            glow.selected,
            glow.focusedSelected,
            glow.pressedSelected);
         // The slot content, padding, minimum height and text styles are captured in an
         // ExpandableCardContent lambda, remembered under a fixed key and passed as the button's
         // body.
         ComposableLambda body = androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-2081398503, true, new ExpandableCardContent(minHeight, contentPadding, rowContent, trailingContent, headlineStyle, content, leadingContent, supportingStyle), restartComposer, 54);
         // ChipButtonWithIcon uses different slot positions, so the masks are realigned. dirty &
         // 0x7e keeps expanded and onClick in bits 1–6. Shifting right by 6 moves enabled's bits
         // 16–18 down to bits 10–12, which 0x1c00 keeps.
         int shifted = dirty >> 6;
         ChipButtonsKt.ChipButtonWithIcon(
            expanded,
            onClick,
            combinedModifier,
            enabled,
            panelColors,
            listItemColors,
            panelShapes,
            panelIcons,
            listItemGlow,
            gestureCallback,
            body,
            restartComposer,
            shifted & 0xe000 | (dirty & 0x7e | shifted & 0x1c00) | dirty1 << 12 & 0x70000,
            dirty2 & 0x70 | 0x180);
      }

      // A non-null scope receives an AppString holding every argument and the caller's original
      // masks, not the computed dirty ones.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.d = new AppString(expanded, onClick, contentPadding, content, modifier, enabled, leadingContent, rowContent,
            trailingContent, colors, itemColors, shapes, icons, glow, minHeight, headlineStyle, supportingStyle, gestureCallback,
            changed, changed1, changed2);
      }
   }

   /**
    * A variant without contentPadding, minHeight or text-style parameters. It computes those
    * values and passes them to ExpandableCardImpl. changed and changed1 use the same
    * three-bits-per-slot layout.
    */
   public static final void ExpandableCardWithDefaults(
      boolean expanded,
      Function0 onClick,
      ComposableLambda content,
      Modifier modifier,
      boolean enabled,
      Function2 leadingContent,
      Function3 rowContent,
      Function2 trailingContent,
      PanelColors colors,
      ListItemColors itemColors,
      PanelShapes shapes,
      PanelIcons icons,
      ListItemGlow glow,
      GestureCallback gestureCallback,
      Composer composer,
      int changed,
      int changed1
   ) {
      Composer restartComposer = composer.startRestartGroup(2141784561);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(expanded) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= restartComposer.changedInstance(onClick) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= restartComposer.changedInstance(content) ? 256 : 128;
      }

      if ((changed & 0xc00) == 0) {
         dirty |= restartComposer.changed(modifier) ? 2048 : 1024;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= restartComposer.changed(enabled) ? 16384 : 8192;
      }

      // Slot five is compared against null. Then 0x180000 sets both low bits of slot six, so that
      // slot always passes the skip test below.
      int dirtyAll = ((changed & 0x30000) == 0 ? dirty | (restartComposer.changedInstance(null) ? 131072 : 65536) : dirty) | 0x180000;
      if ((changed & 0xc00000) == 0) {
         dirtyAll |= restartComposer.changedInstance(leadingContent) ? 8388608 : 4194304;
      }

      if ((changed & 0x6000000) == 0) {
         dirtyAll |= restartComposer.changedInstance(rowContent) ? 67108864 : 33554432;
      }

      if ((changed & 0x30000000) == 0) {
         dirtyAll |= restartComposer.changedInstance(trailingContent) ? 536870912 : 268435456;
      }

      int dirty1;
      if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (restartComposer.changed(0.0F) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      if ((changed1 & 0x30) == 0) {
         dirty1 |= restartComposer.changed(colors) ? 32 : 16;
      }

      if ((changed1 & 0x180) == 0) {
         // The test is negated but the result is the same: unchanged itemColors still gives 128
         // and changed gives 256. Glow below follows the same form.
         dirty1 |= !restartComposer.changed(itemColors) ? 128 : 256;
      }

      if ((changed1 & 0xc00) == 0) {
         dirty1 |= restartComposer.changed(shapes) ? 2048 : 1024;
      }

      if ((changed1 & 0x6000) == 0) {
         dirty1 |= restartComposer.changed(icons) ? 16384 : 8192;
      }

      if ((changed1 & 0x30000) == 0) {
         dirty1 |= !restartComposer.changed(glow) ? 65536 : 131072;
      }

      if ((changed1 & 0x180000) == 0) {
         dirty1 |= restartComposer.changed(gestureCallback) ? 1048576 : 524288;
      }

      // Skips only when every slot reads as unchanged and bit 0 is clear. For dirty1, 0x92493
      // checks its seven slots plus bit 0, and the result must equal 599186 (0x92492).
      if ((dirtyAll & 0x12492493) == 306783378 && (0x92493 & dirty1) == 599186 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         restartComposer.startDefaults();
         // When bit 0 of changed is set and the defaults are still valid, the defaults group is
         // skipped. No default expressions sit inside the group, so the values below are the same
         // either way.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
         }

         restartComposer.endDefaults();
         PaddingValuesImpl contentPadding = ExpandableCardDefaults.contentPadding;
         // Leading content decides first: any non-null leadingContent gives minHeightWithLeading.
         // When it is null, a non-null rowContent gives minHeightWithContent, and when both are
         // null the plain minHeight applies.
         float minHeight = leadingContent == null
            ? (rowContent != null ? ExpandableCardDefaults.minHeightWithContent : ExpandableCardDefaults.minHeight)
            : ExpandableCardDefaults.minHeightWithLeading;
         TextStyle2 headlineStyle = ((TextStyles)restartComposer.consume(SharedFactoryHolder.factory)).headline;
         TextStyle2 supportingStyle = ((TextStyles)restartComposer.consume(SharedFactoryHolder.factory)).supporting;
         // ExpandableCardImpl inserts contentPadding as slot 2, so every later slot moves up one.
         // Shifting left by 3 takes content from bits 7–9 (0x380) to bits 10–12 (0x1c00). The
         // fixed values 0x180 and 0x6000000 set the low bit for contentPadding and for slot 8 of
         // the second mask. trailingContent, slot 9 here, moves to slot 0 of the second mask via
         // >> 27 & 0xe. gestureCallback moves to slot 1 of the third mask via >> 15 & 0x70.
         int shifted = dirtyAll << 3;
         int shifted1 = dirty1 << 3;
         ExpandableCardImpl(expanded, onClick, contentPadding, content, modifier, enabled, leadingContent, rowContent, trailingContent,
            colors, itemColors, shapes, icons, glow, minHeight, headlineStyle, supportingStyle, gestureCallback, restartComposer,
            shifted & 0x70000000 | (dirtyAll & 0xe | 0x180 | dirtyAll & 0x70 | shifted & 0x1c00 | shifted & 0xe000 | shifted & 0x70000
               | shifted & 0x380000 | shifted & 0x1c00000 | shifted & 0xe000000),
            shifted1 & 0x380 | (dirtyAll >> 27 & 0xe | 0x6000000 | shifted1 & 0x70) | shifted1 & 0x1c00 | shifted1 & 0xe000
               | shifted1 & 0x70000 | shifted1 & 0x380000,
            dirty1 >> 15 & 0x70);
      }

      // When the scope can recompose, it gets an ExpandableCardDefaultsRestart holding this
      // function's arguments and original masks.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.d = new ExpandableCardDefaultsRestart(expanded, onClick, content, modifier, enabled, leadingContent, rowContent,
            trailingContent, colors, itemColors, shapes, icons, glow, gestureCallback, changed, changed1);
      }
   }
}
