/*
 * Builds the screen for one SportType with the Compose runtime. showSportDetails nests layout
 * nodes: an outer node holds a section with a header image, a gradient overlay, and a row made of
 * showSportIcon and showStatRow, followed by the sport name text and one labelled icon per
 * feature. A bottom node after that holds the caller's content and a chip wired to onClick. Each
 * function builds a dirty mask from its arguments and runs its body only when group.r allows it.
 * Afterwards it stores an update scope made from its original arguments and the caller's i.
 */
package unnamed;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

public final class SportTypeScreen {
    public static final void showSportIcon(SportType sportType, androidx.compose.runtime.a composer, int i) {
        androidx.compose.runtime.c group = composer.j(-2140331800);
        // dirty gets 4 when group.e returns true for the sport's ordinal and 2 otherwise, ORed
        // over the caller's bits; with i = 0 and a false result, dirty is 2, and (dirty & 3) == 2
        // makes the second argument false.
        int dirty = (group.e(sportType.ordinal()) ? 4 : 2) | i;
        if (group.r(dirty & 0x1, (dirty & 0x3) != 2)) {
            mae modifier = o99.l(mae.a.b, 0.0f, 0.0f, 0.0f, 16.0f, 7);
            kj3 measurePolicy = ij3.a(nj0.c, zp.a.n, group, 48);
            // Hash of the current composite key, stored on the emitted node
            long compositeKey = group.T;
            // Folds the 64-bit key into 32 bits by XOR of its two halves, e.g. 0x0000000100000002
            // gives 1 ^ 2 = 3.
            int keyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            zzg localMap = group.U();
            mae modifier2 = tm4.c(modifier, group);
            jm4.P.getClass();
            nyb$a factory = jm4.a.b_4;
            // If a_4 is null, dl4.b runs, and throw null raises NullPointerException should it
            // return, so no node is built without it.
            if (group.a_4 == null) {
                dl4.b();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(factory);
            } else {
                group.q();
            }
            // Values reach the new node in a fixed order through jm4.a setters: measure policy,
            // local map, key hash, the k setter, then the modifier; every node in this file passes
            // them in that order, some of them through z35.a.
            cqn.c(group, measurePolicy, jm4.a.g_3);
            cqn.c(group, localMap, jm4.a.f_3);
            cqn.a(group, keyHash, jm4.a.j);
            cqn.b(group, jm4.a.k);
            cqn.c(group, modifier2, jm4.a.d_3);
            // Each branch sits under its own group.N key and is closed with Z(false); DECATHLON
            // uses drawable 2131231358 with 300 for i5l.t, and every other sport uses 2131231783
            // with 250.
            if (sportType == SportType.DECATHLON) {
                group.N(1404973062);
                mae modifier4 = i5l.t(mae.a.b, 300.0f);
                toa.b(gsg.a(2131231358, 0, group), null, modifier4, ((ug3) group.O(yg3.a_4)).d, group, 440, 0);
                group.Z(false);
            } else {
                group.N(1405286410);
                mae modifier5 = i5l.t(mae.a.b, 250.0f);
                toa.b(gsg.a(2131231783, 0, group), null, modifier5, ((ug3) group.O(yg3.a_4)).d, group, 440, 0);
                group.Z(false);
            }
            group.Z(true);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope == null) {
            return;
        }
        // The scope gets the caller's i, not dirty, so a repeated call starts from the same flags.
        scope.d = new SportTypeUpdateScope(sportType, i);
    }

