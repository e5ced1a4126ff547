/*
 * Value holder for one color, always Color2.unspecified. Equality goes through Color2.areEqual,
 * and the text form reports a null ripple alpha.
 */
package unnamed;

public final class RippleConfig {
    public final long color;

    public RippleConfig() {
        this.color = Color2.unspecified;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof RippleConfig) && Color2.areEqual(this.color, ((RippleConfig) obj).color);
    }

    @Override
    public final int hashCode() {
        int i = Color2.defaultHash;
        // The hash is the color's Long hash multiplied by 31.
        return Long.hashCode(this.color) * 31;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RippleConfiguration(color=");
        sb.append((Object) Color2.describe(this.color));
        sb.append(", rippleAlpha=null)");
        return sb.toString();
    }
}
