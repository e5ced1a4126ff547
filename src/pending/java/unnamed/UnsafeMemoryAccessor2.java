/*
 * Reads and writes doubles, floats and booleans at raw field offsets in a target object; doubles
 * and floats travel as their long and int bit patterns, and booleans go through helpers chosen by
 * a big-endian flag.
 */
package unnamed;

import sun.misc.Unsafe;

/**
 * An implementation of {@link MemoryAccessor} that uses {@link Unsafe} to access fields.
 */
public final class UnsafeMemoryAccessor2 extends MemoryAccessor {

    public UnsafeMemoryAccessor2(Unsafe unsafe) {
        super(unsafe);
    }

    /**
     * Getters take the offset before the target, while the put methods take the target first.
     */
    @Override
    public final double getDouble(long offset, Object target) {
        return Double.longBitsToDouble(unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(long offset, Object target) {
        return Float.intBitsToFloat(unsafe.getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // Writes and the matching read choose their helpers by the same flag, read on each call.
        if (UnsafeAccess.bigEndian) {
            UnsafeAccess.putBooleanBigEndian(target, offset, value);
        } else {
            UnsafeAccess.putBooleanLittleEndian(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(long offset, Object target) {
        if (UnsafeAccess.bigEndian) {
            return UnsafeAccess.getBooleanBigEndian(offset, target);
        } else {
            return UnsafeAccess.getBooleanLittleEndian(offset, target);
        }
    }

}