    public static final void showSportDetails(SportType sportType, Function0 onClick, lx3 content, androidx.compose.runtime.a composer, int i) {
        onClick.getClass();
        androidx.compose.runtime.c group = composer.j(-1427563430);
        r1 composerHandle = group.a_4;
        // dirty holds the sport result as 4 or 2 in bits 1-2 and the group.z result for onClick as
        // 32 or 16 in bits 4-5; content adds no bits.
        int dirty = i | (group.e(sportType.ordinal()) ? 4 : 2) | (group.z(onClick) ? 32 : 16);
        // 0x93 keeps bits 0, 1, 4 and 7, and 146 is those bits without bit 0. For example, i = 128
        // with both results false gives 128 | 2 | 16 = 146, which makes the second argument false,
        // while either result being true breaks the match.
        if (group.r(dirty & 0x1, (dirty & 0x93) != 146)) {
            mae modifier = i5l.d(mae.a.b, 1.0f);
            pkd alignmentLine = ev1.d(zp.a.h, false);
            long compositeKey = group.T;
            int keyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            zzg localMap = group.U();
            mae modifier2 = tm4.c(modifier, group);
            jm4.P.getClass();
            nyb$a factory = jm4.a.b_4;
            if (composerHandle == null) {
                dl4.b();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(factory);
            } else {
                group.q();
            }
            jm4$a$e setter = jm4.a.g_3;
            cqn.c(group, alignmentLine, setter);
            jm4$a$g setter2 = jm4.a.f_3;
            cqn.c(group, localMap, setter2);
            Integer keyHashValue = keyHash;
            jm4$a$b setter3 = jm4.a.j;
            cqn.a(group, keyHashValue, setter3);
            jm4$a$a setter4 = jm4.a.k;
            cqn.b(group, setter4);
            jm4$a$f setter5 = jm4.a.d_3;
            cqn.c(group, modifier2, setter5);
            mae modifier3 = quj.b(i5l.d(mae.a.b, 1.0f), quj.a(group), true, true);
            nj0$k vertical = nj0.c;
            zi1.a alignment2 = zp.a.n;
            kj3 measurePolicy = ij3.a(vertical, alignment2, group, 48);
            long compositeKey2 = group.T;
            int keyHash2 = (int) (compositeKey2 ^ (compositeKey2 >>> 32));
            zzg localMap2 = group.U();
            mae modifier4 = tm4.c(modifier3, group);
            if (composerHandle == null) {
                dl4.b();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(factory);
            } else {
                group.q();
            }
            cqn.c(group, measurePolicy, setter);
            cqn.c(group, localMap2, setter2);
            z35.a(keyHash2, group, setter3, group, setter4);
            cqn.c(group, modifier4, setter5);
            pkd alignmentLine2 = ev1.d(zp.a.e, false);
            long compositeKey3 = group.T;
            int keyHash3 = (int) (compositeKey3 ^ (compositeKey3 >>> 32));
            zzg localMap3 = group.U();
            mae modifier6 = tm4.c(mae.a.b, group);
            if (composerHandle == null) {
                dl4.b();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(factory);
            } else {
                group.q();
            }
            cqn.c(group, alignmentLine2, setter);
            cqn.c(group, localMap3, setter2);
            z35.a(keyHash3, group, setter3, group, setter4);
            cqn.c(group, modifier6, setter5);
            // The header image (resource 2131232205, description string 2132017853) and the
            // overlay after it get the same i5l.f 1.0f and i5l.h 340 modifiers.
            mae modifier7 = i5l.h(i5l.f(mae.a.b, 1.0f), 340.0f);
            String s = sd1.e(group, 2132017853);
            Integer num = 2131232205;
            u25 contentScale = u25.a.a;
            k4l.a(num, s, modifier7, null, contentScale, null, group, 1573248, 1976);
            mae modifier8 = i5l.h(i5l.f(mae.a.b, 1.0f), 340.0f);
            // Overlay color stops: eg3.k at fraction 0 and the theme's n color at fraction 1.
            Pair topStop = new Pair(Float.valueOf(0.0f), new eg3(eg3.k));
            long endColor = ((ug3) group.O(yg3.a_4)).n;
            w0a.a_4.a(modifier8, new Pair[]{topStop, new Pair(Float.valueOf(1.0f), new eg3(endColor))}, group, 390, 0);
            mae modifier9 = o99.l(i5l.f(mae.a.b, 1.0f), 0.0f, 56.0f, 0.0f, 0.0f, 13);
            kj3 measurePolicy2 = ij3.a(new nj0.i(8.0f, true, new kj0()), alignment2, group, 54);
            long compositeKey5 = group.T;
            int keyHash5 = (int) (compositeKey5 ^ (compositeKey5 >>> 32));
            zzg localMap4 = group.U();
            mae modifier10 = tm4.c(modifier9, group);
            if (composerHandle == null) {
                dl4.b();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(factory);
            } else {
                group.q();
            }
            cqn.c(group, measurePolicy2, setter);
            cqn.c(group, localMap4, setter2);
            z35.a(keyHash5, group, setter3, group, setter4);
            cqn.c(group, modifier10, setter5);
            // 0xE keeps only the sport's bits 1-3, the flags for showSportIcon's single argument.
            showSportIcon(sportType, group, dirty & 0xE);
            // defaults = 1 makes showStatRow replace this 0.0f with its own default, which is also
            // 0.
            showStatRow(0.0f, sportType.iconRes, group, 0, 1);
            // Closes the icon row, then the node around the header image.
            group.Z(true);
            group.Z(true);
            mae modifier11 = o99.j(mae.a.b, 16.0f, 0.0f, 2);
            kj3 measurePolicy3 = ij3.a(new nj0.i(32.0f, true, new kj0()), alignment2, group, 54);
            long compositeKey6 = group.T;
            int keyHash6 = (int) (compositeKey6 ^ (compositeKey6 >>> 32));
            zzg localMap5 = group.U();
            mae modifier12 = tm4.c(modifier11, group);
            if (composerHandle == null) {
                dl4.b();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(factory);
            } else {
                group.q();
            }
            cqn.c(group, measurePolicy3, setter);
            cqn.c(group, localMap5, setter2);
            z35.a(keyHash6, group, setter3, group, setter4);
            cqn.c(group, modifier12, setter5);
            // The sport's name string is formatted into resource 2132017725 as its only argument.
            String s2 = sd1.d(2132017725, new Object[]{sd1.e(group, sportType.nameRes)}, group);
            dpm textStyle = ((fln) group.O(kln.a_4)).c;
            fnm.d(s2, null, ((ug3) group.O(yg3.a_4)).i, null, 0L, new ch9(1), null, null, 0L, null, new pem(3), 0L, 0, false, 3, 0, null, textStyle, group, 0, 24576, 113626);
            // The feature loop has its own group, keyed 807249077 and closed with Z(false); an
            // empty features list emits no icons.
            group.N(807249077);
            for (SportItem sportItem : sportType.features) {
                LabeledIcon.show(sportItem.iconRes, ((ug3) group.O(yg3.a_4)).a, sd1.e(group, sportItem.labelRes), 0L, null, group, 0, 24);
            }
            group.Z(false);
            group.Z(true);
            uf4.b(o99.h(mae.a.b, 80.0f), group);
            group.Z(true);
            mae modifier14 = i5l.f(mae.a.b, 1.0f);
            // Bottom node stops: eg3.c of the theme's n color with 14 and 0.0f at fraction 0, and
            // plain n at fraction 1.
            Pair topStop2 = new Pair(Float.valueOf(0.0f), new eg3(eg3.c(((ug3) group.O(yg3.a_4)).n, 14, 0.0f)));
            long endColor2 = ((ug3) group.O(yg3.a_4)).n;
            mae modifier15 = o51.a(modifier14, s82.a.e(new Pair[]{topStop2, new Pair(Float.valueOf(1.0f), new eg3(endColor2))}));
            kj3 measurePolicy4 = ij3.a(vertical, alignment2, group, 48);
            long compositeKey7 = group.T;
            int keyHash7 = (int) (compositeKey7 ^ (compositeKey7 >>> 32));
            zzg localMap6 = group.U();
            mae modifier16 = tm4.c(modifier15, group);
            jm4.P.getClass();
            nyb$a factory2 = jm4.a.b_4;
            if (composerHandle == null) {
                dl4.b();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(factory2);
            } else {
                group.q();
            }
            cqn.c(group, measurePolicy4, jm4.a.g_3);
            cqn.c(group, localMap6, jm4.a.f_3);
            Integer keyHashValue2 = keyHash7;
            cqn.a(group, keyHashValue2, jm4.a.j);
            cqn.b(group, jm4.a.k);
            cqn.c(group, modifier16, jm4.a.d_3);
            // The caller's content runs inside the bottom node, before the chip.
            content.invoke(group, 6);
            // Shifting by 15 moves onClick's bits 4-6 (0x70) to bits 19-21 (0x380000), the slot of
            // ChipStyle.show's seventh parameter; for example, 32 becomes 0x100000.
            ChipStyle.show(null, sd1.e(group, 2132017892), false, 0L, 0L, null, onClick, false, group, 0 | ((dirty << 15) & 0x380000), 189);
            group.Z(true);
            group.Z(true);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope == null) {
            return;
        }
        // content is captured too, so a repeated call passes the same lambda.
        scope.d = new SportTypeDetailsUpdateScope(sportType, onClick, content, i);
    }

