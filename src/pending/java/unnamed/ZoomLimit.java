/*
 * Value pair of a zoom factor and an overzoom effect, with equality and hashing over both fields.
 */
package unnamed;

public final class ZoomLimit {
    public final float factor;
    public final ZoomMode overzoomEffect;

    public ZoomLimit(float f, ZoomMode zoomMode) {
        this.factor = f;
        this.overzoomEffect = zoomMode;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this != obj) {
            if (!(obj instanceof ZoomLimit)) {
                return false;
            }
            ZoomLimit zoomLimit = (ZoomLimit) obj;
            // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, and
            // hashCode uses floatToIntBits to stay consistent with that.
            if (Float.compare(this.factor, zoomLimit.factor) != 0 || this.overzoomEffect != zoomLimit.overzoomEffect) {
                z = false;
            }
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // For factor 1.0f the bits are 1065353216, multiplied by 31 with int wrap-around before
        // the effect's hash is added; a null effect throws here.
        return this.overzoomEffect.hashCode() + (Float.floatToIntBits(this.factor) * 31);
    }

    @Override
    public final String toString() {
        return "ZoomLimit(factor=" + this.factor + ", overzoomEffect=" + this.overzoomEffect + ")";
    }
}
