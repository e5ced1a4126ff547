/*
 * Converts a span into a pair of bounds. The span's start and end are each wrapped in a PackedUnit
 * and converted with the registry's packed-unit converter in the given scope.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RangeComparator implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        ConversionScope state = (ConversionScope) obj;
        ProfileSensor span = (ProfileSensor) obj2;
        PackedUnit nextUnit = new PackedUnit(span.start);
        DelegatingConverter converter = ConverterRegistry.packedUnitConverter;
        // The start is converted first; ListFactory then combines both converted bounds.
        Object nextBound = ConverterRegistry.convert(nextUnit, converter, state);
        return ListFactory.combine(nextBound, ConverterRegistry.convert(new PackedUnit(span.end), converter, state));
    }
}
