package unnamed;

public final class DeltaEasing implements ScrollOffsetSpec {
    public final float threshold;

    public DeltaEasing(float f) {
        this.threshold = f;
    }

    @Override
    @kotlin.Deprecated
    public final AnchoredSpringSpec animationSpec() {
        ScrollOffsetSpec.COMPANION.getClass();
        return ScrollOffsetSpec.Companion.DEFAULT_ANIMATION_SPEC;
    }

    @Override
    public final float calculateOffset(float f, float f2, float f3) {
        return f - this.threshold;
    }
}
