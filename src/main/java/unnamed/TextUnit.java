/*
 * Packs a text size into one long: the low 32 bits hold a float's bits and bits 32-39 hold an
 * index into units, whose three entries are built from 0, 1<<32 and 2<<32. The static helpers
 * read, compare, hash and print packed values without allocating, and the instance methods wrap
 * packedValue and delegate to them.
 */
package unnamed;

import kotlin.jvm.JvmInline;

@JvmInline
public final class TextUnit {

    public static final TextUnitTypes[] units = new TextUnitTypes[]{new TextUnitTypes(0L), new TextUnitTypes(4294967296L), new TextUnitTypes(8589934592L)};
    public static final long Unspecified = TextUnitOps.packWithType(0L, Float.NaN);

    public final long packedValue;

    public TextUnit(long j) {
        packedValue = j;
    }

    public static final boolean packedEquals(long j, long other) {
        return j == other;
    }

    public static final float floatValue(long _this) {
        return Float.intBitsToFloat((int) (_this & 4294967295L));
    }

    public static int packedHashCode(long j) {
        // Folds the high half into the low half, the same mix Long.hashCode uses.
        return (int) (j ^ (j >>> 32));
    }

    public static String packedToString(long j) {
        String result;
        long type = unitOf(j);
        if (TextUnitTypes.typeEquals(type, 0L)) {
            result = "Unspecified";
        } else if (TextUnitTypes.typeEquals(type, 4294967296L)) {
            // Example: 0x1_3F800000 reads index 1, and its low bits are the float 1.0, so it
            // prints 1.0.sp.
            result = floatValue(j) + ".sp";
        } else if (TextUnitTypes.typeEquals(type, 8589934592L)) {
            result = floatValue(j) + ".em";
        } else {
            result = "Invalid";
        }
        return result;
    }

    // The unit type is stored in bits 32-39 of the packed value
    public static final long unitOf(long _this) {
        // An index above 2 throws ArrayIndexOutOfBoundsException; for example 0x1_3F800000 selects
        // units[1].
        return units[(int) ((_this & 0xFF_00000000L) >>> 32)].type;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = false;
        if (obj instanceof TextUnit) {
            long j = ((TextUnit) obj).packedValue;
            long l = packedValue;
            z = packedEquals(l, j);
        }
        return z;
    }

    @Override
    public final int hashCode() {
        return packedHashCode(packedValue);
    }

    @Override
    public final String toString() {
        return packedToString(packedValue);
    }

    public static final boolean isEm(long j) {
        // Reads bits 32-39 directly, without going through units, so any low bits pass as long as
        // the index is 2.
        return (j & 0xFF_00000000L) == 8589934592L;
    }
}
