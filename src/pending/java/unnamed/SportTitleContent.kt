/*
 * Draws a sport's title bar in a composable: a full-width container whose background depends on
 * compact, holding the sport icon, a gap, the uppercased title, a weighted spacer and
 * ActionButtons. The body runs only when p2.r(...) allows it; otherwise p2.G() is called.
 */
package unnamed

import com.jalrilia.training.JalriliaSport
import java.util.Locale

class SportTitleContent(
    private val sport: JalriliaSport,
    private val compact: Boolean
) : Function3<lj3, androidx.compose.runtime.a, Int, Unit> {
    override fun invoke(p1: lj3, p2: androidx.compose.runtime.a, p3: Int) {
        if (p2.r(p3 and 1, (p3 and 0x11) != 16)) {
            val paddingModifier = mae.a.b
            val widthModifier = i5l.f(paddingModifier, 1.0f)
            // Each branch is wrapped in its own p2.N(key)/p2.H() pair with a different key; keep
            // the pairs balanced when editing.
            val backgroundColor = if (compact) {
                p2.N(448045825)
                val resultColor = (p2.O(yg3.a_4) as ug3).D
                p2.H()
                resultColor
            } else {
                p2.N(448138732)
                val resultColor = eg3.c((p2.O(yg3.a_4) as ug3).c, 14, 0.8f)
                p2.H()
                resultColor
            }

            val paddingModifier2 = o99.i(o51.b(widthModifier, backgroundColor, cti.a), 20.0f, 16.0f)
            val colMeasurePolicy = mjj.a(nj0.a, zp.a.k, p2, 48)
            val density = p2.I()
            val compositionLocalMap = p2.p()
            val modifierFacade = tm4.c(paddingModifier2, p2)
            val factory = jm4.a.b_4

            // When p2.l() is null, dl4.b() runs and a NullPointerException stops rendering.
            if (p2.l() == null) {
                dl4.b()
                throw NullPointerException()
            }
            p2.C()
            if (p2.g()) {
                p2.F(factory)
            } else {
                p2.q()
            }

            cqn.c(p2, colMeasurePolicy, jm4.a.g_3)
            cqn.c(p2, compositionLocalMap, jm4.a.f_3)
            val fieldLambda = jm4.a.j

            // The density is written on first insertion or when it differs from the stored value.
            if (p2.g() || p2.y() != density) {
                bp.a(density, p2, density, fieldLambda)
            }

            cqn.c(p2, modifierFacade, jm4.a.d_3)
            val iconModifier = i5l.p(paddingModifier, 24.0f)
            val painter = zao.b(sport.iconRes, 6, p2)
            val tintColor = if (compact) {
                p2.N(-724127064)
                val resultColor = (p2.O(yg3.a_4) as ug3).d
                p2.H()
                resultColor
            } else {
                p2.N(-724038621)
                p2.H()
                wi3.e
            }

            toa.a(painter, null, iconModifier, tintColor, p2, 432, 0)
            uf4.b(i5l.t(paddingModifier, 8.0f), p2)
            val textModifier = o99.j(paddingModifier, 16.0f, 0.0f, 2)
            val title = sd1.e(p2, sport.titleRes).uppercase(Locale.ROOT)
            val typography = (p2.O(kln.a_4) as fln).m
            fnm.d(
                title, textModifier, (p2.O(yg3.a_4) as ug3).d, null, 0L, null, null, null, 0L, null, pem(5), 0L, 2,
                false, 1, 0, null, typography, p2, 48, 24960, 109560
            )
            uf4.b(czb(1.0f, true), p2)
            ActionButtons.render(0, null, p2, compact)
            // Matches the p2.C() call above; the two must be kept together.
            p2.t()
        } else {
            p2.G()
        }
    }
}
