package unnamed;

import com.jalrilia.SessionCount;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountToggleSection {
    public static final void ToggleSwitch(boolean checked, Function1<? super Boolean, Unit> onCheckedChange,
            androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c composer2 = composer.j(492902657);
        int dirty;
        // Each parameter owns a two-bit field in dirty. When the caller left it unset, it is
        // compared here: checked yields 4 if changed and 2 if the same.
        if ((i & 6) == 0) {
            dirty = (composer2.b(checked) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // Same for the callback in bits 0x30: 32 if changed, 16 if the same.
        if ((i & 0x30) == 0) {
            dirty |= composer2.z(onCheckedChange) ? 32 : 16;
        }
        // The body is skipped only when both fields read "same" (2|16 = 18) and bit 1 is clear.
        if (composer2.r(dirty & 1, (dirty & 0x13) != 18)) {
            long backgroundColor = checked ? wi3.z : eg3.f;
            iij shape = jij.a;
            mae.a emptyModifier = mae.a.b;
            mae boxModifier = i5l.p(dq1.a(o51.b(emptyModifier, backgroundColor, shape), 2.0F,
                    checked ? wi3.z : wi3.b, shape), 24.0F);
            // The click lambda is rebuilt when checked or the callback changed. Otherwise the
            // remembered one would keep stale captured values.
            int invalid = ((dirty & 0xe) == 4 ? 1 : 0) | ((dirty & 0x70) == 32 ? 1 : 0);
            Object onClick = composer2.y();
            if (invalid != 0 || onClick == androidx.compose.runtime.a.a_2.a) {
                onClick = new nbk(onCheckedChange, checked);
                composer2.s(onClick);
            }
            mae clickableModifier = y93.c(boxModifier, false, null, null, (Function0) onClick, 15);
            pkd measurePolicy = ev1.d(zp.a.a, false);
            long compoundKey = composer2.T;
            // The 64-bit compound key is folded to an int by XORing its high and low halves.
            int keyHash = (int) (compoundKey >>> 32 ^ compoundKey);
            zzg localMap = composer2.U();
            mae materialized = tm4.c(clickableModifier, composer2);
            nyb.a nodeFactory = jm4.a.b_4;
            if (composer2.a_4 == null) {
                dl4.b();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(nodeFactory);
            } else {
                composer2.q();
            }
            cqn.c(composer2, measurePolicy, jm4.a.g_3);
            cqn.c(composer2, localMap, jm4.a.f_3);
            cqn.a(composer2, keyHash, jm4.a.j);
            cqn.b(composer2, jm4.a.k);
            cqn.c(composer2, materialized, jm4.a.d_3);
            // Each branch opens its own keyed group, so the slot layout differs per branch.
            if (checked) {
                composer2.N(903362935);
                zi1 center = zp.a.e;
                mae iconModifier = lv1.a_4.e(emptyModifier, center);
                // The check icon is drawn only when checked, with an empty description.
                toa.a(h33.a(), "", iconModifier, eg3.f, composer2, 3120, 0);
                composer2.Z(false);
            } else {
                composer2.N(903572743);
                composer2.Z(false);
            }
            composer2.Z(true);
        } else {
            composer2.G();
        }
        androidx.compose.runtime.f restartScope = composer2.b0();
        if (restartScope != null) {
            restartScope.d = new obk(checked, onCheckedChange, i);
        }
    }

    public static final void CountToggleContent(mae modifier, boolean compact, SessionCount sessionCount,
            boolean checked, Function1 onCheckedChange, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c composer2 = composer.j(-2028416886);
        int dirty;
        // Field layout: modifier 0x6, compact 0x30, sessionCount 0x180 (compared by ordinal),
        // checked 0xc00, callback 0x6000.
        if ((i & 6) == 0) {
            dirty = (composer2.M(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer2.b(compact) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer2.e(sessionCount.ordinal()) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer2.b(checked) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer2.z(onCheckedChange) ? 16384 : 8192;
        }
        // 9362 is 2+16+128+1024+8192, meaning all five fields read "same". Bit 1 is also masked by
        // 0x2493.
        if (composer2.r(dirty & 1, (dirty & 0x2493) != 9362)) {
            float height;
            if (compact) {
                composer2.N(1622664761);
                height = DimensProvider.a(composer2, 72);
                composer2.Z(false);
            } else {
                composer2.N(1622702457);
                // 50 for one session, 30 more for each further one
                height = DimensProvider.a(composer2, (sessionCount.count - 1) * 30 + 50);
                composer2.Z(false);
            }
            uol heightState = androidx.compose.runtime.i.j(new h97(height), composer2);
            mae.a emptyModifier = mae.a.b;
            mae wrapModifier = i5l.x(emptyModifier, null, 3);
            zi1.a horizontalAlignment = zp.a.n;
            kj3 columnPolicy = ij3.a(nj0.c, horizontalAlignment, composer2, 48);
            long compoundKey = composer2.T;
            int keyHash = (int) (compoundKey ^ compoundKey >>> 32);
            zzg localMap = composer2.U();
            mae materialized = tm4.c(wrapModifier, composer2);
            nyb.a nodeFactory = jm4.a.b_4;
            if (composer2.a_4 == null) {
                dl4.b();
                throw null;
            }
            composer2.C();
            if (composer2.S) {
                composer2.F(nodeFactory);
            } else {
                composer2.q();
            }
            cqn.c(composer2, columnPolicy, jm4.a.g_3);
            cqn.c(composer2, localMap, jm4.a.f_3);
            cqn.a(composer2, keyHash, jm4.a.j);
            cqn.b(composer2, jm4.a.k);
            cqn.c(composer2, materialized, jm4.a.d_3);
            // Shifting right by 6 moves checked from 0xc00 to 0x30, the second argument's field.
            // 0x180 is ORed in for the third.
            eeg.a(i5l.h(modifier, ((h97) heightState.getValue()).b), checked,
                    mx3.d(-170357215, new lbk(compact, sessionCount), composer2), composer2,
                    dirty >> 6 & 0x70 | 0x180);
            // The switch appears only in the non-compact layout, after a spacer of 10.
            if (!compact) {
                composer2.N(1516749907);
                uf4.b(i5l.h(emptyModifier, DimensProvider.a(composer2, 10)), composer2);
                // Shifting right by 9 moves checked to 0x6 and the callback to 0x30, matching
                // ToggleSwitch's own layout.
                ToggleSwitch(checked, onCheckedChange, composer2, dirty >> 9 & 0x7e);
                composer2.Z(false);
            } else {
                composer2.N(1516929614);
                composer2.Z(false);
            }
            composer2.Z(true);
        } else {
            composer2.G();
        }
        androidx.compose.runtime.f restartScope = composer2.b0();
        if (restartScope != null) {
            restartScope.d = new mbk(modifier, compact, sessionCount, checked, onCheckedChange, i);
        }
    }
}
