/*
 * Pairs a packed base zoom with a float user zoom and combines them through ScaleFactor.times into
 * one packed value. Equality compares the base through ScaleFactor.areEqual and the user zoom with
 * Float.compare, so NaN equals NaN while 0.0f and -0.0f differ.
 */
package unnamed;

public final class AbsoluteZoomFactor {
    public final long baseZoom;
    public final float userZoom;

    public AbsoluteZoomFactor(long baseZoom, float userZoom) {
        this.baseZoom = baseZoom;
        this.userZoom = userZoom;
    }

    public final long combine() {
        return ScaleFactor.times(this.baseZoom, this.userZoom);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object instanceof AbsoluteZoomFactor) {
            AbsoluteZoomFactor absoluteZoomFactor = (AbsoluteZoomFactor) object;
            if (ScaleFactor.areEqual(this.baseZoom, absoluteZoomFactor.baseZoom)) {
                return Float.compare(this.userZoom, absoluteZoomFactor.userZoom) == 0;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int hashBase = ScaleFactor.HASH_BASE;
        long l2 = this.baseZoom;
        // Folds the long's high and low halves together as Long.hashCode does, multiplies by 31
        // and adds the float's bit pattern.
        return Float.floatToIntBits(this.userZoom) + (int) (l2 ^ l2 >>> 32) * 31;
    }

    @Override
    public final String toString() {
        // Each part is wrapped in its own named prefix, giving nested text such as
        // UserZoomFactor(value=1.5).
        return SourceDataErrorAction.concatAll("AbsoluteZoomFactor(baseZoom=",
                ConcatHelper.concat3("BaseZoomFactor(value=", ScaleFactor.describe(this.baseZoom), ")"),
                ", userZoom=", "UserZoomFactor(value=" + this.userZoom + ")", ")");
    }
}
