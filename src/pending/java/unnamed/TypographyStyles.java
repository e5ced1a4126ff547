/*
 * Holds two color schemes and a tone palette, all built once in the static initializer.
 * StyledContent builds a set of text styles scaled by the current font scale and passes them to
 * kjd.b with a color scheme and the content. When the boolean is defaulted it comes from t8.a, and
 * when the scheme is defaulted it follows the boolean. The restart scope replays the call with the
 * resolved values.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
public final class TypographyStyles {
    public static final ug3 primaryStyle;
    public static final ug3 secondaryStyle;
    public static final PrimaryColors palette;

    public static final void StyledContent(boolean z, ug3 spacing, ComposableLambda content, Composer composer, final int i, final int i2) {
        boolean z2;
        ug3 spacing2;
        Composer restartComposer = composer.startRestartGroup(-1788722913);
        int i3 = i;
        // The boolean is checked only when the caller hasn't set bits under mask 6. A defaulted
        // boolean (bit 0 of i2) adds 2 without a changed check; otherwise the check adds 4 if
        // changed and 2 if not.
        if ((i & 6) == 0) {
            i3 |= (i2 & 1) == 0 && restartComposer.changed(z) ? 4 : 2;
        }
        // A defaulted scheme (bit 1 of i2) adds 16 without a check; otherwise it adds 32 when
        // changed and 16 when unchanged.
        if ((i2 & 2) != 0) {
            i3 |= 16;
        } else {
            i3 |= restartComposer.changed(spacing) ? 32 : 16;
        }
        // The body runs unless the bits under mask 147 equal exactly 146, and bit 0 is passed
        // through as well.
        if (restartComposer.shouldExecute((i3 & 147) != 146, i3 & 1)) {
            restartComposer.startDefaults();
            // With bit 0 of i set and defaults still valid, the passed values stand as they are.
            // The default bits are still cleared: &= -15 clears the values 2, 4 and 8, and &= -113
            // clears 16, 32 and 64.
            if ((i & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                z2 = z;
                spacing2 = spacing;
                if ((i2 & 1) != 0) {
                    i3 &= -15;
                }
                if ((i2 & 2) != 0) {
                    i3 &= -113;
                }
            } else {
                z2 = z;
                if ((i2 & 1) != 0) {
                    z2 = t8.a(restartComposer);
                    i3 &= -15;
                }
                spacing2 = spacing;
                if ((i2 & 2) != 0) {
                    // A defaulted scheme follows the resolved boolean: true picks primaryStyle and
                    // false picks secondaryStyle. Because the boolean resolves first, a defaulted
                    // boolean also decides the scheme.
                    spacing2 = z2 ? primaryStyle : secondaryStyle;
                    i3 &= -113;
                }
            }
            restartComposer.endDefaults();
            // Every size and line height below is multiplied by this font scale f. For example, f
            // = 1.5 turns the 57 size into 85.5 and its 75.24 line height into 112.86.
            float f = ((SpacingDimens) restartComposer.consume(SpacingTokens.LocalSpacing)).scaling.fontScale;
            kg9 fontFamily = NavigationMenuItems.secondaryItems;
            // 4294967296L is the sp unit tag of a packed text unit
            long size57 = izp.f(4294967296L, 57.0f * f);
            // Line heights are 1.32 times the size for 57, 20, 16 and 14: 75.24/57, 26.4/20,
            // 21.12/16 and 18.48/14 all give 1.32. The 32 and 12 styles use 36 and 14 instead.
            long lineHeight57 = izp.f(4294967296L, 75.24f * f);
            TextStyle style57 = new TextStyle(0L, size57, ih9.m, new ch9(1), fontFamily, 0L, null, 0, lineHeight57, 16646097);
            long size32 = izp.f(4294967296L, 32.0f * f);
            long lineHeight32 = izp.f(4294967296L, 36.0f * f);
            TextStyle style32 = new TextStyle(0L, size32, ih9.l, new ch9(1), fontFamily, 0L, null, 0, lineHeight32, 16646097);
            long size20 = izp.f(4294967296L, 20.0f * f);
            // 26.4 * f is computed once and reused below as the line height of the style sized
            // from izp.e(16).
            float lineHeight26 = 26.4f * f;
            long lineHeight20 = izp.f(4294967296L, lineHeight26);
            TextStyle style20 = new TextStyle(0L, size20, ih9.l, new ch9(1), fontFamily, 0L, null, 0, lineHeight20, 16646097);
            // This size starts from izp.e(16) rather than the fixed tag. It keeps that value's
            // bits under mask 0xff00000000 and multiplies opm.c of it by f; the 20/24, 14/20
            // styles below follow the same pattern.
            long unit16 = izp.e(16);
            izp.b(unit16);
            long size16Scaled = izp.f(0xff00000000L & unit16, opm.c(unit16) * f);
            long lineHeight16Scaled = izp.f(4294967296L, lineHeight26);
            TextStyle style16Scaled = new TextStyle(0L, size16Scaled, ih9.m, new ch9(1), fontFamily, 0L, null, 0, lineHeight16Scaled, 16646097);
            float scaled16 = 16.0f * f;
            long size16 = izp.f(4294967296L, scaled16);
            long lineHeight16 = izp.f(4294967296L, 21.12f * f);
            TextStyle style16 = new TextStyle(0L, size16, ih9.l, new ch9(1), fontFamily, 0L, null, 0, lineHeight16, 16646097);
            float scaled14 = 14.0f * f;
            long size14 = izp.f(4294967296L, scaled14);
            long lineHeight14 = izp.f(4294967296L, 18.48f * f);
            TextStyle style14 = new TextStyle(0L, size14, ih9.l, new ch9(1), fontFamily, 0L, null, 0, lineHeight14, 16646097);
            float scaled12 = 12.0f * f;
            long size12 = izp.f(4294967296L, scaled12);
            long lineHeight12 = izp.f(4294967296L, scaled14);
            TextStyle style12 = new TextStyle(0L, size12, ih9.m, new ch9(1), fontFamily, 0L, null, 0, lineHeight12, 16646097);
            long size24 = izp.f(4294967296L, 24.0f * f);
            // The 24 and plain 16 styles pass a null in place of the ch9(1) object and 0L line
            // height, with a different final argument.
            TextStyle style24 = new TextStyle(0L, size24, ih9.l, null, fontFamily, 0L, null, 0, 0L, 16777177);
            long size16Plain = izp.f(4294967296L, scaled16);
            TextStyle style16Plain = new TextStyle(0L, size16Plain, ih9.l, null, fontFamily, 0L, null, 0, 0L, 16777177);
            ih9 weight800 = new ih9(800);
            long unit20 = izp.e(20);
            izp.b(unit20);
            long size20w800 = izp.f(0xff00000000L & unit20, opm.c(unit20) * f);
            long unit24 = izp.e(24);
            izp.b(unit24);
            long lineHeight20w800 = izp.f(unit24 & 0xff00000000L, opm.c(unit24) * f);
            TextStyle style20w800 = new TextStyle(0L, size20w800, weight800, null, fontFamily, 0L, null, 0, lineHeight20w800, 16646105);
            // The last three styles use primaryItems instead of secondaryItems; the weight-800
            // style above still used secondaryItems.
            kg9 otherFontFamily = NavigationMenuItems.primaryItems;
            long size12Alt = izp.f(4294967296L, scaled12);
            long lineHeight12Alt = izp.f(4294967296L, scaled14);
            TextStyle style12Alt = new TextStyle(0L, size12Alt, ih9.j, null, otherFontFamily, 0L, null, 0, lineHeight12Alt, 16646105);
            ih9 weight500 = new ih9(500);
            long unit14 = izp.e(14);
            izp.b(unit14);
            long size14w500 = izp.f(0xff00000000L & unit14, opm.c(unit14) * f);
            long unit20w500 = izp.e(20);
            izp.b(unit20w500);
            long lineHeight14w500 = izp.f(0xff00000000L & unit20w500, opm.c(unit20w500) * f);
            TextStyle style14w500 = new TextStyle(0L, size14w500, weight500, null, otherFontFamily, 0L, null, 0, lineHeight14w500, 16646105);
            ih9 weight700 = new ih9(700);
            long unit14w700 = izp.e(14);
            izp.b(unit14w700);
            long size14w700 = izp.f(0xff00000000L & unit14w700, opm.c(unit14w700) * f);
            long unit20w700 = izp.e(20);
            izp.b(unit20w700);
            long lineHeight14w700 = izp.f(0xff00000000L & unit20w700, opm.c(unit20w700) * f);
            TextStyle style14w700 = new TextStyle(0L, size14w700, weight700, null, otherFontFamily, 0L, null, 0, lineHeight14w700, 16646105);
            // Slots follow this argument order, not build order: style24 is fifth, style20w800
            // sixth and style16Plain seventh. The last three slots hold the scaled 16, 14 and 12
            // styles.
            fln localTypography = new fln(style57, style32, style20, style16Scaled, style24, style20w800, style16Plain, style14w700, style14w500, style12Alt, style16, style14, style12, 10);
            // ((i3 >> 3) & 14) shifts the scheme's change bits 16 and 32 down to 2 and 4, the
            // first argument's position. 3072 is ORed in as fixed flags.
            kjd.b(spacing2, null, localTypography, content, restartComposer, ((i3 >> 3) & 14) | 3072, 2);
        } else {
            // On a skipped pass the incoming values are kept, so the restart lambda gets them
            // unchanged.
            restartComposer.skipToGroupEnd();
            z2 = z;
            spacing2 = spacing;
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // The rerun gets the resolved boolean and scheme but the original i and i2 flags.
            scope.updateScope(new ComposableContentWrapper3(z2, spacing2, content, i, i2));
        }
    }

    static {
        // Both schemes are built from wi3 and eg3 colors, and q, j, h, white and black recur
        // across them. Each builder takes 25 colors followed by two fixed int arguments.
        long q = wi3.q;
        long t = wi3.t;
        long j = wi3.j;
        long h = wi3.h;
        long white = eg3.f;
        long black = eg3.b;
        long b = wi3.b;
        long bigB = wi3.B;
        long c = wi3.c;
        long i = wi3.i;
        long x = wi3.x;
        long g = wi3.g;
        long a = wi3.a;
        // primaryStyle comes from yg3.c and secondaryStyle from yg3.f. These two are what
        // StyledContent selects between.
        primaryStyle = yg3.c(q, j, h, white, t, white, j, black, b, bigB, white, c, c, i, j, b, x, x, h, j, wi3.e0, g, a, bigB, c, -745521152, 63487);
        long l = wi3.l;
        long z = wi3.z;
        long u = wi3.u;
        long v = wi3.v;
        secondaryStyle = yg3.f(q, j, a, black, l, j, white, white, i, z, white, white, j, u, a, h, v, z, b, b, wi3.f0, c, h, v, wi3.f, -745521152, 63487);
        long t0 = wi3.t0;
        yg3.f(t0, j, a, black, 0L, j, white, white, i, z, white, white, j, u, a, 0L, bigB, z, b, b, 0L, 0L, 0L, 0L, 0L, -3063792, 65535);
        yg3.c(t0, j, h, white, 0L, white, j, black, b, bigB, white, c, c, i, black, 0L, x, x, h, j, 0L, 0L, 0L, 0L, 0L, -3063792, 65535);
        long m = wi3.m;
        long n = wi3.n;
        long o = wi3.o;
        long p = wi3.p;
        long r = wi3.r;
        long s = wi3.s;
        // The palette's tones 1 to 10 are filled in order from wi3 l, m, n, o, p, q, r, s, t and
        // j, reusing q, t, l and j from the schemes.
        PrimaryColors colors = new PrimaryColors();
        colors.tone1 = l;
        colors.tone2 = m;
        colors.tone3 = n;
        colors.tone4 = o;
        colors.tone5 = p;
        colors.tone6 = q;
        colors.tone7 = r;
        colors.tone8 = s;
        colors.tone9 = t;
        colors.tone10 = j;
        palette = colors;
    }
}
