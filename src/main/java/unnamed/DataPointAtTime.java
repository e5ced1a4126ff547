/*
 * Mutable value pairing a long timestamp with a float reading, with value equality over both
 * fields.
 */
package unnamed;

public final class DataPointAtTime {
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else if (!(obj instanceof DataPointAtTime)) {
            return false;
        } else {
            DataPointAtTime other = (DataPointAtTime)obj;
            if (this.time != other.time) {
                return false;
            } else {
                // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, which matches the
                // floatToIntBits hash below.
                if (Float.compare(this.dataPoint, other.dataPoint) == 0) {
                    return true;
                } else {
                    return false;
                }
            }
        }
    }

    @Override
    public final int hashCode() {
        // The long time is folded by XOR of its high and low halves, times 31, plus the float's
        // bit pattern; both fields are mutable, so an instance must not change while it sits in a
        // hashed collection.
        return Float.floatToIntBits(this.dataPoint) + ((int)(this.time ^ this.time >>> 32)) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("DataPointAtTime(time=");
        sb.append(this.time);
        sb.append(", dataPoint=");
        sb.append(this.dataPoint);
        sb.append(')');
        return sb.toString();
    }
}
