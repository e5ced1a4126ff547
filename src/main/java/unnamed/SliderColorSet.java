/*
 * Holds ten colors as packed longs and serves slider colors by state. Each of the two composable
 * getters picks one of four colors from the enabled and active flags. It returns that color as
 * State through rememberUpdatedState, so readers see the latest color through one remembered
 * State. equals and hashCode cover all ten fields.
 */
package unnamed;

import kotlin.ULong;

public final class SliderColorSet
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

    public SliderColorSet(long a, long b, long c, long d, long e, long f, long g, long h, long i, long j)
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

    public final androidx.compose.runtime.State a(boolean enabled, boolean active, androidx.compose.runtime.Composer composer) {
        // Each getter opens its own replace group with a fixed key, so each getter's remembered
        // state stays in its own slot.
        composer.startReplaceGroup(-1491563694);
        // Enabled and active gives g, enabled only gives h, active only gives i_3, and neither
        // gives j.
        long color = enabled ? active ? this.g : this.h : active ? this.i_3 : this.j;
        androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(Color2.box(color), composer, 0);
        composer.endReplaceGroup();
        return state;
    }

    public final androidx.compose.runtime.State b(boolean enabled, boolean active, androidx.compose.runtime.Composer composer) {
        composer.startReplaceGroup(1575395620);
        // Same choice over c, d, e and f, in that order.
        long color = enabled ? active ? this.c : this.d : active ? this.e : this.f;
        androidx.compose.runtime.State state = androidx.compose.runtime.SnapshotStateKt.rememberUpdatedState(Color2.box(color), composer, 0);
        composer.endReplaceGroup();
        return state;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || SliderColorSet.class != other.getClass()) {
            return false;
        }
        SliderColorSet colors = (SliderColorSet) other;
        // Equal only when all ten colors match under Color2.areEqual, including a and b, which neither
        // picker reads.
        return Color2.areEqual(this.a, colors.a) && Color2.areEqual(this.b, colors.b) && Color2.areEqual(this.c, colors.c) && Color2.areEqual(this.d, colors.d) && Color2.areEqual(this.e, colors.e) && Color2.areEqual(this.f, colors.f) && Color2.areEqual(this.g, colors.g) && Color2.areEqual(this.h, colors.h) && Color2.areEqual(this.i_3, colors.i_3) && Color2.areEqual(this.j, colors.j);
    }

    @Override
    public final int hashCode() {
        // The fields a to i_3 are folded in order through HashMixer.mixLong with factor 31, and
        // j's hash is added last; equal objects hash equal only if Color2.areEqual agrees with
        // plain long equality.
        int colorCompanion = Color2.defaultHash;
        int result = HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(HashMixer.mixLong(Long.hashCode(this.a) * 31, 31, this.b), 31, this.c), 31, this.d), 31, this.e), 31, this.f), 31, this.g), 31, this.h), 31, this.i_3);
        return Long.hashCode(this.j) + result;
    }
}
