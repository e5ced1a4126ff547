/*
 * Memory accessor backed by sun.misc.Unsafe. Byte and boolean writes and boolean reads go to
 * big-endian or little-endian helpers, chosen by a platform flag. Floats and doubles pass through
 * Unsafe's int and long accessors as raw bit patterns.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        // A boolean is stored as the byte 1 or 0.
        if (UnsafeHelper.bigEndian) {
            UnsafeHelper.putByteBigEndian(obj, j, z ? (byte) 1 : (byte) 0);
        } else {
            UnsafeHelper.putByteLittleEndian(obj, j, z ? (byte) 1 : (byte) 0);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (UnsafeHelper.bigEndian) {
            UnsafeHelper.putByteBigEndian(obj, j, b);
        } else {
            UnsafeHelper.putByteLittleEndian(obj, j, b);
        }
    }

    @Override
    public final boolean getBooleanVolatile(long j, Object obj) {
        if (UnsafeHelper.bigEndian) {
            return UnsafeHelper.getBooleanBigEndian(j, obj);
        }
        return UnsafeHelper.getBooleanLittleEndian(obj, j);
    }

    @Override
    public final float getFloat(long j, Object obj) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final double getDouble(long j, Object obj) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final void putFloatVolatile(Object obj, long j, float f) {
        // floatToIntBits folds every NaN into one canonical bit pattern, so a NaN's exact bits are
        // not kept. doubleToLongBits below does the same.
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final void putDoubleVolatile(Object obj, long j, double d) {
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }
}
