/*
 * Mutable three-component float vector for Compose animations. Components are addressed by index 0
 * to 2 through get and set, and reset sets all three to zero. Equality compares the three
 * components, and size is fixed at 3.
 */
package unnamed;
import androidx.compose.animation.core.AnimationVector;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;
    public final int size;

    public AnimationVector3D(float f, float f2, float f3) {
        this.v1 = f;
        this.v2 = f2;
        this.v3 = f3;
        this.size = 3;
    }

    @Override
    public final boolean equals(Object obj) {
        // Components are compared with float ==, so a NaN component makes two vectors unequal.
        return (obj instanceof AnimationVector3D) && ((AnimationVector3D) obj).v1 == this.v1 && ((AnimationVector3D) obj).v2 == this.v2 && ((AnimationVector3D) obj).v3 == this.v3;
    }

    @Override
    public final float get(int i) {
        // Indexes 0, 1 and 2 map to v1, v2 and v3; any other index, such as 3 or -1, reads as 0
        // instead of throwing.
        return i == 0 ? this.v1 : i == 1 ? this.v2 : i != 2 ? 0.0f : this.v3;
    }

    @Override
    public final int getSize$animation_core_release() {
        return this.size;
    }

    @Override
    public final int hashCode() {
        int iFloatToIntBits = Float.floatToIntBits(this.v1);
        return Float.floatToIntBits(this.v3) + MiscUtils.hashCombine(this.v2, iFloatToIntBits * 31, 31);
    }

    @Override
    public final void set$animation_core_release(float f, int i) {
        // An out-of-range index leaves the vector unchanged, which matches get returning zero for
        // such indexes.
        if (i == 0) {
            this.v1 = f;
        } else if (i == 1) {
            this.v2 = f;
        } else {
            if (i != 2) {
                return;
            }
            this.v3 = f;
        }
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }

    @Override
    public final AnimationVector copy() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset$animation_core_release() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }
}
