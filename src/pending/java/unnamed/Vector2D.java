/*
 * Two-component float vector for x90. a(i) reads and e(value, i) writes component 0 or 1, d()
 * zeroes both, c() creates a new zero vector, and equals compares both components with ==.
 */
package unnamed;

public final class Vector2D extends x90 {

    /**
     * Fixed at 2; b() reports it as the number of components.
     */
    public final int size = 2;
    public float v1;
    public float v2;

    public Vector2D(float v1, float v2) {
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    public int b() {
        return this.size;
    }

    @Override
    public float a(int index) {
        switch (index) {
            case 0:
                return this.v1;
            case 1:
                return this.v2;
            default:
                // Any index other than 0 or 1 reads as 0, and e ignores it.
                return 0.0f;
        }
    }

    @Override
    public void e(float value, int index) {
        switch (index) {
            case 0:
                this.v1 = value;
                break;
            case 1:
                this.v2 = value;
                break;
        }
    }

    @Override
    public void d() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
    }

    @Override
    public x90 c() {
        // Returns a fresh zero vector instead of copying this vector's values.
        return new Vector2D(0.0f, 0.0f);
    }

    public boolean equals(Object other) {
        if (other instanceof Vector2D) {
            Vector2D o = (Vector2D) other;
            return o.v1 == this.v1 && o.v2 == this.v2;
        }
        return false;
    }

    public int hashCode() {
        // Example: (1.0, 0.0) gives 1065353216 * 31 + 0, which wraps in int arithmetic to
        // -1333788672.
        return Float.floatToIntBits(this.v1) * 31 + Float.floatToIntBits(this.v2);
    }

    public String toString() {
        return "AnimationVector2D: v1 = " + this.v1 + ", v2 = " + this.v2;
    }
}
