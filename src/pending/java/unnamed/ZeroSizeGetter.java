package unnamed;

/**
 * Stateless painter that draws nothing; use INSTANCE instead of creating new ones.
 */
public final class ZeroSizeGetter extends BasePainter {
    public static final ZeroSizeGetter INSTANCE = new ZeroSizeGetter();

    @Override // unnamed.BasePainter
    public final void onDraw(DrawScope2 drawScope2) {
    }

    // Both 32-bit halves hold the float NaN bit pattern (unspecified size)
    @Override // unnamed.BasePainter
    public final long getIntrinsicSize() {
        return 9205357640488583168L;
    }
}
