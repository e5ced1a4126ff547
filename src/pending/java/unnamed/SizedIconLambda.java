/*
 * Three-argument lambda taking an int, an object of type a, and flag bits. When r approves the
 * flags, it calls SizedIcon with 24 for a positive int; for zero or less it calls only N and H.
 * Otherwise it calls G.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SizedIconLambda implements Function3 {
    public SizedIconLambda() {
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        int p12 = (Integer) p1;
        androidx.compose.runtime.a p22 = (androidx.compose.runtime.a) p2;
        int p32 = (Integer) p3;
        // Bits 1-2 are filled from e(p12) only when the caller left them clear: 4 if e returns
        // true, 2 otherwise.
        if ((p32 & 6) == 0) {
            p32 |= p22.e(p12) ? 4 : 2;
        }
        // The second argument is false only when bits 1 and 4 are set and bit 0 is clear; for
        // example, flags 18 give false.
        if (p22.r(p32 & 1, (p32 & 19) != 18)) {
            if (p12 > 0) {
                p22.N(-1932654899);
                SizedIconKt.SizedIcon(24.0F, 0L, 0, p22, 6);
                p22.H();
            } else {
                p22.N(-1932543423);
                p22.H();
            }
        } else {
            p22.G();
        }
        return Unit.INSTANCE;
    }
}
