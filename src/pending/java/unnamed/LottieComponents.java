/*
 * Compose label, list and toggle widgets built on one pattern: open a restart group, build a flag
 * word recording each parameter's change state, ask shouldExecute whether to run the body, resolve
 * defaulted parameters inside a defaults group, draw, and register an update object built from the
 * resolved values. LabeledText and SimpleText both end in IconLabel, which puts text inside a
 * padded surface. ItemsList and ItemsRow lay out content with FlowLayout.flowRow. LottieSpinner is
 * a clickable surface showing a Lottie animation tinted by an on/off flag.
 */
package unnamed;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.airbnb.lottie.LottieProperty;
import com.airbnb.lottie.compose.LottieCompositionResult;
import com.airbnb.lottie.compose.LottieCompositionSpec;
import com.airbnb.lottie.compose.LottieDynamicProperties;
import com.airbnb.lottie.compose.LottieDynamicPropertiesKt;
import com.airbnb.lottie.compose.LottieDynamicProperty;
import com.airbnb.lottie.compose.RememberLottieCompositionKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.Modifier;

public final class LottieComponents {

    /**
     * i holds the caller's change flags in three-bit slots starting at bit 1, one slot per
     * parameter, and its bit 0 goes to shouldExecute and selects the defaults-skipping branch. i2
     * marks defaulted parameters: 1 modifier, 4 style, 8 maxLines, 16 text color, 32 background.
     * The text has no default.
     */
    public static final void LabeledText(Modifier modifier,
                                   String text,
                                   Typography2 labelTextStyle,
                                   Integer maxLines,
                                   long labelTextColor,
                                   long labelBackgroundColor, Composer composer, int i, int i2) {
        String str = text;
        Composer composerStartRestartGroup = composer.startRestartGroup(-1958163191);
        int i3;
        Modifier modifier2;
        // When the caller's flags say nothing about the modifier (bits 1 and 2 clear), the
        // composer is asked: 4 records changed and 2 unchanged. A defaulted modifier is recorded
        // as unchanged without asking.
        if ((i & 6) == 0) {
            int i4;
            if ((i2 & 1) == 0) {
                modifier2 = modifier;
                if (composerStartRestartGroup.changed(modifier)) {
                    i4 = 4;
                } else {
                    i4 = 2;
                }
            } else {
                modifier2 = modifier;
                i4 = 2;
            }
            i3 = i4 | i;
        } else {
            modifier2 = modifier;
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= composerStartRestartGroup.changed(text) ? 32 : 16;
        }
        Typography2 textStyle;
        if ((i & 384) == 0) {
            int i4;
            if ((i2 & 4) == 0) {
                textStyle = labelTextStyle;
                if (composerStartRestartGroup.changed(labelTextStyle)) {
                    i4 = 256;
                } else {
                    i4 = 128;
                }
            } else {
                textStyle = labelTextStyle;
                i4 = 128;
            }
            i3 |= i4;
        } else {
            textStyle = labelTextStyle;
        }
        int i5 = i2 & 8;
        Integer maxLines2;
        // A defaulted maxLines gets 3072, both low bits of its slot, without consulting the
        // composer.
        if (i5 != 0) {
            i3 |= 3072;
            maxLines2 = maxLines;
        } else if ((i & 3072) == 0) {
            maxLines2 = maxLines;
            i3 |= composerStartRestartGroup.changed(maxLines) ? 2048 : 1024;
        } else {
            maxLines2 = maxLines;
        }
        if ((i & 24576) == 0) {
            // Each color is compared only when it is not defaulted, and a defaulted color records
            // the unchanged value 8192 or 65536.
            i3 |= (i2 & 16) == 0 && composerStartRestartGroup.changed(labelTextColor) ? 16384 : 8192;
        }
        if ((196608 & i) == 0) {
            i3 |= (i2 & 32) == 0 && composerStartRestartGroup.changed(labelBackgroundColor) ? 131072 : 65536;
        }
        // The first argument is false only when bit 0 is clear and every slot has its unchanged
        // bit set. 74898 is 2+16+128+1024+8192+65536, the unchanged values recorded above.
        if (composerStartRestartGroup.shouldExecute((74899 & i3) != 74898, i3 & 1)) {
            composerStartRestartGroup.startDefaults();
            // When bit 0 is set and defaults are still valid, the defaults group is skipped and
            // the passed-in values are used as they are. The defaulted slots are still cleared:
            // for example, &= -15 clears bits 1 to 3 because -15 is ~14.
            if ((i & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((i2 & 1) != 0) {
                    i3 &= -15;
                }
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
                if ((i2 & 16) != 0) {
                    i3 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    i3 &= -458753;
                }
            } else {
                // On the first run or with invalid defaults, each defaulted value is taken from
                // theme locals or constants and its slot is cleared, so the caller's flags for a
                // replaced value are not forwarded.
                if ((i2 & 1) != 0) {
                    float spacing = SpacingTokens.getSpacing(composerStartRestartGroup, 8);
                    float spacing2 = SpacingTokens.getSpacing(composerStartRestartGroup, 2);
                    modifier2 = ModifiersKt.paddingSymmetric(Modifier.Companion, spacing, spacing2);
                    i3 &= -15;
                }
                if ((i2 & 4) != 0) {
                    textStyle = ((AppTypography) composerStartRestartGroup.consume(LocalTypography.local)).labelLarge;
                    i3 &= -897;
                }
                // maxLines defaults to null without clearing its slot, so the slot keeps the 3072
                // recorded above.
                if (i5 != 0) {
                    maxLines2 = null;
                }
                if ((i2 & 16) != 0) {
                    labelTextColor = ((Spacing) composerStartRestartGroup.consume(ThemeKeys.LocalAppColors)).tertiary;
                    i3 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    labelBackgroundColor = ColorScheme3.neutral;
                    i3 &= -458753;
                }
            }
            composerStartRestartGroup.endDefaults();
            // A null text becomes an empty string, because IconLabel null-checks its first
            // parameter.
            String safeText = text == null ? "" : str;
            IconShape cornerShape = (IconShape) DpConverter.labelShape;
            long secondaryColor = ((Spacing) composerStartRestartGroup.consume(ThemeKeys.LocalAppColors)).secondary;
            int shifted = i3 << 9;
            // The shifts realign the slots to IconLabel's parameter order. Modifier bits 1 to 3
            // shifted left 9 land in bits 10 to 12 (IconLabel's modifier), style bits 7 to 9 land
            // in 16 to 18 (typography), and text color bits 13 to 15 land in 22 to 24 (surface
            // color). The right shifts move maxLines into the num slot and the background into the
            // j slot. The text, shape and secondary color get no bits, so IconLabel compares them
            // itself. Default mask 0 means every argument is supplied.
            IconLabel(safeText, maxLines2, labelBackgroundColor, modifier2, cornerShape, textStyle, secondaryColor, labelTextColor, false, composerStartRestartGroup,
                    (i3 >> 6) & 112 | 100663296 | (i3 >> 9) & 896 | shifted & 7168 | 458752 & shifted | shifted & 29360128, 0);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The update captures the resolved modifier, style, maxLines and colors, but the
            // original text and flag words i and i2.
            scope.updateScope(new LabeledTextUpdate(modifier2, text, textStyle, maxLines2, labelTextColor, labelBackgroundColor, i, i2));
        }
    }

    public static final void SimpleText(String text, Composer composer, int i) {
        Composer composerStartRestartGroup = composer.startRestartGroup(-890666641);
        // Only the text is tracked: 4 if changed, 2 if not, OR'd with the caller's flags.
        int i2 = (composerStartRestartGroup.changed(text) ? 4 : 2) | i;
        if (composerStartRestartGroup.shouldExecute((i2 & 3) != 2, i2 & 1)) {
            // Default mask 254 covers bits 1 to 7, so IconLabel resolves every argument except the
            // text and the literal true. Bit 0 is not passed, so IconLabel takes its
            // defaults-computing branch and the null and zero placeholders here are replaced. (i2
            // & 14) forwards the text's slot.
            IconLabel(text, null, 0L, null, null, null, 0L, 0L, true, composerStartRestartGroup, (i2 & 14) | 100663296, 254);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SimpleTextUpdate(text, i));
        }
    }

