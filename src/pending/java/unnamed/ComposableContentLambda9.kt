/*
 * Combines modifier, enabled, interactionSource, selected, a role from ogj(4) and onClick into one
 * modifier. It then starts a node from nodeFactory, applies the measure policy, the local map, the
 * key hash and the materialized modifier, runs content, and closes with composer.t(). If
 * composer.r returns false, only composer.G() runs.
 */
package unnamed

import androidx.compose.runtime.a

internal class ComposableContentLambda9(
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val interactionSource: ButtonColors2,
    private val selected: Boolean,
    private val onClick: () -> Unit,
    private val content: ComposableContent4,
) : (a, Int) -> Unit {
    override fun invoke(composer: a, intValue: Int) {
        // For example, intValue 3 passes 1 and true to composer.r, while intValue 2 passes 0 and
        // false.
        if (composer.r(intValue and 1, (intValue and 3) != 2)) {
            val role = ogj(4)
            val layoutModifier = i5l.f(f3k.a(modifier, enabled, null, interactionSource, selected, role, onClick), 1.0f)
            val measurePolicy = ij3.a(nj0.e, zp.a.n, composer, 54)
            val keyHash = composer.I()
            val localMap = composer.p()
            val materializedModifier = tm4.c(layoutModifier, composer)
            val nodeFactory = jm4.a.b_4
            if (composer.l() == null) {
                dl4.b()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.q()
            }
            cqn.c(composer, measurePolicy, jm4.a.g_3)
            cqn.c(composer, localMap, jm4.a.f_3)
            val setKeyHash = jm4.a.j
            // The key hash is reapplied only when composer.g() holds or when composer.y() differs
            // from keyHash.
            if (composer.g() || composer.y() != keyHash) {
                bp.a(keyHash, composer, keyHash, setKeyHash)
            }
            cqn.c(composer, materializedModifier, jm4.a.d_3)
            content.invoke(mj3.a, composer, 6)
            composer.t()
        } else {
            composer.G()
        }
    }
}
