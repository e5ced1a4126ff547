package unnamed;

import kotlin.jvm.functions.Function2;

public final class OffsetPairMapper implements Function2 {
    public OffsetPairMapper() {
    }

    // Unspecified values are saved as false, others as their number and unit type.
    @Override
    public final Object invoke(Object p1, Object p2) {
        qnj scope = (qnj) p1;
        opm value = (opm) p2;
        long sp = opm.c;
        if (value == null ? false : opm.a(value.a, sp)) {
            return Boolean.FALSE;
        }
        // Saves a two-element list: the number first, then the unit type saved through
        // unitTypeSaver.
        return ListFactory.listOf(opm.c(value.a),
                ConverterRegistry.save(new ppm(opm.b(value.a)), ConverterRegistry.unitTypeSaver, scope));
    }
}
