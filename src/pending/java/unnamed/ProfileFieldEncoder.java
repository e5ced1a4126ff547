/*
 * Saves a SpanStyle as a fixed-order list of 14 entries, so that each position stands for one
 * property. Most properties go through their matching ConverterRegistry converter in the given
 * SaverScope. Color, background, fontSize and letterSpacing are first wrapped in Color2 or
 * TextUnit so that the converters receive objects rather than raw longs.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ProfileFieldEncoder implements Function2 {
    @Override
    public final Object invoke(Object scope, Object obj) {
        // Both casts throw ClassCastException if the arguments are not a SaverScope and a
        // SpanStyle.
        SaverScope saverScope = (SaverScope) scope;
        SpanStyle spanStyle = (SpanStyle) obj;
        long value = spanStyle.color.getValue();
        Object convert = ConverterRegistry.convert(new Color2(value), ConverterRegistry.colorConverter, saverScope);
        // Unused static reads
        FontWeight fontWeightCompanion = FontWeight.Companion;
        LocaleList localeListCompanion = LocaleList.Companion;
        Shadow shadowCompanion = Shadow.Companion;
        // Order: color, fontSize, fontWeight, fontStyle, fontSynthesis, the constant -1, raw
        // fontFeatureSettings, letterSpacing, baselineShift, textGeometricTransform, localeList,
        // background, textDecoration, shadow. Positions 5 and 6 skip conversion; the other twelve
        // entries are converted.
        return ListFactory.listOf(convert, ConverterRegistry.convert(new TextUnit(spanStyle.fontSize), ConverterRegistry.textUnitConverter, saverScope), ConverterRegistry.convert(spanStyle.fontWeight, ConverterRegistry.fontWeightConverter, saverScope), ConverterRegistry.convert(spanStyle.fontStyle, ConverterRegistry.fontStyleConverter, saverScope), ConverterRegistry.convert(spanStyle.fontSynthesis, ConverterRegistry.fontSynthesisConverter, saverScope), -1, spanStyle.fontFeatureSettings, ConverterRegistry.convert(new TextUnit(spanStyle.letterSpacing), ConverterRegistry.textUnitConverter, saverScope), ConverterRegistry.convert(spanStyle.baselineShift, ConverterRegistry.baselineShiftConverter, saverScope), ConverterRegistry.convert(spanStyle.textGeometricTransform, ConverterRegistry.textGeometricTransformConverter, saverScope), ConverterRegistry.convert(spanStyle.localeList, ConverterRegistry.localeListConverter, saverScope), ConverterRegistry.convert(new Color2(spanStyle.background), ConverterRegistry.colorConverter, saverScope), ConverterRegistry.convert(spanStyle.textDecoration, ConverterRegistry.textDecorationConverter, saverScope), ConverterRegistry.convert(spanStyle.shadow, ConverterRegistry.shadowConverter, saverScope));
    }
}
