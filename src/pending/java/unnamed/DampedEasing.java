package unnamed;

public final class DampedEasing implements lx1 {
    public final float damping;

    public DampedEasing(float damping) {
        this.damping = damping;
    }

    @Override
    public final float a(float offset, float size, float containerSize) {
        boolean fits = size <= containerSize;
        // The 0.0F term cancels out, so target is damping × containerSize. For example, 0.5 × 400
        // = 200.
        float target = this.damping * containerSize - 0.0F * size;
        // A fitting item that would overflow past target is aligned to the end instead. Container
        // 400 and size 300 give 100.
        return offset - (fits && containerSize - target < size ? containerSize - size : target);
    }

    @Override
    @Deprecated
    public final AnchoredSpringSpec b() {
        lx1.a_4.getClass();
        return lx1.a.b;
    }
}
