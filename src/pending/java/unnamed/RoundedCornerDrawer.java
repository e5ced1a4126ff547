/*
 * Draws through q6i.a with a stored color and corner type, deriving a corner size and an inset
 * from the draw scope and mirroring the drawing horizontally in right-to-left layouts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RoundedCornerDrawer implements Function1 {
    public final long color;
    public final int cornerType;

    public RoundedCornerDrawer(long color, int cornerType) {
        this.color = color;
        this.cornerType = cornerType;
    }

    @Override
    public final Object invoke(Object obj) {
        yb7 drawScope = (yb7) obj;
        float cornerSize = Math.min(drawScope.h1(4.0F), Float.intBitsToFloat((int) (drawScope.e() & 0xffffffffL)));
        float maxInset = drawScope.h1(6.0F);
        float halfRemaining = (Float.intBitsToFloat((int) (0xffffffffL & drawScope.e())) - cornerSize) / 2.0F;
        // With the low-32-bit float of e() at 30, h1(4) = 8 and h1(6) = 12, cornerSize is min(8,
        // 30) = 8, halfRemaining is (30 - 8) / 2 = 11 and inset is the smaller of 11 and 12, so
        // 11.
        float inset = halfRemaining > maxInset ? maxInset : halfRemaining;
        long color = this.color;
        int cornerType = this.cornerType;
        if (drawScope.getLayoutDirection() == rxb.Rtl) {
            // Mirror horizontally around the center for right-to-left layouts
            long center = drawScope.u1();
            nn2$b drawContext = drawScope.k1();
            long previousSize = drawContext.d();
            drawContext.a().q();
            // The finally block passes kq1.b the size saved before the transform, so it runs even
            // when q6i.a throws.
            try {
                drawContext.a.f(center, -1.0F, 1.0F);
                q6i.a(drawScope, cornerType, color, cornerSize, inset);
            } finally {
                kq1.b(drawContext, previousSize);
            }
        } else {
            q6i.a(drawScope, cornerType, color, cornerSize, inset);
        }
        return Unit.INSTANCE;
    }
}
