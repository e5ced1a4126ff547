/*
 * A Function0 whose result depends on n: 1 builds a new SolidColorBrush from ColorInts.b of a
 * fixed value, 2 returns LazyDefaults.d(), and 0 passes Boolean.FALSE to
 * androidx.compose.runtime.i.g.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider7 implements Function0 {


    public LazyProvider7(int n) {
        this.n = n;
    }

    @Override
    public final Object invoke() {
        switch (this.n) {
            case 0 -> {
                return androidx.compose.runtime.i.g(Boolean.FALSE);
            }
            case 1 -> {
                final int n = 1308617531;

                final long a = ColorInts.b(n);

                return new SolidColorBrush(a);
            }
            case 2 -> {

                return LazyDefaults.d();
            }
            // Any n other than 1 or 2, negative values included, gives the same result as 0.
            default -> {
                return androidx.compose.runtime.i.g(Boolean.FALSE);
            }
        }
    }

    public final int n;
}