    /**
     * i2 holds the caller's change flags, and i3 marks defaults: 1 modifier, 4 i, 8 j, 16
     * typography2. The list has no default.
     */
    public static final void ItemsList(Modifier modifier, ArrayList list, int i, long j, Typography2 typography2, Composer composer, int i2, int i3) {
        Composer composerStartRestartGroup = composer.startRestartGroup(2077893832);
        int i4;
        Modifier modifier2;
        if ((i2 & 6) == 0) {
            int i5;
            if ((i3 & 1) == 0) {
                modifier2 = modifier;
                if (composerStartRestartGroup.changed(modifier)) {
                    i5 = 4;
                } else {
                    i5 = 2;
                }
            } else {
                modifier2 = modifier;
                i5 = 2;
            }
            i4 = i5 | i2;
        } else {
            modifier2 = modifier;
            i4 = i2;
        }
        if ((i2 & 48) == 0) {
            // If the caller sets bit 64, the list is compared by identity with changedInstance;
            // otherwise it is compared by equality with changed.
            i4 |= ((i2 & 64) == 0 ? composerStartRestartGroup.changed(list) : composerStartRestartGroup.changedInstance(list)) ? 32 : 16;
        }
        int i7 = i3 & 4;
        if (i7 != 0) {
            i4 |= 384;
        } else if ((i2 & 384) == 0) {
            i4 |= composerStartRestartGroup.changed(i) ? 256 : 128;
        }
        if ((i2 & 3072) == 0) {
            int i6;
            if ((i3 & 8) == 0 && composerStartRestartGroup.changed(j)) {
                i6 = 2048;
            } else {
                i6 = 1024;
            }
            i4 |= i6;
        }
        Typography2 typography22;
        if ((i2 & 24576) == 0) {
            int i6;
            if ((i3 & 16) == 0) {
                typography22 = typography2;
                if (composerStartRestartGroup.changed(typography2)) {
                    i6 = 16384;
                } else {
                    i6 = 8192;
                }
            } else {
                typography22 = typography2;
                i6 = 8192;
            }
            i4 |= i6;
        } else {
            typography22 = typography2;
        }
        // The first argument is false only when bit 0 is clear and each of the five slots has its
        // unchanged bit set (2, 16, 128, 1024, 8192, which sum to 9362).
        if (composerStartRestartGroup.shouldExecute((i4 & 9363) != 9362, i4 & 1)) {
            composerStartRestartGroup.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            if ((i2 & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((i3 & 1) != 0) {
                    i4 &= -15;
                }
                if ((i3 & 8) != 0) {
                    i4 &= -7169;
                }
                if ((i3 & 16) != 0) {
                    i4 &= -57345;
                }
            } else {
                if ((i3 & 1) != 0) {
                    modifier2 = ModifiersKt.paddingSymmetric(companion, SpacingTokens.getSpacing(composerStartRestartGroup, 8), SpacingTokens.getSpacing(composerStartRestartGroup, 6));
                    i4 &= -15;
                }
                // A defaulted i becomes Integer.MAX_VALUE, and its slot keeps the 384 set above
                // instead of being cleared.
                if (i7 != 0) {
                    i = Integer.MAX_VALUE;
                }
                if ((i3 & 8) != 0) {
                    j = ((Spacing) composerStartRestartGroup.consume(ThemeKeys.LocalAppColors)).tertiary;
                    i4 &= -7169;
                }
                if ((i3 & 16) != 0) {
                    typography22 = ((AppTypography) composerStartRestartGroup.consume(LocalTypography.local)).labelLarge;
                    i4 &= -57345;
                }
            }
            composerStartRestartGroup.endDefaults();
            // The row itself fills the width, while modifier2, the list, the style and the color
            // go into RenderLambda3, the row's content. (i4 << 6) & 57344 moves i's slot from bits
            // 7 to 9 to bits 13 to 15, which is the fifth argument's slot under the
            // three-bits-per-argument layout used throughout this file.
            FlowLayout.flowRow(PaddingModifier.fillMaxWidth(companion, 1.0f), new ArrangementSpec.ArrangementSpacing(2.0f, true, new HorizontalRowSpec()), null, null, i, 1,
                    ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1004887683, true, new RenderLambda3(list, modifier2, typography22, j)), composerStartRestartGroup,
                    (i4 << 6) & 57344 | 1769526, 12);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The update captures the resolved modifier, i, color and style with the original i2
            // and i3.
            scope.updateScope(new ItemsListUpdate(modifier2, list, i, j, typography22, i2, i3));
        }
    }

