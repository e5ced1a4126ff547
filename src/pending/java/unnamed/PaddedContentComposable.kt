/*
 * Composable body that emits one layout node. It builds a modifier from modifierSource, its padded
 * form and contentColor, plus a measure policy and a key hash. It writes these into the node
 * through cqn.c, then runs content inside it. When the changed check fails, it calls G instead.
 */
package unnamed

class PaddedContentComposable(private val modifierSource: mae, private val contentColor: bvj, private val content: lx3) : Function2<androidx.compose.runtime.a, Int, Unit> {
    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        // The check takes bit 0 of changed and whether the low two bits differ from 2, e.g.
        // changed 3 gives 1 and true, changed 2 gives 0 and false.
        if (composer.r(changed and 1, (changed and 3) != 2)) {
            val padded = o99.j(modifierSource, 0.0f, 8.0f, 1)
            val minSize = vdb.Min
            val modifier = quj.b(rdb.b(padded), contentColor, true, true)
            val measurePolicy = ij3.a(nj0.c, zp.a.m, composer, 0)
            val compositeKeyHash = composer.I()
            val localMap = composer.p()
            val materialized = tm4.c(modifier, composer)
            val factory = jm4.a.b
            if (composer.l() == null) {
                // Fails: the composer has no applier.
                dl4.b()
            }
            composer.C()
            if (composer.g()) {
                composer.F(factory)
            } else {
                composer.q()
            }
            cqn.c(composer, measurePolicy, jm4.a.g)
            cqn.c(composer, localMap, jm4.a.f)
            val setCompositeKeyHash = jm4.a.j
            if (composer.g() || composer.y() != compositeKeyHash) {
                bp.a(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            cqn.c(composer, materialized, jm4.a.d)
            content.invoke(mj3.a, composer, 6)
            composer.t()
        } else {
            composer.G()
        }
    }
}
