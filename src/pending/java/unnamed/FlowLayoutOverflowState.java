/*
 * Holds a flow layout's overflow mode and two measured boxes, f and g, which b() sizes from
 * optional content providers. a() then picks which box, if any, applies, based on the mode's
 * ordinal and its arguments. Until b() has stored a box, that field is null and a() returns null
 * for it. Equality and hashing depend only on the mode.
 */
package unnamed;

public final class FlowLayoutOverflowState {
    public OverflowBox g;
    public y4h e;
    public jkd d;
    public OverflowBox f;
    public y4h c;
    public jkd b;
    public final OverflowPolicy.Mode type;

    public FlowLayoutOverflowState(OverflowPolicy.Mode mode) {
        this.type = mode;
    }

    public final OverflowBox a(int i, int i2, boolean z) {
        // Cases follow the declaration order of the overflow modes.
        switch (this.type.ordinal()) {
            case 0:
            case 1:
                return null;
            // Ordinal 2 offers only box f, and only when z is true.
            case 2:
                return z ? this.f : null;
            case 3:
                // With z false, ordinal 3 returns g unless i+1 or i2 is negative; for example, i =
                // -1 and i2 = 0 still yields g, because i+1 is 0.
                return z ? this.f : (i + 1 < 0 || i2 < 0) ? null : this.g;
            default:
                Unreachable.fail();
                return null;
        }
    }

    public final void b(ValueProvider5 first, ValueProvider5 second, boolean z, long constraints) {
        // The constraints are rotated to match the orientation chosen by z before the main-axis
        // maximum is read from them.
        long oriented = OrientedRect.rotateForOrientation(constraints, z ? azb.Horizontal : azb.Vertical);
        if (first != null) {
            int maxSize = ConstraintUtils.mainAxisMax(oriented);
            int defaultSize = LayoutConstants.DEFAULT_SIZE;
            // The main size is measured against that maximum first, and the cross size is then
            // measured for that main size before both are packed.
            int mainSize = z ? first.widthFor(maxSize) : first.heightFor(maxSize);
            this.f = new OverflowBox(OverflowBox.pack(mainSize, z ? first.heightFor(mainSize) : first.widthFor(mainSize)));
            // A typed reference is kept only when the provider is a jkd, otherwise null, and c is
            // cleared.
            this.b = first instanceof jkd ? (jkd) first : null;
            this.c = null;
        }
        if (second != null) {
            int maxSize2 = ConstraintUtils.mainAxisMax(oriented);
            int defaultSize2 = LayoutConstants.DEFAULT_SIZE;
            int mainSize2 = z ? second.widthFor(maxSize2) : second.heightFor(maxSize2);
            this.g = new OverflowBox(OverflowBox.pack(mainSize2, z ? second.heightFor(mainSize2) : second.widthFor(mainSize2)));
            this.d = second instanceof jkd ? (jkd) second : null;
            this.e = null;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof FlowLayoutOverflowState) && this.type == ((FlowLayoutOverflowState) obj).type;
    }

    @Override
    public final int hashCode() {
        // 961 is 31 squared, and the mode is the only contributor.
        return this.type.hashCode() * 961;
    }

    @Override
    public final String toString() {
        // The two minimum values are fixed at zero in the text.
        return "FlowLayoutOverflowState(type=" + this.type + ", minLinesToShowCollapse=0, minCrossAxisSizeToShowCollapse=0)";
    }
}