    public static final void ItemsRow(List list, Modifier modifier, Composer composer, int i) {
        // Throws NullPointerException on a null list before any composition work.
        list.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-244923474);
        int i2 = (composerStartRestartGroup.changed(list) ? 4 : 2) | i;
        // Mask 19 covers bit 0 and bits 1 and 4. Only the list's slot is filled here, so the
        // modifier's unchanged bit 16 can only come from the caller's flags; if the caller leaves
        // it clear, the first argument is true.
        if (composerStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // Unlike in ItemsList, the caller's modifier goes on the row itself, and the list
            // reaches the row only through TagListContent.
            FlowLayout.flowRow(modifier, null, null, null, 10, 0, ComposableLambdaKt.composableLambda(composerStartRestartGroup, -2036073559, true, new TagListContent(list)), composerStartRestartGroup, 1597446, 46);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ListContentComposable2(list, modifier, i));
        }
    }

    /**
     * Default mask i2: 2 num, 4 j, 8 modifier, 16 iconShape, 32 typography2, 64 j2, 128 j3. str
     * and z have no default bit.
     */
    public static final void IconLabel(String str,
                                      Integer num,
                                      long j,
                                      Modifier modifier,
                                      IconShape iconShape,
                                      Typography2 typography2,
                                      long j2,
                                      long j3,
                                      boolean z, Composer composer, int i, int i2) {
        // str must be non-null, otherwise getClass throws NullPointerException. LabeledText
        // substitutes an empty string for null before calling.
        str.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(-1755733829);
        int i3;
        if ((i & 6) == 0) {
            i3 = (composerStartRestartGroup.changed(str) ? 4 : 2) | i;
        } else {
            i3 = i;
        }
        int numDefault = i2 & 2;
        Integer num2;
        if (numDefault != 0) {
            i3 |= 48;
            num2 = num;
        } else if ((i & 48) == 0) {
            num2 = num;
            i3 |= composerStartRestartGroup.changed(num) ? 32 : 16;
        } else {
            num2 = num;
        }
        if ((i & 384) == 0) {
            int i6;
            if ((i2 & 4) == 0 && composerStartRestartGroup.changed(j)) {
                i6 = 256;
            } else {
                i6 = 128;
            }
            i3 |= i6;
        }
        int i4 = i2 & 8;
        Modifier modifier2;
        if (i4 != 0) {
            i3 |= 3072;
            modifier2 = modifier;
        } else if ((i & 3072) == 0) {
            modifier2 = modifier;
            i3 |= composerStartRestartGroup.changed(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        IconShape iconShape2;
        if ((i & 24576) == 0) {
            int i6;
            if ((i2 & 16) == 0) {
                iconShape2 = iconShape;
                if (composerStartRestartGroup.changed(iconShape)) {
                    i6 = 16384;
                } else {
                    i6 = 8192;
                }
            } else {
                iconShape2 = iconShape;
                i6 = 8192;
            }
            i3 |= i6;
        } else {
            iconShape2 = iconShape;
        }
        Typography2 typography22;
        if ((196608 & i) == 0) {
            int i6;
            if ((i2 & 32) == 0) {
                typography22 = typography2;
                if (composerStartRestartGroup.changed(typography2)) {
                    i6 = 131072;
                } else {
                    i6 = 65536;
                }
            } else {
                typography22 = typography2;
                i6 = 65536;
            }
            i3 |= i6;
        } else {
            typography22 = typography2;
        }
        if ((1572864 & i) == 0) {
            int i6;
            if ((i2 & 64) == 0 && composerStartRestartGroup.changed(j2)) {
                i6 = 1048576;
            } else {
                i6 = 524288;
            }
            i3 |= i6;
        }
        if ((12582912 & i) == 0) {
            i3 |= (i2 & 128) == 0 && composerStartRestartGroup.changed(j3) ? 8388608 : 4194304;
        }
        // 4793490 is the sum of the unchanged bits of all eight tracked slots (2, 16, 128, 1024,
        // 8192, 65536, 524288, 4194304). The first argument is false only when each of these is
        // set and bit 0 is clear.
        if (composerStartRestartGroup.shouldExecute((4793491 & i3) != 4793490, i3 & 1)) {
            composerStartRestartGroup.startDefaults();
            Modifier.Companion companion = Modifier.Companion;
            if ((i & 1) != 0 && !composerStartRestartGroup.getDefaultsInvalid()) {
                composerStartRestartGroup.skipToGroupEnd();
                if ((i2 & 4) != 0) {
                    i3 &= -897;
                }
                if ((i2 & 16) != 0) {
                    i3 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    i3 &= -458753;
                }
                if ((i2 & 64) != 0) {
                    i3 &= -3670017;
                }
                if ((i2 & 128) != 0) {
                    i3 &= -29360129;
                }
            } else {
                // num and the modifier are resolved without clearing their slots, which already
                // hold 48 and 3072 when defaulted. The other defaults clear their slots as in
                // LabeledText.
                num2 = numDefault != 0 ? null : num2;
                if ((i2 & 4) != 0) {
                    j = ColorScheme3.neutral;
                    i3 &= -897;
                }
                modifier2 = i4 != 0 ? ModifiersKt.paddingSymmetric(PaddingModifier.sizeIn(companion, 24.0f, 36.0f), 10.0f, 4.0f) : modifier2;
                if ((i2 & 16) != 0) {
                    iconShape2 = RoundShapes.pill;
                    i3 &= -57345;
                }
                if ((i2 & 32) != 0) {
                    typography22 = ((AppTypography) composerStartRestartGroup.consume(LocalTypography.local)).labelLarge;
                    i3 &= -458753;
                }
                if ((i2 & 64) != 0) {
                    j2 = ColorScheme3.neutral;
                    i3 &= -3670017;
                }
                if ((i2 & 128) != 0) {
                    j3 = ColorScheme3.surface;
                    i3 &= -29360129;
                }
            }
            composerStartRestartGroup.endDefaults();
            // The outer surface gets paddingAll(4), shape iconShape2 and color j3. The content
            // lambda receives modifier2, num2, str, j2, typography22 and j. The shifts move
            // iconShape's slot (bits 13 to 15) to bits 4 to 6 and j3's slot (22 to 24) to bits 7
            // to 9, which are the slots of the surface's second and third arguments.
            Surfaces.surface(ModifiersKt.paddingAll(companion, 4.0f), iconShape2, j3, 0L, 0.0f, 0.0f, null,
                    ComposableLambdaKt.composableLambda(composerStartRestartGroup, 1728790870, true, new IconLabelContent(modifier2, num2, str, j2, typography22, j)), composerStartRestartGroup,
                    (i3 >> 9) & 112 | 12582918 | (i3 >> 15) & 896, 120);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            // The restart object gets the resolved values with the original i and i2.
            scope.updateScope(new ComposableInvoker13(str, num2, j, modifier2, iconShape2, typography22, j2, j3, z, i, i2));
        }
    }

    /**
     * z selects the active or inactive look and function0 is the click action. Only their two
     * slots are tracked, and z is always compared regardless of the caller's flags.
     */
    public static final void LottieSpinner(boolean z, Function0<Unit> function0, Composer composer, int i) {
        function0.getClass();
        Composer composerStartRestartGroup = composer.startRestartGroup(1263309532);
        int i2 = (composerStartRestartGroup.changed(z) ? 4 : 2) | i;
        if ((i & 48) == 0) {
            i2 |= composerStartRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        if (composerStartRestartGroup.shouldExecute((i2 & 19) != 18, i2 & 1)) {
            // The COLOR property on key path "**", Lottie's wildcard for every layer, tints the
            // animation with the active or inactive color, converted to an ARGB int.
            LottieDynamicProperties lottieDynamicProperties = LottieDynamicPropertiesKt.rememberLottieDynamicProperties(new LottieDynamicProperty[]{LottieDynamicPropertiesKt.rememberLottieDynamicProperty(LottieProperty.COLOR,
                    Integer.valueOf(z ? ColorInts.toArgb(ColorScheme3.active) : ColorInts.toArgb(ColorScheme3.inactive)), new String[]{"**"}, composerStartRestartGroup, 6)}, composerStartRestartGroup, 0);
            LottieCompositionResult lottieCompositionResultRememberLottieComposition = RememberLottieCompositionKt.rememberLottieComposition(LottieCompositionSpec.RawRes.box_impl(LottieCompositionSpec.RawRes.constructor_impl(R.raw.boss_fight)),
                    null, null, null, null, null, composerStartRestartGroup, 0, 62);
            // The remembered click wrapper is rebuilt only when function0's slot reads exactly 32
            // (changed) or nothing has been remembered yet. Otherwise the cached
            // DispatchingAction4 is reused across recompositions.
            boolean z2 = (i2 & 112) == 32;
            Object objRememberedValue = composerStartRestartGroup.rememberedValue();
            if (z2 || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = new DispatchingAction4(function0, 1);
                composerStartRestartGroup.updateRememberedValue(objRememberedValue);
            }
            Function0 function02 = (Function0) objRememberedValue;
            Modifier modifierC = ClickableModifiers.clickable(Modifier.Companion, false, null, null, function02, 15);
            Shape cornerShape = RoundShapes.pill;
            long j = Color2.surfaceColor;
            long j2;
            // Each branch opens its own replace group, so the branch that reads LocalAppColors and
            // the one that uses a constant keep separate group keys when z flips.
            if (z) {
                composerStartRestartGroup.startReplaceGroup(-1543412923);
                j2 = ((Spacing) composerStartRestartGroup.consume(ThemeKeys.LocalAppColors)).primary;
                composerStartRestartGroup.endReplaceGroup();
            } else {
                composerStartRestartGroup.startReplaceGroup(-1543342739);
                composerStartRestartGroup.endReplaceGroup();
                j2 = ColorScheme3.inactive;
            }
            // The surface takes the clickable modifier, the pill shape, the surface color and a
            // border in j2. SpinnerContent receives z, the dynamic properties and the composition
            // result.
            Surfaces.surface(modifierC, cornerShape, j, 0L, 0.0f, 0.0f, BorderStrokes.of(j2, 1.0f),
                    ComposableLambdaKt.composableLambda(composerStartRestartGroup, -1709443529, true, new SpinnerContent(z, lottieDynamicProperties, lottieCompositionResultRememberLottieComposition)),
                    composerStartRestartGroup, 12583296, 56);
        } else {
            composerStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerStartRestartGroup.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new SpinnerUpdate(i, 0, function0, z));
        }
    }
}
