/*
 * Renders a string as Compose text and, on API level 24 and above, styles each code point on its
 * own. A code point for which any of sixteen range tests passes is appended under emojiSpan, built
 * with FontStyle2(0), and every other code point goes under textSpan, which carries the caller's
 * fontStyle. Below API 24 the whole string goes under textSpan. Parameters flagged in the defaults
 * mask are filled from the theme or from fixed values, the color falls back from the argument to
 * the style to the content color, and the built text goes to TextComposable.Text with the merged
 * style.
 */
package unnamed;

import android.os.Build;

import j$.util.stream.IntStream;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.collections.AbstractList;
import kotlin.collections.ArraysKt___ArraysJvmKt$asList$3;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.IntRange;

public final class EmojiTextKt {
    public static final void EmojiText(String text, ModifierChain modifier, long color, long fontSize, FontStyle2 fontStyle, IntWrapper fontWeight, long letterSpacing, int textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, TextStyle2 style, androidx.compose.runtime.Composer composer, int changed, int changed1, int defaults) {
        // getClass throws NullPointerException for null text before the restart group opens.
        text.getClass();
        androidx.compose.runtime.Composer restartComposer = composer.startRestartGroup(-305900959);
        int dirty;
        // A slot that the caller already set in changed is copied as it is; otherwise
        // changed(text) picks 4 when the text changed or 2 when it did not.
        if ((changed & 6) == 0) {
            dirty = (restartComposer.changed(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Each defaults bit marks an omitted argument, and an omitted argument sets both bits of
        // its slot (here 0x30) instead of being compared.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= restartComposer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // Color and textAlign are still compared when defaulted, but a defaulted value always
            // records the unchanged bit (128 here).
            dirty |= (defaults & 4) == 0 && restartComposer.changed(color) ? 256 : 128;
        }
        int fontSizeDefault = defaults & 8;
        if (fontSizeDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= restartComposer.changed(fontSize) ? 2048 : 1024;
        }
        int fontStyleDefault = defaults & 0x10;
        if (fontStyleDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= restartComposer.changed(fontStyle) ? 16384 : 8192;
        }
        int fontWeightDefault = defaults & 0x20;
        if (fontWeightDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= restartComposer.changed(fontWeight) ? 131072 : 65536;
        }
        // Sets both bits for slots 6 to 8 in one step, so the parameters in those slots are never
        // compared.
        dirty |= 0x6d80000;
        if ((changed & 0x30000000) == 0) {
            dirty |= (defaults & 0x200) == 0 && restartComposer.changed(textAlign) ? 536870912 : 268435456;
        }
        // ORing 6 into dirty1 fills its slot 0 without a check, the same way 0x36000 fills slots 4
        // and 5 below.
        int dirty1 = changed1 | 6;
        int overflowDefault = defaults & 0x800;
        if (overflowDefault != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= restartComposer.changed(overflow) ? 32 : 16;
        }
        int softWrapDefault = defaults & 0x1000;
        if (softWrapDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= restartComposer.changed(softWrap) ? 256 : 128;
        }
        int maxLinesDefault = defaults & 0x2000;
        if (maxLinesDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= restartComposer.changed(maxLines) ? 2048 : 1024;
        }
        dirty1 |= 0x36000 | ((defaults & 0x10000) == 0 && restartComposer.changed(style) ? 1048576 : 524288);
        ModifierChain currentModifier;
        Function1 currentOnTextLayout;
        TextStyle2 currentStyle;
        // The masks keep bit 0 and the unchanged bit of each slot, with ten slots in dirty and
        // seven in dirty1. The body is skipped only when every slot reads unchanged and bit 0 of
        // dirty is clear.
        if (restartComposer.shouldExecute((dirty & 0x12492493) != 306783378 || (dirty1 & 0x92493) != 599186, dirty & 1)) {
            restartComposer.startDefaults();
            // Bit 0 set in changed, with defaults still valid, means a restart whose defaults were
            // already resolved, so the defaults group is skipped and the arguments are used as
            // they came.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    // Clearing slot 2 (mask 0x380) drops the recorded color state when color was
                    // defaulted, and 0x8fffffff does the same for textAlign in slot 9.
                    dirty &= ~0x380;
                }
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                }
                currentModifier = modifier;
                currentOnTextLayout = onTextLayout;
                currentStyle = style;
                if ((defaults & 0x10000) != 0) {
                    // Clearing 0x380000 empties slot 6 of dirty1, which records style.
                    dirty1 &= ~0x380000;
                }
            } else {
                // This path resolves defaults. letterSpacing, lineHeight, minLines and
                // onTextLayout are replaced here whatever the caller passed: lineHeight takes the
                // unspecified letterSpacing, and minLines becomes 1.
                currentModifier = modifierDefault != 0 ? ModifierChain.Root.INSTANCE : modifier;
                if ((defaults & 4) != 0) {
                    // An omitted color comes from the theme's textPrimary.
                    color = ((AppColors) restartComposer.consume(AppTheme.LocalAppColors)).textPrimary;
                    dirty &= ~0x380;
                }
                if (fontSizeDefault != 0) {
                    fontSize = TextUnits.UNSPECIFIED;
                }
                if (fontStyleDefault != 0) {
                    fontStyle = null;
                }
                if (fontWeightDefault != 0) {
                    fontWeight = null;
                }
                letterSpacing = TextUnits.UNSPECIFIED;
                if ((defaults & 0x200) != 0) {
                    dirty &= 0x8fffffff;
                    textAlign = 5;
                }
                if (overflowDefault != 0) {
                    overflow = 1;
                }
                if (softWrapDefault != 0) {
                    softWrap = true;
                }
                if (maxLinesDefault != 0) {
                    // An omitted maxLines becomes Integer.MAX_VALUE.
                    maxLines = Integer.MAX_VALUE;
                }
                // The IgnoreLayoutResult instance is remembered, so every recomposition passes the
                // same callback object.
                Object layoutCallback = restartComposer.rememberedValue();
                if (layoutCallback == androidx.compose.runtime.Composer.Companion.getEmpty()) {
                    layoutCallback = new IgnoreLayoutResult();
                    restartComposer.updateRememberedValue(layoutCallback);
                }
                currentOnTextLayout = (Function1) layoutCallback;
                if ((defaults & 0x10000) != 0) {
                    // An omitted style comes from the LocalTextStyle composition local.
                    currentStyle = (TextStyle2) restartComposer.consume(TextComposable.LocalTextStyle);
                    dirty1 &= ~0x380000;
                } else {
                    currentStyle = style;
                }
                minLines = 1;
                lineHeight = letterSpacing;
            }
            restartComposer.endDefaults();
            restartComposer.startReplaceGroup(-1913021948);
            // 16 is the unspecified color value
            long textColor;
            // The fallback runs in its own replace group only when color is unspecified. For
            // example, with color 16 and a style color of 16, the value from LocalContentColor is
            // used.
            if (color != 16L) {
                textColor = color;
            } else {
                restartComposer.startReplaceGroup(-1913020931);
                textColor = currentStyle.color();
                if (textColor == 16L) {
                    textColor = ((Color2) restartComposer.consume(ContentColors.LocalContentColor)).value;
                }
                restartComposer.endReplaceGroup();
            }
            restartComposer.endReplaceGroup();
            // The local settings are merged over currentStyle, so any value the caller passed
            // takes precedence over the matching style value.
            TextStyle2 mergedStyle = currentStyle.merge(new TextStyle2(textColor, fontSize, fontWeight, null, null, letterSpacing, null, textAlign, lineHeight, 16609112));
            // textSpan sets only fontStyle, which is the caller's value or null when it was
            // defaulted.
            TextSpanStyle textSpan = new TextSpanStyle(0L, 0L, null, fontStyle, null, null, null, 0L, null, null, null, 0L, null, null, 65527);
            // emojiSpan sets a fresh FontStyle2(0) in place of the caller's fontStyle.
            TextSpanStyle emojiSpan = new TextSpanStyle(0L, 0L, null, new FontStyle2(0), null, null, null, 0L, null, null, null, 0L, null, null, 65527);
            ResultPair.Builder builder = new ResultPair.Builder((Object) null);
            // The per-character path runs only on API level 24 and above, and older devices get
            // the whole string under textSpan.
            if (Build.VERSION.SDK_INT >= 24) {
                IntStream codePoints = HealthConnectUtil.codePointStream(text);
                codePoints.getClass();
                int[] codePointArray = codePoints.toArray();
                codePointArray.getClass();
                AbstractList<Integer> codePointList = new ArraysKt___ArraysJvmKt$asList$3(codePointArray);
                // The initial capacity equals the number of code points, since the list is a
                // collection.
                ArrayList characters = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(codePointList, 10));
                for (Number codePoint : codePointList) {
                    // Character.toChars yields one char for code points below 65536 and a
                    // surrogate pair above that. For example, 128512 becomes a two-char string.
                    char[] chars = Character.toChars(codePoint.intValue());
                    chars.getClass();
                    characters.add(new String(chars));
                }
                // Characters starting in a common emoji block get the plain emoji span
                for (String character : (ArrayList<String>) characters) {
                    character.getClass();
                    IntStream characterPoints = HealthConnectUtil.codePointStream(character);
                    characterPoints.getClass();
                    int[] characterArray = characterPoints.toArray();
                    characterArray.getClass();
                    // Each string holds exactly one code point, so the first element of the stream
                    // is the whole character, and first never meets an empty list.
                    int firstCodePoint = ((Number) CollectionUtils.first(new ArraysKt___ArraysJvmKt$asList$3(characterArray))).intValue();
                    // IntRange bounds are inclusive at both ends. For example, 9728 and 9983 both
                    // fall within miscSymbols.
                    IntRange emoticons = new IntRange(128512, 128591, 1);
                    IntRange miscPictographs = new IntRange(127744, 128511, 1);
                    IntRange enclosedIdeographic = new IntRange(127488, 127743, 1);
                    IntRange enclosedAlphanumeric = new IntRange(127232, 127487, 1);
                    IntRange playingCards = new IntRange(127136, 127231, 1);
                    IntRange dominoTiles = new IntRange(127024, 127135, 1);
                    IntRange ornamentalDingbats = new IntRange(128592, 128639, 1);
                    IntRange transportSymbols = new IntRange(128640, 128767, 1);
                    IntRange alchemicalSymbols = new IntRange(128768, 128895, 1);
                    IntRange geometricShapes = new IntRange(128896, 129023, 1);
                    IntRange supplementalArrows = new IntRange(129024, 129279, 1);
                    IntRange supplementalSymbols = new IntRange(129280, 129535, 1);
                    IntRange chessSymbols = new IntRange(129536, 129647, 1);
                    IntRange extendedSymbols = new IntRange(129648, 129791, 1);
                    IntRange legacyComputing = new IntRange(129792, 130047, 1);
                    IntRange miscSymbols = new IntRange(9728, 9983, 1);
                    // The character goes under textSpan only when all sixteen e tests return
                    // false, and a single true result sends it to emojiSpan.
                    if (!ornamentalDingbats.e(firstCodePoint) && !emoticons.e(firstCodePoint) && !miscPictographs.e(firstCodePoint) && !enclosedIdeographic.e(firstCodePoint)
                            && !enclosedAlphanumeric.e(firstCodePoint) && !playingCards.e(firstCodePoint) && !dominoTiles.e(firstCodePoint) && !transportSymbols.e(firstCodePoint)
                            && !alchemicalSymbols.e(firstCodePoint) && !geometricShapes.e(firstCodePoint) && !supplementalArrows.e(firstCodePoint)
                            && !supplementalSymbols.e(firstCodePoint) && !chessSymbols.e(firstCodePoint) && !extendedSymbols.e(firstCodePoint)
                            && !legacyComputing.e(firstCodePoint) && !miscSymbols.e(firstCodePoint)) {
                        // pushStyle returns the index that pop needs, and pop runs in finally, so
                        // the style stack is unwound even when append throws.
                        int index = builder.pushStyle(textSpan);
                        try {
                            builder.append(character);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.pop(index);
                        }
                    } else {
                        int index = builder.pushStyle(emojiSpan);
                        try {
                            builder.append(character);
                            Unit unit = Unit.INSTANCE;
                        } finally {
                            builder.pop(index);
                        }
                    }
                }
            } else {
                int index = builder.pushStyle(textSpan);
                try {
                    builder.append(text);
                    Unit unit = Unit.INSTANCE;
                } finally {
                    builder.pop(index);
                }
            }
            // dirty & 0x70 passes only the modifier slot. dirty1 << 3 shifts every dirty1 slot up
            // by one position before the mask is applied and 0xc00000 is ORed in.
            TextComposable.Text(builder.build(), currentModifier, 0L, 0L, 0L, null, 0L, overflow, softWrap, maxLines, minLines, null, currentOnTextLayout, mergedStyle, restartComposer, dirty & 0x70, dirty1 << 3 & 0x7ff80 | 0xc00000, 69628);
        } else {
            // On the skip path the arguments are kept as passed, so the restart lambda receives
            // the caller's values.
            restartComposer.skipToGroupEnd();
            currentModifier = modifier;
            currentOnTextLayout = onTextLayout;
            currentStyle = style;
        }
        androidx.compose.runtime.ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The lambda captures the resolved locals, such as color and fontSize after
            // defaulting, together with the original changed, changed1 and defaults flags.
            scope.updateScope(new EmojiAwareTextBlock(text, currentModifier, color, fontSize, fontStyle, fontWeight, letterSpacing, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, currentOnTextLayout, currentStyle, changed, changed1, defaults));
        }
    }
}
