/*
 * One supplier class that serves three lazily computed values, chosen by the id given at
 * construction.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueSupplier6 implements Function0 {
    public final int id;

    public LazyValueSupplier6(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke() {
        switch (this.id) {
            case 0:
                {
                    // Builds a new xi3 on every call from fixed values run through zd4.d and from
                    // the eg3 constants. Several slots reuse the same value.
                    long primary = zd4.d(4284612846L);
                    long primaryVariant = zd4.d(4281794739L);
                    long secondary = zd4.d(4278442694L);
                    long secondaryVariant = zd4.d(4278290310L);
                    long white = eg3.f;
                    long error = zd4.d(4289724448L);
                    long black = eg3.b;
                    return new xi3(primary, primaryVariant, secondary, secondaryVariant, white, white, error, white, black, black, black, white);
                }
            case 1:
                return androidx.compose.runtime.i.g(Boolean.FALSE);
            default:
                // Any id other than 0 or 1 ends up here.
                return AppSettings2.create();
        }
    }
}
