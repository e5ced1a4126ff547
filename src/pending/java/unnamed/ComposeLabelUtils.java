/*
 * Three composables that draw labels. drawLabeledIcon emits one clickable row holding an optional
 * icon followed by text. drawLabeledIconFromContext resolves a TextResource against the current
 * Context and forwards to drawLabeledIcon. drawShadowedText draws the same text twice, a shifted
 * translucent copy first. Each opens a restart group, packs per-parameter change state into dirty
 * bitmasks to decide whether it may skip, and fills omitted parameters from composition locals or
 * remembered values. On exit it registers a lambda that calls it again when its scope recomposes.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import android.content.Context;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;

public final class ComposeLabelUtils {
   /**
    * Change state comes three bits per slot, with slot i at bits 3i+1 to 3i+3. Slots 0 to 8 are
    * text through showIndication, slot 9 is the null one below, and modifier and onClick are slots
    * 0 and 1 of changed1. A slot of 2 means unchanged, 4 changed and 6 static, and a zero slot
    * makes this method compare the argument itself. Each set bit of defaults marks an omitted
    * parameter by slot, for example 0x40 for iconSpacing and 0x400 for modifier.
    */
   public static final void drawLabeledIcon(String text, TextStyle2 textStyle, Integer icon, Integer iconDescription, long iconTint, long textColor, float iconSpacing, float iconSize, boolean showIndication, Modifier modifier, Function0 onClick, Composer composer, int changed, int changed1, int defaults) {
      Composer current = composer.startRestartGroup(1035105724);
      int dirty;
      // Mask 6 covers slot 0's comparison bits; if the caller left them empty, text is compared
      // here and 4 or 2 is recorded.
      if ((changed & 6) == 0) {
         dirty = (current.changed(text) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         // An omitted style is not compared and reads as unchanged, because its real value is
         // computed later in the defaults block.
         dirty |= (defaults & 2) == 0 && current.changed(textStyle) ? 32 : 16;
      }

      if ((changed & 0x180) == 0) {
         dirty |= current.changed(icon) ? 256 : 128;
      }

      int descriptionDefault = defaults & 8;
      Integer resolvedDescription;
      if (descriptionDefault != 0) {
         // An omitted description gets both bits, 0xc00, which counts as unchanged in the skip
         // test.
         dirty |= 0xc00;
         resolvedDescription = iconDescription;
      } else if ((changed & 0xc00) == 0) {
         resolvedDescription = iconDescription;
         dirty |= current.changed(iconDescription) ? 2048 : 1024;
      } else {
         resolvedDescription = iconDescription;
      }

      if ((changed & 0x6000) == 0) {
         dirty |= current.changed(iconTint) ? 16384 : 8192;
      }

      if ((0x30000 & changed) == 0) {
         dirty |= (defaults & 0x20) == 0 && current.changed(textColor) ? 131072 : 65536;
      }

      if ((0x180000 & changed) == 0) {
         int flag;
         if ((defaults & 0x40) == 0 && current.changed(iconSpacing)) {
            flag = 1048576;
         } else {
            flag = 524288;
         }

         dirty |= flag;
      }

      if ((changed & 0xc00000) == 0) {
         int flag;
         if ((defaults & 0x80) == 0 && current.changed(iconSize)) {
            flag = 8388608;
         } else {
            flag = 4194304;
         }

         dirty |= flag;
      }

      int indicationDefault = defaults & 0x100;
      if (indicationDefault != 0) {
         dirty |= 0x6000000;
      } else if ((changed & 0x6000000) == 0) {
         dirty |= current.changed(showIndication) ? 67108864 : 33554432;
      }

      // parameter slot 9 is always passed as null
      if ((defaults & 0x200) != 0) {
         dirty |= 0x30000000;
      } else if ((changed & 0x30000000) == 0) {
         dirty |= current.changedInstance(null) ? 536870912 : 268435456;
      }

      int modifierDefault = defaults & 0x400;
      int dirty1;
      if (modifierDefault != 0) {
         // Slot 10, modifier, is the first slot of changed1, so its bits start again at 6.
         dirty1 = changed1 | 6;
      } else if ((changed1 & 6) == 0) {
         dirty1 = changed1 | (current.changed(modifier) ? 4 : 2);
      } else {
         dirty1 = changed1;
      }

      int onClickDefault = defaults & 0x800;
      if (onClickDefault != 0) {
         dirty1 |= 0x30;
      } else if ((changed1 & 0x30) == 0) {
         dirty1 |= current.changedInstance(onClick) ? 32 : 16;
      }

      Modifier resolvedModifier;
      TextStyle2 resolvedStyle;
      Function0 resolvedOnClick;
      // Mask 0x12492493 keeps bit 0 and the unchanged bit of slots 0 to 9. The body runs unless
      // all of them read unchanged (0x12492492) and both changed1 slots do too (0x12). Bit 0 of
      // dirty goes to shouldExecute as well.
      if (current.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x13) != 18, dirty & 1)) {
         current.startDefaults();
         Object empty = Composer.Companion.getEmpty();
         Modifier.Companion companion = Modifier.Companion;
         // When forced by a recomposition (changed bit 0) while earlier defaults are still valid,
         // the arguments already hold the values resolved last time through the restart lambda.
         // Only the defaulted slots are cleared, so their unchanged marks are not passed on.
         if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
            current.skipToGroupEnd();
            if ((defaults & 2) != 0) {
               dirty &= ~0x70;
            }

            if ((defaults & 0x20) != 0) {
               dirty &= ~0x70000;
            }

            if ((defaults & 0x40) != 0) {
               dirty &= ~0x380000;
            }

            if ((defaults & 0x80) != 0) {
               dirty &= 0xfe3fffff;
            }

            resolvedStyle = textStyle;
            resolvedOnClick = onClick;
            resolvedModifier = modifier;
         } else {
            if ((defaults & 2) != 0) {
               resolvedStyle = ((AppTypography) current.consume(LocalTypography.local)).labelLarge;
               dirty &= ~0x70;
            } else {
               resolvedStyle = textStyle;
            }

            if (descriptionDefault != 0) {
               resolvedDescription = null;
            }

            if ((defaults & 0x20) != 0) {
               textColor = ((AppColors) current.consume(AppColorsProvider.LocalAppColors)).textColor;
               dirty &= ~0x70000;
            }

            if ((defaults & 0x40) != 0) {
               // Omitted spacing and size come from spacing tokens 4 and 16, looked up through the
               // composer.
               iconSpacing = SpacingTokens.getSpacing(current, 4);
               dirty &= ~0x380000;
            }

            if ((defaults & 0x80) != 0) {
               iconSize = SpacingTokens.getSpacing(current, 16);
               dirty &= 0xfe3fffff;
            }

            showIndication = indicationDefault != 0 ? true : showIndication;
            if (modifierDefault != 0) {
               resolvedModifier = SizeModifiers.wrapContent(companion, null, 3);
            } else {
               resolvedModifier = modifier;
            }

            if (onClickDefault != 0) {
               // The default click handler is created once and remembered, so recompositions reuse
               // the same FactoryThunk and onClick keeps its identity.
               Object remembered = current.rememberedValue();
               if (remembered == empty) {
                  remembered = new FactoryThunk(1);
                  current.updateRememberedValue(remembered);
               }

               resolvedOnClick = (Function0) remembered;
            } else {
               resolvedOnClick = onClick;
            }
         }

         current.endDefaults();
         // The gesture object lives in remembered snapshot state created on first composition, so
         // clickable receives the same instance on every recomposition.
         Object state = current.rememberedValue();
         if (state == empty) {
            state = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(new GestureCallbackFactory(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            current.updateRememberedValue(state);
         }

         GestureCallback gestureCallback = (GestureCallback) ((StateHolder) state).getValue();
         IndicationSpec indication;
         if (!showIndication) {
            // Each branch has its own replace-group key, so toggling showIndication keeps the two
            // paths' slots apart; the indication local is read only when it is used.
            current.startReplaceGroup(-1029711327);
            current.endReplaceGroup();
            indication = null;
         } else {
            current.startReplaceGroup(-1695783645);
            indication = (IndicationSpec) current.consume(IndicationLocals.LocalIndication);
            current.endReplaceGroup();
         }

         // clickable comes first in the chain, and the caller's modifier is appended after it.
         Modifier clickableModifier = ClickableModifiers.clickable(companion, gestureCallback, indication, false, null, resolvedOnClick, 28).then(resolvedModifier);
         LayoutPolicy measurePolicy = RowLayouts.rowMeasurePolicy(androidx.compose.foundation.layout.Arrangement.INSTANCE.getStart(), Alignment.Companion.getCenterVertically(), current, 54);
         long keyHash = current.getCompoundKeyHash();
         // Folds the 64-bit compound key hash into an int by XORing its high half into its low
         // half.
         int hash = (int) (keyHash ^ keyHash >>> 32);
         CompositionLocalMap localMap = current.getCurrentCompositionLocalMap();
         Modifier materialized = androidx.compose.ui.ComposedModifierKt.materializeModifier(current, clickableModifier);
         kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
         if (current.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         current.startReusableNode();
         // A new layout node is created while inserting; otherwise the node already at this
         // position is reused and updated by the setters below.
         if (current.getInserting()) {
            current.createNode(factory);
         } else {
            current.useNode();
         }

         ComposerSetters.set(current, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(current, localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposerSetters.set(current, hash, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposerSetters.reconcile(current, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(current, materialized, ComposeUiNode.Companion.getSetModifier());
         if (icon == null) {
            current.startReplaceGroup(-134028760);
            current.endReplaceGroup();
         } else {
            current.startReplaceGroup(-134028759);
            int iconRes = icon;
            // Shifting dirty right by 3 moves every slot down one place. The icon's slot 0x380
            // lands in the callee's 0x70, and iconTint's slot 0xe000 lands in 0x1c00, the tint
            // slot of BitmapImage.
            int shifted = dirty >> 3;
            PainterRef painter = IconLoader.loadIcon(iconRes, shifted & 0x70 | 6, current);
            String description;
            if (resolvedDescription == null) {
               current.startReplaceGroup(430909780);
               current.endReplaceGroup();
               description = null;
            } else {
               current.startReplaceGroup(430909781);
               description = StringResolver.resolve(current, resolvedDescription.intValue());
               current.endReplaceGroup();
            }

            ImageComposable.BitmapImage(painter, description, PaddingModifier.size(companion, iconSize), iconTint, current, shifted & 0x1c00, 0);
            current.endReplaceGroup();
         }

         // The first padding value is iconSpacing only when an icon was given, otherwise 0. The
         // flags pass text's slot (dirty & 0xe), textColor's slot 0x70000 shifted right 9 to 0x380
         // (drawText's color slot), and textStyle's slot 0x70 shifted left 18 to 0x1c00000 in the
         // second word.
         TextComposable.drawText(text, ModifiersKt.padFourSidesDefault(companion, icon != null ? iconSpacing : 0.0F, 0.0F, 0.0F, 0.0F, 14), textColor, null, 0L, null, null, null, 0L,
               null, null, 0L, 2, false, 1, 0, null, resolvedStyle, current, dirty & 0xe | dirty >> 9 & 0x380,
               0x1c00000 & dirty << 18 | 0x6180, 110584);
         current.startReplaceGroup(-133451075);
         current.endReplaceGroup();
         current.endNode();
      } else {
         // Nothing changed, so the previous output is kept and the caller's arguments are recorded
         // for the restart lambda.
         current.skipToGroupEnd();
         resolvedStyle = textStyle;
         resolvedModifier = modifier;
         resolvedOnClick = onClick;
      }

      ScopeUpdateScope endScope = current.endRestartGroup();
      // The lambda captures the resolved values with the original changed and defaults, so a later
      // recomposition re-enters with the same inputs.
      if (endScope != null) {
         endScope.updateScope(new DrawLabeledIconLambda(text, resolvedStyle, icon, resolvedDescription, iconTint, textColor, iconSpacing, iconSize, showIndication, resolvedModifier, resolvedOnClick, changed, changed1, defaults));
      }
   }

   /**
    * Uses the same three-bit slots in changed, one per parameter from textResource to onClick, and
    * the same one-bit defaults, for example 0x10 for iconTint and 0x20 for textColor.
    */
   public static final void drawLabeledIconFromContext(TextResource textResource, TextStyle2 textStyle, Integer icon, Integer iconDescription, long iconTint, long textColor, Modifier modifier, Function0 onClick, Composer composer, int changed, int defaults) {
      Composer current = composer.startRestartGroup(-1855951806);
      int dirty;
      if ((changed & 6) == 0) {
         // Bit 0x8 of slot 0 selects an identity comparison with changedInstance; otherwise the
         // TextResource is compared with changed.
         dirty = (((changed & 8) == 0 ? current.changed(textResource) : current.changedInstance(textResource)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 0x30) == 0) {
         dirty |= 0x10;
      }

      if ((changed & 0x180) == 0) {
         dirty |= current.changed(icon) ? 256 : 128;
      }

      int descriptionDefault = defaults & 8;
      Integer resolvedDescription;
      if (descriptionDefault != 0) {
         dirty |= 0xc00;
         resolvedDescription = iconDescription;
      } else if ((changed & 0xc00) == 0) {
         resolvedDescription = iconDescription;
         dirty |= current.changed(iconDescription) ? 2048 : 1024;
      } else {
         resolvedDescription = iconDescription;
      }

      if ((changed & 0x6000) == 0) {
         int flag;
         if ((defaults & 0x10) == 0 && current.changed(iconTint)) {
            flag = 16384;
         } else {
            flag = 8192;
         }

         dirty |= flag;
      }

      if ((0x30000 & changed) == 0) {
         int flag;
         if ((defaults & 0x20) == 0 && current.changed(textColor)) {
            flag = 131072;
         } else {
            flag = 65536;
         }

         dirty |= flag;
      }

      int dirtyWithDefaults = 0xd80000 | dirty;
      int onClickDefault = defaults & 0x100;
      Function0 resolvedOnClick;
      if (onClickDefault != 0) {
         dirtyWithDefaults = 0x6d80000 | dirty;
         resolvedOnClick = onClick;
      } else if ((0x6000000 & changed) == 0) {
         resolvedOnClick = onClick;
         dirtyWithDefaults |= current.changedInstance(onClick) ? 67108864 : 33554432;
      } else {
         resolvedOnClick = onClick;
      }

      TextStyle2 resolvedStyle;
      Modifier resolvedModifier;
      // Mask 0x2492493 keeps bit 0 and the unchanged bit of slots 0 to 8, and the body is skipped
      // only when all of them read unchanged (0x2492492).
      if (current.shouldExecute((0x2492493 & dirtyWithDefaults) != 38347922, dirtyWithDefaults & 1)) {
         current.startDefaults();
         int resolvedDirty;
         // A forced recomposition with valid defaults keeps the arguments as they are and only
         // clears the defaulted slots.
         if ((changed & 1) != 0 && !current.getDefaultsInvalid()) {
            current.skipToGroupEnd();
            resolvedDirty = dirtyWithDefaults & ~0x70;
            if ((defaults & 0x10) != 0) {
               resolvedDirty = dirtyWithDefaults & ~0xe070;
            }

            if ((defaults & 0x20) != 0) {
               resolvedDirty &= ~0x70000;
            }

            resolvedStyle = textStyle;
            resolvedModifier = modifier;
         } else {
            resolvedStyle = ((AppTypography) current.consume(LocalTypography.local)).labelLarge;
            resolvedDirty = dirtyWithDefaults & ~0x70;
            if (descriptionDefault != 0) {
               resolvedDescription = null;
            }

            if ((defaults & 0x10) != 0) {
               // An omitted tint takes the icon color from the app colors local, and an omitted
               // text color takes its text color.
               iconTint = ((AppColors) current.consume(AppColorsProvider.LocalAppColors)).iconColor;
               resolvedDirty = dirtyWithDefaults & ~0xe070;
            }

            if ((defaults & 0x20) != 0) {
               textColor = ((AppColors) current.consume(AppColorsProvider.LocalAppColors)).textColor;
               resolvedDirty &= ~0x70000;
            }

            resolvedModifier = SizeModifiers.wrapContent(Modifier.Companion, null, 3);
            if (onClickDefault != 0) {
               Object remembered = current.rememberedValue();
               if (remembered == Composer.Companion.getEmpty()) {
                  remembered = new ConstantThunk(2);
                  current.updateRememberedValue(remembered);
               }

               resolvedOnClick = (Function0) remembered;
            } else {
               resolvedOnClick = onClick;
            }
         }

         current.endDefaults();
         // defaults 448 sets bits 0x40, 0x80 and 0x100, so on a fresh defaults pass
         // drawLabeledIcon replaces the 0.0F, 0.0F and false given here with its own spacing, size
         // and showIndication defaults. Mask 0x7fff0 drops slot 0 because the String passed is
         // resolved here, while slots 1 to 5 are handed over in place.
         drawLabeledIcon(textResource.resolve((Context) current.consume(AndroidLocals.LocalContext)), resolvedStyle, icon, resolvedDescription, iconTint, textColor, 0.0F, 0.0F, false, resolvedModifier, resolvedOnClick, current,
               0x7fff0 & resolvedDirty | resolvedDirty << 9 & 0x70000000, resolvedDirty >> 21 & 0x7e, 448);
      } else {
         current.skipToGroupEnd();
         resolvedStyle = textStyle;
         resolvedOnClick = onClick;
         resolvedModifier = modifier;
      }

      ScopeUpdateScope endScope = current.endRestartGroup();
      if (endScope != null) {
         endScope.updateScope(new DrawLabeledIconFromContextLambda(textResource, resolvedStyle, icon, resolvedDescription, iconTint, textColor, resolvedModifier, resolvedOnClick, changed, defaults));
      }
   }

   public static final void drawShadowedText(String text, Modifier modifier, long color, TextStyle2 textStyle, Composer composer, int changed) {
      Composer current = composer.startRestartGroup(1965865593);
      // Only text (slot 0) and textStyle (slot 3) are compared here. Because 0x493 tests the
      // unchanged bit of slots 0 to 3 against 0x492, modifier and color count as unchanged only
      // when the caller's bits already say so.
      int dirty = changed | (current.changed(text) ? 4 : 2) | (current.changed(textStyle) ? 2048 : 1024);
      if (current.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
         long shadowColor = Color2.shadowColor;
         // The shadow copy uses the caller's modifier shifted by 1 on both axes, drawn at 0.75
         // alpha and padded by 2 on every side.
         Modifier shadowModifier = ModifiersKt.padAll(AlphaModifiers.alpha(OffsetModifiers.offset(modifier, 1.0F, 1.0F), 0.75F), 2.0F);
         // textStyle's slot 0x1c00 shifted left 12 becomes 0x1c00000, drawText's style slot in its
         // second word.
         int styleBits = dirty << 12 & 0x1c00000;
         // The shadow pass is emitted before the main text. It forwards text's slot and marks the
         // color slot static with 0x180, because the shadow color is a fixed field.
         TextComposable.drawText(text, shadowModifier, shadowColor, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, current,
               dirty & 0xe | 0x180, styleBits, 131064);
         // The main pass forwards the caller's slots 0 to 2, text, modifier and color, through
         // mask 0x3fe.
         TextComposable.drawText(text, modifier, color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, current,
               dirty & 0x3fe, styleBits, 131064);
      } else {
         current.skipToGroupEnd();
      }

      ScopeUpdateScope endScope = current.endRestartGroup();
      if (endScope != null) {
         endScope.updateScope(new DrawShadowedTextLambda(text, modifier, color, textStyle, changed));
      }
   }
}
