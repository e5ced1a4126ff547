/*
 * Three composables render a country. CountryClickableItem draws a bordered, clickable segment
 * whose content is a CountryItemContent lambda, while CountryLabel and CountryFlagAndCode each
 * emit one layout node holding a flag and a text. Each follows the same order: open a restart
 * group, fold per-parameter change checks into a dirty bit set, run the body or skip to the group
 * end, then give the scope an update lambda holding its arguments. The flag is the country image
 * when there is one, and otherwise CountryFlag.ShowFlag driven by the country code; a null code
 * leaves the node without children.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.node.ComposeUiNode;
import com.jalrilia.common.Country;
import com.jalrilia.common.Lang;

import java.util.Locale;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.CompositionLocalMap;

public final class CountryComposables {
   public static final void CountryClickableItem(Modifier modifier, Country country, boolean selected, boolean expanded, Function0 onClick, Composer composer, int changed) {
      // getClass() on a null modifier or onClick throws NullPointerException before the restart
      // group is opened.
      modifier.getClass();
      onClick.getClass();
      // Every path below reaches endRestartGroup, which closes this group.
      Composer restartComposer = composer.startRestartGroup(-1321680850);
      int dirty;
      // Each parameter owns three bits of changed. When the caller left a slot at zero, the
      // composer is asked, and the slot gets the changed value (4 for modifier) or the unchanged
      // value (2).
      if ((changed & 6) == 0) {
         dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      if ((changed & 48) == 0) {
         // Bit 64 of the country slot switches the check from changed, which compares by equality,
         // to changedInstance, which compares by identity.
         dirty |= ((changed & 64) == 0 ? restartComposer.changed(country) : restartComposer.changedInstance(country)) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= restartComposer.changed(selected) ? 256 : 128;
      }

      if ((changed & 3072) == 0) {
         dirty |= restartComposer.changed(expanded) ? 2048 : 1024;
      }

      if ((changed & 24576) == 0) {
         dirty |= restartComposer.changedInstance(onClick) ? 16384 : 8192;
      }

      // The unchanged values of the five slots are 2, 16, 128, 1024 and 8192, which sum to 9362,
      // so the first argument is false only when all five are set. If selected alone changed, its
      // slot holds 256 instead of 128, the masked sum drops to 9234 and the body runs.
      if (restartComposer.shouldExecute((dirty & 9362) != 9362, dirty & 1)) {
         StateFactory colorsLocal = AppColorsProvider.LocalAppColors;
         // The border color is read through the LocalAppColors composition local and used at width
         // 2 together with an 8-radius rounded shape.
         Bounds border = BorderUtils.bordersFor(((Spacing)restartComposer.consume(colorsLocal)).borderColor, 2.0F);
         CornerRadii shape = DpConverter.roundedCornerShape(8.0F);
         Modifier bordered = ShadowBuilder.buildModifier(modifier, border.width, border.color, shape);
         // a new ClickWrapper is made only when the onClick slot reads 16384 or the stored value
         // is Composer.Companion.getEmpty(); otherwise the stored handler is passed on.
         boolean onClickChanged = (dirty & 57344) == 16384;
         Object clickHandler = restartComposer.rememberedValue();
         if (onClickChanged || clickHandler == Composer.Companion.getEmpty()) {
            clickHandler = new ClickWrapper(1, onClick);
            restartComposer.updateRememberedValue(clickHandler);
         }

         // The clickable wraps the bordered modifier with the remembered handler. Segment colors
         // take contentColor from the same local, and rememberComposableLambda keeps one lambda
         // object under key -562314592, fed with the CountryItemContent built from country,
         // selected and expanded.
         SegmentControlKt.drawSegment(ClickableModifiers.clickable(bordered, false, null, null, (Function0)clickHandler, 15), null,
               SegmentColorDefaults.colors(24576, 14, ((Spacing)restartComposer.consume(colorsLocal)).contentColor, 0L, restartComposer), null, null,
               androidx.compose.runtime.internal.ComposableLambdaKt.rememberComposableLambda(-562314592, true, new CountryItemContent(country, selected, expanded), restartComposer, 54), restartComposer, 196608, 26);
      } else {
         // When nothing changed, the children already in place are kept and their slots are
         // skipped.
         restartComposer.skipToGroupEnd();
      }

      // endRestartGroup may return null, and then no update lambda is registered. Otherwise
      // CountryItemUpdate receives the caller's original changed, not dirty.
      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new CountryItemUpdate(modifier, country, selected, expanded, onClick, changed));
      }
   }

   // defaultMask marks the parameters that take their default values
   public static final void CountryLabel(Country country, TextStyle2 style, long color, Lang lang, CountryDisplay display, Composer composer, int changed, int defaultMask) {
      // currentLang, currentStyle and currentDisplay start as the arguments and are replaced only
      // on the path that computes defaults.
      Lang currentLang = lang;
      country.getClass();
      Composer restartComposer = composer.startRestartGroup(-2079913680);
      int dirty;
      if ((changed & 6) == 0) {
         // In this function bit 8 selects identity comparison for country.
         dirty = (((changed & 8) == 0 ? restartComposer.changed(country) : restartComposer.changedInstance(country)) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }

      TextStyle2 currentStyle = style;
      if ((changed & 48) == 0) {
         // A defaulted style or color is not compared: the slot gets its unchanged value, 16 or
         // 128, because the real value is resolved later from composition locals.
         dirty |= (defaultMask & 2) == 0 && restartComposer.changed(style) ? 32 : 16;
      }

      if ((changed & 384) == 0) {
         dirty |= (defaultMask & 4) == 0 && restartComposer.changed(color) ? 256 : 128;
      }

      int langDefault = defaultMask & 8;
      if (langDefault != 0) {
         // A defaulted lang sets both bits of its slot (3072). Since the skip test keeps 1024, the
         // group can still skip with defaultMask 8 and lang never read.
         dirty |= 3072;
      } else if ((changed & 3072) == 0) {
         dirty |= ((changed & 4096) == 0 ? restartComposer.changed(lang) : restartComposer.changedInstance(lang)) ? 2048 : 1024;
      }

      int displayDefault = defaultMask & 16;
      if (displayDefault != 0) {
         dirty |= 24576;
      } else if ((changed & 24576) == 0) {
         // display is compared by ordinal, with -1 standing for null, so a change from null to any
         // constant or between constants marks the slot changed.
         dirty |= restartComposer.changed(display == null ? -1 : display.ordinal()) ? 16384 : 8192;
      }

      CountryDisplay currentDisplay;
      // 9363 adds bit 1 to the five unchanged bits, so the result differs from 9362 whenever bit 1
      // is set or any slot lacks its unchanged bit. For example, dirty masked to 9363 runs the
      // body.
      if (restartComposer.shouldExecute((dirty & 9363) != 9362, dirty & 1)) {
         restartComposer.startDefaults();
         // When bit 1 of changed is set and the composer reports defaults as still valid, the
         // default computations are skipped and the incoming style, color, lang and display are
         // used as they are.
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            if ((defaultMask & 2) != 0) {
               // Clearing the style slot (112 = 16 + 32 + 64) for a defaulted style means no
               // status is shifted into drawText's flags below; 896 does the same for color.
               dirty &= ~112;
            }

            if ((defaultMask & 4) != 0) {
               dirty &= ~896;
            }

            currentDisplay = display;
         } else {
            if ((defaultMask & 2) != 0) {
               // The default style is labelLarge from the typography local, and the default color
               // is labelColor from the app colors local.
               currentStyle = ((Typography) restartComposer.consume(LocalTypography.local)).labelLarge;
               dirty &= ~112;
            }

            if ((defaultMask & 4) != 0) {
               color = ((Spacing)restartComposer.consume(AppColorsProvider.LocalAppColors)).labelColor;
               dirty &= ~896;
            }

            // A defaulted lang becomes null, which makes the label fall back to the country name,
            // and a defaulted display becomes FULL.
            if (langDefault != 0) {
               currentLang = null;
            }

            if (displayDefault != 0) {
               currentDisplay = CountryDisplay.FULL;
            } else {
               currentDisplay = display;
            }
         }

         restartComposer.endDefaults();
         // The tracker is read after endDefaults and is captured by the flag callback remembered
         // below.
         AnalyticsTracker2 tracker = (AnalyticsTracker2)restartComposer.consume(AnalyticsLocals.LocalTracker);
         Modifier.Companion companion = Modifier.Companion.b;
         Modifier rowModifier = PaddingModifier.fillMaxSize(companion, null, 3);
         // The measure policy is remembered with Center arrangement and centre alignment, so it is
         // rebuilt only when those inputs change.
         ColumnLayoutResult measurePolicy = ComposeStyleCache.rememberStyle(ArrangementSpec.Center, Alignment.Companion.getCenter(), restartComposer, 54);
         long keyHash = restartComposer.getCompoundKeyHash();
         // Folds the 64-bit compound key hash to 32 bits by XOR of its halves: a hash of
         // 0x00000001_00000002 gives 2 ^ 1 = 3.
         int compositeKey = (int)(keyHash ^ keyHash >>> 32);
         CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierPaddingUtils.withLocalDensity(rowModifier, restartComposer);
         ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
         // Without an applier no node can be emitted, so this path ends in a throw.
         if (restartComposer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         restartComposer.startReusableNode();
         // While inserting, a new UI node is built from the ComposeUiNode constructor; on
         // recomposition the existing node is reused.
         if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
         } else {
            restartComposer.useNode();
         }

         // The measure policy, composition locals, compound key, reconcile check and modifier are
         // written to the node in this order before any child is emitted.
         ComposerSetters.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(restartComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposerSetters.set(restartComposer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
         String code = country.getCode();
         // A null code opens only an empty replace group. The distinct keys of the two branches
         // keep their slot contents apart when the code switches between null and non-null.
         if (code == null) {
            restartComposer.startReplaceGroup(-1140209065);
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(-1140209064);
            Unit flagShown;
            // A non-null image is drawn directly at size 16 with the description "Flag " plus the
            // name, and flagShown records this. Otherwise flagShown stays null and the code-based
            // flag is used.
            if (country.getImage() == null) {
               restartComposer.startReplaceGroup(1651135602);
               restartComposer.endReplaceGroup();
               flagShown = null;
            } else {
               restartComposer.startReplaceGroup(1651135603);
               ImageComposable.Image(DrawableLoader.loadImage(country.getImage(), restartComposer, 0), HealthConnectUtils2.concatStrings("Flag ", country.getName()), PaddingModifier.size(companion, 16.0F), null, null, 0.0F, null, restartComposer, 384, 120);
               restartComposer.endReplaceGroup();
               flagShown = Unit.INSTANCE;
            }

            if (flagShown == null) {
               restartComposer.startReplaceGroup(1651399444);
               String description = HealthConnectUtils2.concatStrings("Flag ", country.getName());
               boolean trackerChanged = restartComposer.changedInstance(tracker);
               Object callback = restartComposer.rememberedValue();
               // The FlagImageCallback is rebuilt only when the tracker instance changes or
               // nothing is stored yet, so ShowFlag otherwise keeps getting the same callback
               // object.
               if (trackerChanged || callback == Composer.Companion.getEmpty()) {
                  callback = new FlagImageCallback(tracker, 0);
                  restartComposer.updateRememberedValue(callback);
               }

               Function1 onFlagResult = (Function1)callback;
               CountryFlag.INSTANCE.ShowFlag(null, 0.0F, code, description, onFlagResult, restartComposer, 196608, 3);
               restartComposer.endReplaceGroup();
            } else {
               restartComposer.startReplaceGroup(330356841);
               restartComposer.endReplaceGroup();
            }

            // FLAG_ONLY suppresses the text; every other display value draws it.
            if (currentDisplay != CountryDisplay.FLAG_ONLY) {
               restartComposer.startReplaceGroup(1651759323);
               String label;
               // The label is the lang's name when both lang and that name are non-null, and
               // otherwise the country name; with lang null it is the country name.
               if (currentLang == null || (label = currentLang.getName()) == null) {
                  label = country.getName();
               }

               // Color's slot passes unchanged as dirty & 896, while style's slot (16..64) is
               // shifted left by 18 into 29360128. For example, a style slot of 32 becomes 8388608
               // in the second flags argument.
               TextComposable.drawText(label, ModifiersKt.padFourSidesDefault(companion, 6.0F, 0.0F, 0.0F, 0.0F, 14), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentStyle, restartComposer, dirty & 896 | 48, dirty << 18 & 29360128, 131064);
               restartComposer.endReplaceGroup();
            } else {
               restartComposer.startReplaceGroup(1651985592);
               restartComposer.endReplaceGroup();
            }

            restartComposer.endReplaceGroup();
         }

         // endNode closes the node opened by startReusableNode on both the null-code and
         // non-null-code branches.
         restartComposer.endNode();
      } else {
         restartComposer.skipToGroupEnd();
         currentDisplay = display;
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The update lambda stores the resolved style, color, lang and display together with the
         // original changed and defaultMask.
         scope.updateScope(new CountryLabelUpdate(country, currentStyle, color, currentLang, currentDisplay, changed, defaultMask));
      }
   }

   public static final void CountryFlagAndCode(Country country, TextStyle2 style, long color, Composer composer, int changed) {
      Composer restartComposer = composer.startRestartGroup(-1853054837);
      // Only country is compared. 3472 = 16 + 384 + 3072 fixes the style, color and next slots as
      // unchanged, so the style and color arguments never decide whether the body runs.
      int dirty = changed | (restartComposer.changedInstance(country) ? 4 : 2) | 3472;
      TextStyle2 currentStyle;
      // With those fixed bits, the first argument is false exactly when country's slot has 2 and
      // bit 1 is clear; a changed country puts 4 there and the body runs.
      if (restartComposer.shouldExecute((dirty & 1171) != 1170, dirty & 1)) {
         restartComposer.startDefaults();
         if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
            restartComposer.skipToGroupEnd();
            currentStyle = style;
         } else {
            // Outside the skip-defaults case, the passed style and color are replaced by
            // headlineSmall and Color2.Default, whatever the caller gave.
            currentStyle = ((Typography) restartComposer.consume(LocalTypography.local)).headlineSmall;
            color = Color2.Default;
         }

         restartComposer.endDefaults();
         AnalyticsTracker2 tracker = (AnalyticsTracker2)restartComposer.consume(AnalyticsLocals.LocalTracker);
         Modifier.Companion companion = Modifier.Companion.b;
         // flagShown is set only when the country image is drawn, and it selects between that
         // image and the code-based flag below.
         Unit flagShown = null;
         // The box modifier chains fillMaxSize, a cardBackground background with a 12-radius
         // rounded shape, and padSymmetric with 8 and 4.
         Modifier boxModifier = ModifiersKt.padSymmetric(Backgrounds.background(PaddingModifier.fillMaxSize(companion, null, 3), Color2.cardBackground, DpConverter.roundedCornerShape(12.0F)), 8.0F, 4.0F);
         ColumnLayoutResult measurePolicy = ComposeStyleCache.rememberStyle(ArrangementSpec.Center, Alignment.Companion.getCenter(), restartComposer, 54);
         long keyHash = restartComposer.getCompoundKeyHash();
         int compositeKey = (int)(keyHash ^ keyHash >>> 32);
         CompositionLocalMap locals = restartComposer.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierPaddingUtils.withLocalDensity(boxModifier, restartComposer);
         ComposeUiNode.Companion.getClass();
         kotlin.jvm.functions.Function0 factory = ComposeUiNode.Companion.getConstructor();
         if (restartComposer.getApplier() == null) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
            throw null;
         }

         restartComposer.startReusableNode();
         if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
         } else {
            restartComposer.useNode();
         }

         ComposerSetters.set(restartComposer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
         ComposerSetters.set(restartComposer, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
         ComposerSetters.set(restartComposer, compositeKey, ComposeUiNode.Companion.getSetCompositeKeyHash());
         ComposerSetters.reconcile(restartComposer, DeactivatedNodeCheck.INSTANCE);
         ComposerSetters.set(restartComposer, materialized, ComposeUiNode.Companion.getSetModifier());
         String code = country.getCode();
         if (code == null) {
            restartComposer.startReplaceGroup(342368771);
            restartComposer.endReplaceGroup();
         } else {
            restartComposer.startReplaceGroup(342368772);
            if (country.getImage() == null) {
               restartComposer.startReplaceGroup(120630955);
               restartComposer.endReplaceGroup();
            } else {
               restartComposer.startReplaceGroup(120630956);
               ImageComposable.Image(DrawableLoader.loadImage(country.getImage(), restartComposer, 0), HealthConnectUtils2.concatStrings("Flag ", country.getName()), PaddingModifier.size(companion, 16.0F), null, null, 0.0F, null, restartComposer, 384, 120);
               restartComposer.endReplaceGroup();
               flagShown = Unit.INSTANCE;
            }

            if (flagShown == null) {
               restartComposer.startReplaceGroup(120896440);
               Modifier flagModifier = PaddingModifier.size(companion, 24.0F);
               String description = HealthConnectUtils2.concatStrings("Flag ", country.getName());
               boolean trackerChanged = restartComposer.changedInstance(tracker);
               Object callback = restartComposer.rememberedValue();
               if (trackerChanged || callback == Composer.Companion.getEmpty()) {
                  // This follows the same remembering rule as CountryLabel, but with a
                  // SwitchFunction12 callback and a flag modifier of size 24.
                  callback = new SwitchFunction12(tracker, 0);
                  restartComposer.updateRememberedValue(callback);
               }

               Function1 onFlagResult = (Function1)callback;
               CountryFlag.INSTANCE.ShowFlag(flagModifier, 0.0F, code, description, onFlagResult, restartComposer, 196614, 2);
               restartComposer.endReplaceGroup();
            } else {
               restartComposer.startReplaceGroup(973722437);
               restartComposer.endReplaceGroup();
            }

            // Locale.ROOT makes the upper-casing independent of the device locale, so "india"
            // becomes "INDIA" even where a Turkish default locale would produce a dotted capital
            // I.
            String label = country.getName().toUpperCase(Locale.ROOT);
            label.getClass();
            // Unlike CountryLabel, the flags are the constants 432 and 0, so none of this call's
            // dirty bits reach drawText.
            TextComposable.drawText(label, ModifiersKt.padFourSidesDefault(companion, 6.0F, 0.0F, 0.0F, 0.0F, 14), color, null, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, currentStyle, restartComposer, 432, 0, 131064);
            restartComposer.endReplaceGroup();
         }

         restartComposer.endNode();
      } else {
         restartComposer.skipToGroupEnd();
         currentStyle = style;
      }

      ScopeUpdateScope scope = restartComposer.endRestartGroup();
      if (scope != null) {
         // The update lambda keeps the resolved style and the color, which may have been replaced.
         scope.updateScope(new CountryFlagAndCodeUpdate(country, currentStyle, color, changed));
      }
   }
}