    public static final void showStatRow(float topPadding, int iconRes, androidx.compose.runtime.a composer, int i, int defaults) {
        androidx.compose.runtime.c group = composer.j(-1451227575);
        // Bit 0 of defaults: topPadding was not given by the caller
        int useDefaultPadding = defaults & 0x1;
        int dirty;
        if (useDefaultPadding != 0) {
            // A defaulted topPadding sets bits 1-2 to 6 without consulting group.c.
            dirty = i | 0x6;
        } else if ((i & 0x6) == 0) {
            dirty = (group.c(topPadding) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        int dirty2 = dirty | (group.e(iconRes) ? 32 : 16);
        // Mask 0x13 keeps bits 0, 1 and 4. For example, defaults = 1, i = 0 and a false group.e
        // give 6 | 16 = 22, and 22 & 19 = 18, so the second argument is false; a true result gives
        // 38 & 19 = 2.
        if (group.r(dirty2 & 0x1, (dirty2 & 0x13) != 18)) {
            if (useDefaultPadding != 0) {
                // The value is replaced only inside the body, so the scope below receives 0.0f
                // here, or the original value when the body is skipped; defaults keeps bit 0 set
                // either way.
                topPadding = 0.0f;
            }
            mae modifier = i5l.f(o99.l(mae.a.b, 0.0f, topPadding, 0.0f, 0.0f, 13), 1.0f);
            zi1.b alignment = zp.a.k;
            ojj measurePolicy = mjj.a(nj0.e, alignment, group, 54);
            long compositeKey = group.T;
            int keyHash = (int) (compositeKey ^ (compositeKey >>> 32));
            zzg localMap = group.U();
            mae modifier2 = tm4.c(modifier, group);
            jm4.P.getClass();
            nyb$a factory = jm4.a.b_4;
            if (group.a_4 == null) {
                dl4.b();
                throw null;
            }
            group.C();
            if (group.S) {
                group.F(factory);
            } else {
                group.q();
            }
            cqn.c(group, measurePolicy, jm4.a.g_3);
            cqn.c(group, localMap, jm4.a.f_3);
            cqn.a(group, keyHash, jm4.a.j);
            cqn.b(group, jm4.a.k);
            cqn.c(group, modifier2, jm4.a.d_3);
            // Three images in order: resource 2131231773 with 80; resource 2131231744 with 48 and
            // a cn1 filter from the theme's d color and 5; then iconRes with 80. All use
            // description string 2132017853.
            mae modifier4 = i5l.p(mae.a.b, 80.0f);
            String s = sd1.e(group, 2132017853);
            Integer num = 2131231773;
            u25 contentScale = u25.a.a;
            k4l.a(num, s, modifier4, null, contentScale, null, group, 1573248, 1976);
            mae modifier5 = i5l.p(mae.a.b, 48.0f);
            String s2 = sd1.e(group, 2132017853);
            cn1 colorFilter = new cn1(((ug3) group.O(yg3.a_4)).d, 5);
            k4l.a(2131231744, s2, modifier5, null, contentScale, colorFilter, group, 1573248, 1720);
            mae modifier6 = i5l.p(mae.a.b, 80.0f);
            String s3 = sd1.e(group, 2132017853);
            // Shifting right by 3 moves iconRes's bits 4-6 down to bits 1-3, the slot of k4l.a's
            // first parameter, ORed with the fixed 0x180180; for example, 32 becomes 4.
            k4l.a(iconRes, s3, modifier6, null, contentScale, null, group, ((dirty2 >> 3) & 0xE) | 0x180180, 1976);
            group.Z(true);
        } else {
            group.G();
        }
        androidx.compose.runtime.f scope = group.b0();
        if (scope == null) {
            return;
        }
        scope.d = new StatRowUpdateScope(topPadding, iconRes, i, defaults);
    }
}
