/*
 * Immutable chromaticity pair x, y with conversion to a three-component XYZ array scaled so Y is
 * 1, plus value equality.
 */
package unnamed;

public final class WhitePoint
{
    public final float x;
    public final float y;

    public WhitePoint(float x, float y)
    {
        this.x = x;
        this.y = y;
    }

    public final float[] toXyz()
    {
        // Divides by y, so y equal to 0 gives infinite or NaN components; for x=0.3127, y=0.3290
        // the result is about {0.9505, 1.0, 1.0891}.
        return new float[] { this.x / this.y, 1.0F,
                (1.0F - this.x - this.y) / this.y };
    }

    @Override
    public final boolean equals(Object obj)
    {
        WhitePoint whitePoint;

        if (this == obj)
            return true;

        if (!(obj instanceof WhitePoint))
            return false;

        whitePoint = (WhitePoint) obj;

        // Float.compare treats NaN as equal to itself and tells 0.0 from -0.0, matching
        // floatToIntBits in hashCode.
        if (Float.compare(this.x, whitePoint.x) != 0)
            return false;

        if (Float.compare(this.y, whitePoint.y) != 0)
            return false;

        return true;
    }

    @Override
    public final int hashCode()
    {
        return Float.floatToIntBits(this.y)
                + (Float.floatToIntBits(this.x) * 31);
    }

    @Override
    public final String toString()
    {
        StringBuilder s2 = new StringBuilder("WhitePoint(x=");
        s2.append(this.x);
        s2.append(", y=");
        return StringBuilders.appendPair(s2, this.y, ')');
    }
}
