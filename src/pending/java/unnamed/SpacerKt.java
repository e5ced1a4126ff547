/*
 * Three composables draw a thin divider line. Spacer fills the width at height f and paints color
 * l as a rectangular background; SpacerWithDraw uses that size but draws through a remembered
 * OffsetDrawAction; SpacerCanvas fills the height at width f and draws through a remembered
 * StrokeDrawer. Each builds dirty bits from the caller's flags, runs or skips on them, and
 * registers a restart lambda with its arguments; the first and last also fill defaults chosen by
 * n2 bits 1 (modifier), 2 (thickness) and 4 (color).
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;

public final class SpacerKt {
    @kotlin.Deprecated
    public final static void Spacer(float f, int n, int n2, long l, mae m, Composer g) {
        mae modifier;
        int n5;
        int colorFlag;
        androidx.compose.runtime.c g2 = g.startRestartGroup(1562471785);
        // With n2 bit 1 set the modifier defaults to mae.a.b, and its slot in n5 is forced to 6
        // without testing m.
        int defaultModifier = n2 & 1;
        if (defaultModifier != 0) {
            n5 = n | 6;
            modifier = m;
        } else if ((n & 6) == 0) {
            modifier = m;
            n5 = n | (g2.M(m) ? 4 : 2);
        } else {
            modifier = m;
            n5 = n;
        }
        if ((n2 & 4) == 0 && g2.f(l)) {
            colorFlag = 256;
        } else {
            colorFlag = 128;
        }
        int dirty = n5 | 48 | colorFlag;
        // The mask 147 keeps bits 0, 1, 4 and 7; the second argument is false only for 146,
        // meaning bits 1, 4 and 7 set and bit 0 clear.
        if (g2.r(dirty & 1, (dirty & 147) != 146)) {
            g2.B0();
            // With bit 0 of n set and g2.h0() false, defaults are skipped and the passed f, l and
            // modifier are used as given.
            if ((n & 1) != 0 && !g2.h0()) {
                g2.G();
            } else {
                if (defaultModifier != 0) {
                    modifier = mae.a.b;
                }
                if ((n2 & 2) != 0) {
                    f = Dimensions3.DEFAULT_SIZE;
                }
                if ((n2 & 4) != 0) {
                    l = ThemeKeys.resolve(OutlineDefaults.outlineVariantColor, g2);
                }
            }
            g2.a0();
            float thickness;
            if (h97.c(f, 0.0f)) {
                // A zero thickness is drawn as a single pixel line.
                g2.N(-1258250053);
                // Example: a density of 2.0 gives a thickness of 0.5.
                thickness = 1.0f / ((DensityScope) g2.O(UiCompositionLocals.LOCAL_DENSITY)).getDensity();
                g2.Z(false);
            } else {
                g2.N(-1258183496);
                g2.Z(false);
                thickness = f;
            }
            ColumnMeasurePolicyFactory.render(TextStyleProvider2.withBackground(
                    PaddingModifier.height(PaddingModifier.fillWidth(modifier, 1.0f), thickness), l, DpValues.RECT_SHAPE),
                    g2, 0);
        } else {
            g2.G();
        }
        androidx.compose.runtime.f scope = g2.b0();
        if (scope != null) {
            // The restart lambda captures f, l and modifier after any defaults above were applied.
            scope.d = new ButtonSurfaceLambda(f, n, n2, l, modifier);
        }
    }

    public final static void SpacerCanvas(float f, int i, long j, mae modifier, Composer composer) {
        androidx.compose.runtime.c composerJ = composer.startRestartGroup(-1534852205);
        // SpacerCanvas has no n2 and no defaults: i4 always ORs a modifier code (4 or 2) and a
        // color code (256 or 128) into i.
        int i4 = (composerJ.M(modifier) ? 4 : 2) | i | (composerJ.f(j) ? 256 : 128);
        int changedFlag = 1;
        if (composerJ.r(i4 & 1, (i4 & 147) != 146)) {
            composerJ.B0();
            if ((i & 1) != 0 && !composerJ.h0()) {
                composerJ.G();
            }
            composerJ.a0();
            mae sized = PaddingModifier.width(PaddingModifier.fillHeight(modifier, 1.0f), f);
            // Color part traced: with bits 7-9 at 256, (i4 & 384) == 256 gives 1; at 128, (128 ^
            // 384) = 256 <= 256 and 128 != 256 give 0. The thickness part comes only from
            // composerJ.c(f).
            int zChanged = (composerJ.c(f) ? changedFlag : 0)
                    | ((((i4 & 896 ^ 384) <= 256 || !composerJ.f(j)) && (i4 & 384) != 256) ? 0 : changedFlag);
            Object objY = composerJ.y();
            // The draw action is rebuilt only when the color or thickness is reported changed or
            // the slot is still empty; otherwise the cached one is reused.
            if (zChanged != 0 || objY == androidx.compose.runtime.a.a_2.a) {
                objY = new StrokeDrawer(j, f);
                composerJ.s(objY);
            }
            WhitePoints.wrapWithContent(sized, (Function1) objY, composerJ, 0);
        } else {
            composerJ.G();
        }
        androidx.compose.runtime.f scopeUpdateScopeB0 = composerJ.b0();
        if (scopeUpdateScopeB0 != null) {
            scopeUpdateScopeB0.d = new CanvasRecompose(f, i, j, modifier);
        }
    }

    public final static void SpacerWithDraw(float f, int n, int n2, long l, mae m, Composer g) {
        mae modifier;
        int n6;
        androidx.compose.runtime.c g2 = g.startRestartGroup(75144485);
        int defaultModifier = n2 & 1;
        if (defaultModifier != 0) {
            n6 = n | 6;
            modifier = m;
        } else if ((n & 6) == 0) {
            modifier = m;
            n6 = (g2.M(m) ? 4 : 2) | n;
        } else {
            modifier = m;
            n6 = n;
        }
        int defaultThickness = n2 & 2;
        if (defaultThickness != 0) {
            n6 |= 48;
        } else if ((n & 48) == 0) {
            // Thickness gets code 32 or 16 only when the caller left bits 4-6 of n empty; the
            // rebuild test below reads 32 there as a reason to rebuild.
            n6 |= g2.c(f) ? 32 : 16;
        }
        if ((n & 384) == 0) {
            n6 |= (n2 & 4) == 0 && g2.f(l) ? 256 : 128;
        }
        int changedFlag = 1;
        if (g2.r(n6 & 1, (n6 & 147) != 146)) {
            g2.B0();
            if ((n & 1) != 0 && !g2.h0()) {
                g2.G();
                if ((n2 & 4) != 0) {
                    // -897 equals ~896, clearing the color bits 7-9 when the color defaults; with
                    // them at 0, (0 ^ 384) = 384 > 256, so the rebuild test takes the answer of
                    // g2.f(l).
                    n6 &= -897;
                }
            } else {
                if (defaultModifier != 0) {
                    modifier = mae.a.b;
                }
                if (defaultThickness != 0) {
                    f = Dimensions3.DEFAULT_SIZE;
                }
                if ((n2 & 4) != 0) {
                    l = ThemeKeys.resolve(OutlineDefaults.outlineVariantColor, g2);
                    n6 &= -897;
                }
            }
            g2.a0();
            mae sized = PaddingModifier.height(PaddingModifier.fillWidth(modifier, 1.0f), f);
            int zChanged = ((n6 & 112) == 32 ? 1 : 0)
                    | ((((n6 & 896 ^ 384) <= 256 || !g2.f(l)) && (n6 & 384) != 256) ? 0 : changedFlag);
            Object objY = g2.y();
            if (zChanged != 0 || objY == androidx.compose.runtime.a.a_2.a) {
                objY = new OffsetDrawAction(l, f);
                g2.s(objY);
            }
            WhitePoints.wrapWithContent(sized, (Function1) objY, g2, 0);
        } else {
            g2.G();
        }
        androidx.compose.runtime.f scope = g2.b0();
        if (scope != null) {
            scope.d = new ComposeAction(f, n, n2, l, modifier);
        }
    }
}
