package unnamed;

import kotlin.ULong;

/**
 * Ten packed colors. a picks from g through j and b from c through f. All ten take part in equals
 * and hashCode.
 */
public final class kq6
{
    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i_3;
    public final long j;

    public kq6(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j)
    {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i_3 = i;
        this.j = j;
    }

    public final upe a(boolean enabled, boolean active, androidx.compose.runtime.a composer) {
        composer.N(-1491563694);
        // enabled and active give g; enabled only gives h; active only gives i_3; neither gives j.
        long color = enabled ? active ? this.g : this.h : active ? this.i_3 : this.j;
        // The chosen color is wrapped in a state inside a keyed group, which keeps the call's slot
        // position stable.
        upe state = androidx.compose.runtime.i.j(new eg3(color), composer);
        composer.H();
        return state;
    }

    public final upe b(boolean enabled, boolean active, androidx.compose.runtime.a composer) {
        composer.N(1575395620);
        long color = enabled ? active ? this.c : this.d : active ? this.e : this.f;
        upe state = androidx.compose.runtime.i.j(new eg3(color), composer);
        composer.H();
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || kq6.class != other.getClass()) {
            return false;
        }
        kq6 colors = (kq6) other;
        // Equal only when all ten colors match under eg3.d, including a and b, which neither
        // picker reads.
        return eg3.d(this.a, colors.a) && eg3.d(this.b, colors.b) && eg3.d(this.c, colors.c) && eg3.d(this.d, colors.d) && eg3.d(this.e, colors.e) && eg3.d(this.f, colors.f) && eg3.d(this.g, colors.g) && eg3.d(this.h, colors.h) && eg3.d(this.i_3, colors.i_3) && eg3.d(this.j, colors.j);
    }

    @Override
    public final int hashCode() {
        int colorCompanion = eg3.m;
        // Each step multiplies by 31 and adds the next field; j is added last without a multiply.
        int result = yz.a(yz.a(yz.a(yz.a(yz.a(yz.a(yz.a(yz.a(ULong.a(this.a) * 31, 31, this.b), 31, this.c), 31, this.d), 31, this.e), 31, this.f), 31, this.g), 31, this.h), 31, this.i_3);
        return ULong.a(this.j) + result;
    }
}
