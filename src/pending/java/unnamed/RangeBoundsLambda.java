/*
 * Builds a modifier that bounds a size by a range of text lines. It measures one sample line and
 * two sample lines in the resolved style, takes their difference as the size of each added line,
 * and converts the start and end line counts into a dp size range. Each intermediate value is
 * remembered and recomputed only when the style, layout direction, density, font resolver or
 * typeface changes.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.LayoutDirection;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function3;

public final class RangeBoundsLambda implements Function3 {
    /**
     * Line bounds: a start of 1 and an end of Integer.MAX_VALUE leave that side without a limit.
     */
    public final int $startInclusive;
    public final int $endExclusive;
    public final TextStyle2 $style;

    public RangeBoundsLambda(int i, int i2, TextStyle2 textStyle2) {
        this.$startInclusive = i;
        this.$endExclusive = i2;
        this.$style = textStyle2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Integer) obj3).getClass();
        composer.startReplaceGroup(408240218);
        int i = this.$startInclusive;
        int i2 = this.$endExclusive;
        RangeChecks.validate(i, i2);
        Modifier.Companion modifierCompanion = Modifier.Companion.INSTANCE;
        // With both sides open, no measurement is needed, but the replace group opened above must
        // still be closed before returning.
        if (i == 1 && i2 == Integer.MAX_VALUE) {
            composer.endReplaceGroup();
            return modifierCompanion;
        }
        DensityScope2 density = (DensityScope2) composer.consume(CompositionLocalKeys.LocalDensity);
        FontFamilies.Resolver resolver = (FontFamilies.Resolver) composer.consume(CompositionLocalKeys.LocalFontFamilyResolver);
        LayoutDirection layoutDirection = (LayoutDirection) composer.consume(CompositionLocalKeys.LocalLayoutDirection);
        TextStyle2 textStyle2 = this.$style;
        // Resolving the style depends only on the style and the layout direction, so only those
        // two invalidate this cached value.
        boolean zChanged = composer.changed(textStyle2) | composer.changed(layoutDirection.ordinal());
        Object objRememberedValue = composer.rememberedValue();
        Object empty = Composer.Companion.getEmpty();
        // Remembered values are read by position, so each rememberedValue call takes the next
        // slot. Reordering or conditionally skipping these blocks would pair caches with the wrong
        // values.
        if (zChanged || objRememberedValue == empty) {
            objRememberedValue = TextStyleExtensions.resolve(textStyle2, layoutDirection);
            composer.updateRememberedValue(objRememberedValue);
        }
        TextStyle2 textStyle22 = (TextStyle2) objRememberedValue;
        boolean zChanged2 = composer.changed(resolver) | composer.changed(textStyle22);
        Object objRememberedValue2 = composer.rememberedValue();
        if (zChanged2 || objRememberedValue2 == empty) {
            SpanStyle spanStyle = textStyle22.spanStyle;
            FontFamilies fontFamilies = spanStyle.fontFamilies;
            IntWrapper fontWeight = spanStyle.fontWeight;
            // Missing weight, style and synthesis get fixed fallbacks, so the resolver always
            // receives concrete values.
            if (fontWeight == null) {
                fontWeight = IntWrapper.Normal;
            }
            FontStyle2 fontStyle = spanStyle.fontStyle;
            int value = fontStyle != null ? fontStyle.value : 0;
            IntWrapperFactory fontSynthesis = spanStyle.fontSynthesis;
            int value2 = fontSynthesis != null ? fontSynthesis.value : 65535;
            objRememberedValue2 = resolver.resolve(fontFamilies, fontWeight, value, value2);
            composer.updateRememberedValue(objRememberedValue2);
        }
        ValueHolder valueHolder = (ValueHolder) objRememberedValue2;
        // Because the resolved typeface is included in the change keys, a different typeface value
        // forces both measurements to run again.
        Object typeface = valueHolder.getValue();
        boolean zChanged3 = composer.changed(density) | composer.changed(resolver) | composer.changed(textStyle2) | composer.changed(layoutDirection.ordinal());
        boolean zChanged4 = composer.changed(typeface) | zChanged3;
        Object objRememberedValue3 = composer.rememberedValue();
        // One sample line measured with a line count of 1 gives the size of the first line.
        if (zChanged4 || objRememberedValue3 == empty) {
            // keep the low 32 bits of the packed measurement
            objRememberedValue3 = Integer.valueOf((int) (TextLayoutMeasurer.measureWidth(textStyle22, density, resolver, TextLayoutMeasurer.SAMPLE_TEXT, 1) & 4294967295L));
            composer.updateRememberedValue(objRememberedValue3);
        }
        int iIntValue = ((Number) objRememberedValue3).intValue();
        Object typeface2 = valueHolder.getValue();
        boolean zChanged5 = composer.changed(density) | composer.changed(resolver);
        boolean zChanged6 = composer.changed(textStyle2) | zChanged5 | composer.changed(layoutDirection.ordinal()) | composer.changed(typeface2);
        Object objRememberedValue4 = composer.rememberedValue();
        if (zChanged6 || objRememberedValue4 == empty) {
            String sampleText = TextLayoutMeasurer.SAMPLE_TEXT;
            // Two sample lines joined by a newline, measured with a count of 2, add exactly one
            // line step to the first-line size.
            objRememberedValue4 = Integer.valueOf((int) (TextLayoutMeasurer.measureWidth(textStyle22, density, resolver, sampleText + "\n" + sampleText, 2) & 4294967295L));
            composer.updateRememberedValue(objRememberedValue4);
        }
        // The line step is the two-line size minus the one-line size, so the fixed part of the
        // first line is counted once. For example, 46 minus 20 gives 26.
        int iIntValue2 = ((Number) objRememberedValue4).intValue() - iIntValue;
        // n lines take the first-line size plus (n - 1) steps. For example, a start of 3 with 20
        // and 26 gives 20 + 2 * 26 = 72 px. An open side stays null.
        Number numValueOf = i == 1 ? null : Integer.valueOf(((i + (-1)) * iIntValue2) + iIntValue);
        Number numValueOf2 = i2 == Integer.MAX_VALUE ? null : Integer.valueOf(((i2 + (-1)) * iIntValue2) + iIntValue);
        // Null sides become NaN for sizeRange, and pixel values are converted to dp through the
        // density.
        Modifier modifierSizeRange = PaddingModifier.sizeRange(modifierCompanion, numValueOf != null ? density.toDpFromInt(numValueOf.intValue()) : Float.NaN, numValueOf2 != null ? density.toDpFromInt(numValueOf2.intValue()) : Float.NaN);
        composer.endReplaceGroup();
        return modifierSizeRange;
    }
}
