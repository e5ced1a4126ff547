/*
 * Tooltip composables written directly against the Composer API: two surface wrappers for tooltip
 * content, a popup that pairs an anchor with tooltip content through TooltipBoxes.tooltipBox, and
 * a factory for remembered tooltip state. Each of the three composables opens a restart group and
 * folds per-parameter change results into an int of dirty bits. It lets the composer skip the body
 * when nothing changed, and it ends by registering a restart lambda that holds the resolved
 * arguments so recomposition can replay the call. Remembered values and groups are matched by
 * position, so reordering those calls breaks reuse of stored state.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.ProgressIndicatorDefaults;
import androidx.compose.material3.TooltipDefaults;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import kotlin.jvm.functions.Function0;

public final class TooltipComponents {

   /**
    * Start and end padding of 8, top and bottom padding of 4, in PaddingValuesImpl's start, top,
    * end, bottom order.
    */
   public static final PaddingValuesImpl TOOLTIP_PADDING = new PaddingValuesImpl(8.0F, 4.0F, 8.0F, 4.0F);
   public static final float TOOLTIP_CORNER_RADIUS = 16.0F;

   public static final void drawTooltipIcon(StyledContent2 styledContent, Modifier modifier, float elevation, TimelineFactory paddingValues, NavEntryArgs colors, float contentAlignment, ComposableContentLambda content, Composer composer, int fillMaxWidth, int defaults) {
      Composer restartComposer = composer.startRestartGroup(236290785);
      int dirty;
      if ((fillMaxWidth & 6) == 0) {
         // Change results go into dirty as 4 or 2 for styledContent and 32 or 16 for modifier; bit
         // 8 of fillMaxWidth selects changedInstance over changed for styledContent, and bit 1 of
         // defaults marks modifier as defaulted.
         dirty = fillMaxWidth | (((fillMaxWidth & 8) == 0 ? restartComposer.changed(styledContent) : restartComposer.changedInstance(styledContent)) ? 4 : 2);
      } else {
         dirty = fillMaxWidth;
      }

      int modifierDefault = defaults & 1;
      Modifier resolvedModifier;
      if (modifierDefault != 0) {
         dirty |= 0x30;
         resolvedModifier = modifier;
      } else if ((fillMaxWidth & 0x30) == 0) {
         resolvedModifier = modifier;
         dirty |= restartComposer.changed(modifier) ? 32 : 16;
      } else {
         resolvedModifier = modifier;
      }

      // The other slots are ORed in as constants; paddingValues and colors are compared only when
      // the caller left their bits clear.
      int dirtyWithDefaults = dirty | 0x36d80;
      if ((fillMaxWidth & 0x180000) == 0) {
         dirtyWithDefaults |= restartComposer.changed(paddingValues) ? 1048576 : 524288;
      }

      int dirtyAll = ((fillMaxWidth & 0xc00000) == 0 ? dirtyWithDefaults | (restartComposer.changed(colors) ? 8388608 : 4194304) : dirtyWithDefaults) | 0x36000000;
      if (restartComposer.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
         restartComposer.startDefaults();
         // Bit 1 of fillMaxWidth with valid defaults means the defaults block is skipped.
         // Otherwise modifier falls back to the companion only when it is defaulted, while
         // elevation and contentAlignment are always replaced by TooltipDefaults.ICON_MAX_WIDTH
         // and ElevationDefaults.TOOLTIP_ELEVATION.
         if ((fillMaxWidth & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
         } else {
            resolvedModifier = modifierDefault != 0 ? Modifier.Modifier.Companion : resolvedModifier;
            elevation = TooltipDefaults.ICON_MAX_WIDTH;
            contentAlignment = ElevationDefaults.TOOLTIP_ELEVATION;
         }

         restartComposer.endDefaults();
         restartComposer.startReplaceGroup(-111306598);
         restartComposer.endReplaceGroup();
         Modifier sizedModifier = PaddingModifier.sizeIn(resolvedModifier, 40.0F, 24.0F, elevation, 0.0F, 8);
         long containerColor = colors.containerColor;
         // The surface's content is a composable lambda that captures colors and content through
         // CardLayoutContent, while the surface itself gets colors.containerColor.
         ComposableContentLambda surfaceContent = ComposableLambdaKt.composableLambda(restartComposer, -1249811482, true, new CardLayoutContent(colors, content));
         // The surface's change bits come from dirtyAll shifted right by 12, keeping only the bits
         // under 0xe000 and 0x70000, plus the fixed 0xc00000.
         int shifted = dirtyAll >> 12;
         ProgressIndicatorDefaults.surface(sizedModifier, paddingValues, containerColor, 0L, 0.0F, contentAlignment, null, surfaceContent, restartComposer, 0xc00000 | 0xe000 & shifted | shifted & 0x70000, 72);
      } else {
         restartComposer.skipToGroupEnd();
      }

      ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
      if (restartScope != null) {
         // The restart lambda captures the resolved modifier, elevation and contentAlignment, so a
         // replay after the defaults block ran passes the substituted values.
         restartScope.updateScope(new ItemModel(styledContent, resolvedModifier, elevation, paddingValues, colors, contentAlignment, content, fillMaxWidth, defaults));
      }

   }

   /**
    * There is no defaults int here; apart from styledContent and content, every slot's bits are
    * ORed in as constants without asking the composer.
    */
   public static final void drawTooltipContent(StyledContent2 styledContent, Modifier modifier, float elevation, TimelineFactory tonalElevation, long colors, long contentColor, ComposableContentLambda content, Composer composer, int fillMaxWidth) {
      Composer restartComposer = composer.startRestartGroup(-343758958);
      int dirty;
      if ((fillMaxWidth & 6) == 0) {
         dirty = (((fillMaxWidth & 8) == 0 ? restartComposer.changed(styledContent) : restartComposer.changedInstance(styledContent)) ? 4 : 2) | fillMaxWidth;
      } else {
         dirty = fillMaxWidth;
      }

      int dirtyWithDefaults = dirty | 0xdb0;
      if ((fillMaxWidth & 0x6000) == 0) {
         dirtyWithDefaults = dirty | 0x2db0;
      }

      if ((0x30000 & fillMaxWidth) == 0) {
         dirtyWithDefaults |= 0x10000;
      }

      int dirtyAll = 0x6c00000 | ((0x180000 & fillMaxWidth) == 0 ? dirtyWithDefaults | 0x80000 : dirtyWithDefaults);
      if ((0x30000000 & fillMaxWidth) == 0) {
         dirtyAll |= restartComposer.changedInstance(content) ? 536870912 : 268435456;
      }

      Modifier resolvedModifier;
      TimelineFactory resolvedShape;
      if (restartComposer.shouldExecute((0x12492493 & dirtyAll) != 306783378, dirtyAll & 1)) {
         restartComposer.startDefaults();
         int maskedDirty;
         // Whenever this block runs, modifier, elevation, shape, colors and contentColor are all
         // replaced: elevation by TooltipDefaults.CONTENT_MAX_WIDTH, and the shape and both colors
         // by values resolved from TooltipTokens through the composer.
         if ((fillMaxWidth & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            // Both branches clear the bits under 0x3fe000 before they are shifted right by 9 and
            // forwarded to surface.
            maskedDirty = dirtyAll & ~0x3fe000;
            resolvedModifier = modifier;
            resolvedShape = tonalElevation;
         } else {
            elevation = TooltipDefaults.CONTENT_MAX_WIDTH;
            resolvedShape = ShapeResolver.resolve(TooltipTokens.CONTAINER_SHAPE, restartComposer);
            colors = ColorConversions.resolveColor(TooltipTokens.CONTENT_COLOR, restartComposer);
            contentColor = ColorConversions.resolveColor(TooltipTokens.CONTAINER_COLOR, restartComposer);
            maskedDirty = dirtyAll & ~0x3fe000;
            resolvedModifier = Modifier.Modifier.Companion;
         }

         restartComposer.endDefaults();
         restartComposer.startReplaceGroup(-1719831991);
         restartComposer.endReplaceGroup();
         // The inner lambda captures elevation, colors and content through IconButtonContent2;
         // surface gets resolvedModifier, resolvedShape and contentColor.
         ComposableContentLambda surfaceContent = ComposableLambdaKt.composableLambda(restartComposer, -1573998995, true, new IconButtonContent2(elevation, colors, content));
         int shifted = maskedDirty >> 9;
         ProgressIndicatorDefaults.surface(resolvedModifier, resolvedShape, contentColor, 0L, 0.0F, 0.0F, null, surfaceContent, restartComposer, 0xe000 & shifted | 0xc00000 | shifted & 0x70000, 72);
      } else {
         restartComposer.skipToGroupEnd();
         resolvedModifier = modifier;
         resolvedShape = tonalElevation;
      }

      ScopeUpdateScope restartScope = restartComposer.endRestartGroup();
      if (restartScope != null) {
         restartScope.updateScope(new TooltipContentRestart(styledContent, resolvedModifier, elevation, resolvedShape, colors, contentColor, content, fillMaxWidth));
      }

   }

   /**
    * Change bits cover state, content, oldState, child, composeScope and anchorContent. Bit 8 of
    * defaultFlags defaults child to the Modifier companion, bit 0x40 defaults composeScope to
    * true, and bit 0x200 of changedFlags selects changedInstance for oldState.
    */
   public static final void tooltipPopup(DensityScopeHolder state, ComposableContentLambda content, ComposeScope oldState, Modifier child, boolean composeScope, ComposableContentLambda anchorContent, Composer changed, int changedFlags, int defaultFlags) {
      Composer updateScope = changed.startRestartGroup(-293753984);
      int dirty;
      if ((changedFlags & 6) == 0) {
         dirty = (updateScope.changed(state) ? 4 : 2) | changedFlags;
      } else {
         dirty = changedFlags;
      }

      if ((changedFlags & 0x30) == 0) {
         dirty |= updateScope.changedInstance(content) ? 32 : 16;
      }

      if ((changedFlags & 0x180) == 0) {
         dirty |= ((changedFlags & 0x200) == 0 ? updateScope.changed(oldState) : updateScope.changedInstance(oldState)) ? 256 : 128;
      }

      int modifierDefault = defaultFlags & 8;
      if (modifierDefault != 0) {
         dirty |= 0xc00;
      } else if ((changedFlags & 0xc00) == 0) {
         dirty |= updateScope.changed(child) ? 2048 : 1024;
      }

      int dirtyWithDefaults = 0x36000 | dirty;
      int flagDefault = defaultFlags & 0x40;
      if (flagDefault != 0) {
         dirtyWithDefaults = 0x1b6000 | dirty;
      } else if ((0x180000 & changedFlags) == 0) {
         dirtyWithDefaults |= updateScope.changed(composeScope) ? 1048576 : 524288;
      }

      int dirtyAll = dirtyWithDefaults | 0xc00000;
      if ((0x6000000 & changedFlags) == 0) {
         dirtyAll |= updateScope.changedInstance(anchorContent) ? 67108864 : 33554432;
      }

      boolean resolvedFlag = true;
      Modifier resolvedModifier;
      if (updateScope.shouldExecute((0x2492493 & dirtyAll) != 38347922, dirtyAll & 1)) {
         if (modifierDefault != 0) {
            resolvedModifier = Modifier.Modifier.Companion;
         } else {
            resolvedModifier = child;
         }

         if (flagDefault == 0) {
            resolvedFlag = composeScope;
         }

         // The transition follows oldState.transitionState and is captured, together with content
         // and the tooltip scope, in the lambda passed as tooltipBox's second argument.
         Transition transition = Transitions.updateTransition(oldState.transitionState, "tooltip transition", updateScope, 48);
         Object rememberedState = updateScope.rememberedValue();
         Object empty = Composer.Companion.getEmpty();
         // Created once per slot: a MutableState starting at null with structural equality, which
         // the popup content lambda also receives.
         if (rememberedState == empty) {
            rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            updateScope.updateRememberedValue(rememberedState);
         }

         MutableState popupState = (MutableState) rememberedState;
         Object rememberedScope = updateScope.rememberedValue();
         // The TooltipScopeImpl occupies the second remembered slot and must stay after the
         // MutableState, because remembered values are read back in call order.
         if (rememberedScope == empty) {
            Function0 stateGetter = () -> popupState.getValue();
            rememberedScope = new TooltipScopeImpl();
            updateScope.updateRememberedValue(rememberedScope);
         }

         TooltipScopeImpl tooltipScope = (TooltipScopeImpl) rememberedScope;
         ComposableContentLambda popupContent = ComposableLambdaKt.composableLambda(updateScope, -23901870, true, new TooltipPopupContent(popupState, anchorContent));
         TooltipBoxes.tooltipBox(state, ComposableLambdaKt.composableLambda(updateScope, -527401546, true, new ComposableContentLambda6(transition, content, tooltipScope)), oldState, resolvedModifier, resolvedFlag, popupContent, updateScope,
                 dirtyAll & 0xe | 0x6000030 | dirtyAll & 0x380 | dirtyAll & 0x1c00 | 0xe000 & dirtyAll | 0x70000 & dirtyAll | 0x380000 & dirtyAll
                 | dirtyAll & 0x1c00000);
      } else {
         updateScope.skipToGroupEnd();
         resolvedModifier = child;
         resolvedFlag = composeScope;
      }

      ScopeUpdateScope restartScope = updateScope.endRestartGroup();
      if (restartScope != null) {
         // The restart lambda gets the original changedFlags and defaultFlags along with the
         // resolved modifier and flag.
         restartScope.updateScope(new TooltipContentLambda2(state, content, oldState, resolvedModifier, resolvedFlag, anchorContent, changedFlags, defaultFlags));
      }

   }

   /**
    * initialTransitionState supplies the change bits tested below, and durationMillis is the
    * Composer used for remembering; defaultValue is false when bit 2 of defaultFlags is set and
    * true otherwise.
    */
   public static final ComposeScope rememberTooltipState(int initialTransitionState, int defaultFlags, Composer durationMillis) {
      boolean changedResult = true;
      boolean defaultValue;
      if ((defaultFlags & 2) != 0) {
         defaultValue = false;
      } else {
         defaultValue = true;
      }

      SharedMutator mutator = MutatorDefaults.SHARED;
      // True when (initialTransitionState & 0x30) equals 32, or when (initialTransitionState &
      // 0x70) XOR 0x30 exceeds 32 and the composer reports defaultValue changed. Example: 0 gives
      // 0x30, which is 48, so changed(defaultValue) decides; 0x20 gives 16, skips that call, and
      // is still true through the second test.
      boolean flagChanged = ((initialTransitionState & 0x70 ^ 0x30) <= 32 || !durationMillis.changed(defaultValue)) && (initialTransitionState & 0x30) != 32 ? false : changedResult;
      // The non-short-circuit | makes changed(mutator) run on every call, keeping the composer's
      // comparisons in a fixed order.
      boolean invalid = durationMillis.changed(mutator) | flagChanged;
      Object remembered = durationMillis.rememberedValue();
      // A new ComposeScope with defaultValue and MutatorDefaults.SHARED replaces the remembered
      // one on first composition or when either input changed.
      if (invalid || remembered == Composer.Companion.getEmpty()) {
         remembered = new ComposeScope(defaultValue, mutator);
         durationMillis.updateRememberedValue(remembered);
      }

      return (ComposeScope)remembered;
   }
}
