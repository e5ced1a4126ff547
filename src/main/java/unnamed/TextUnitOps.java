/*
 * Checks and builds packed 64-bit text unit values: the unit type sits above bit 31 and the low 32
 * bits hold raw float bits. The class also acts as a component creator that wraps a looked-up
 * serial task executor.
 */
package unnamed;

public final class TextUnitOps implements ComponentCreator {
    public static final TextUnitOps INSTANCE = new TextUnitOps();

    // The unit type is kept in bits 32..39 of the packed value; zero means unspecified.
    public static final void requireSpecified(long other) {
        TextUnitTypes[] types = TextUnit.units;
        if ((other & 0xff00000000L) == 0L) {
            ArgumentChecksKt.failIllegalArgument("Cannot perform operation for Unspecified type.");
        }
    }

    public static final void requireCompatible(long other1, long other2) {
        TextUnitTypes[] types = TextUnit.units;
        // Both operands must carry a type before their units are compared, so an unspecified value
        // fails with the same message as in requireSpecified.
        if ((other1 & 0xff00000000L) == 0L || (0xff00000000L & other2) == 0L) {
            ArgumentChecksKt.failIllegalArgument("Cannot perform operation for Unspecified type.");
        }
        // Two typed values whose unit types differ are rejected, with a message naming both types.
        if (!TextUnitTypes.typeEquals(TextUnit.unitOf(other1), TextUnit.unitOf(other2))) {
            ArgumentChecksKt.failIllegalArgument("Cannot perform operation for " + TextUnitTypes.describe(TextUnit.unitOf(other1)) + " and " + TextUnitTypes.describe(TextUnit.unitOf(other2)));
        }
    }

    public static final long fromDouble(double why) {
        // 4294967296 is 1L << 32, so the result carries type byte 1. For example, fromInt(2) gives
        // 0x100000000 | 0x40000000 = 0x140000000.
        return packWithType(4294967296L, (float) why);
    }

    public static final long fromInt(int why) {
        return packWithType(4294967296L, why);
    }

    public static final long packWithType(long packedValue, float v) {
        // The 0xffffffff mask stops a negative float's sign bit from extending into the type bits
        // during the OR.
        long j = packedValue | Float.floatToRawIntBits(v) & 0xffffffffL;
        TextUnitTypes[] types = TextUnit.units;
        return j;
    }

    @Override
    public Object create(ComponentLookup container) {
        // The executor is resolved from the container on each create call.
        return new ExecutorComponent(container.get(SerialTaskExecutor.class));
    }
}
