/*
 * Builds a node from a padded modifier and a layout policy. It then passes a painter from iconRes,
 * the title, a modifier derived from strokeWidth and a tint to toa.a. Finally it hands enabled,
 * enter and exit transitions and a block showing message to x80.d.
 */
package unnamed

public class TopBarContent2(
    public val strokeWidth: Float,
    public val iconRes: Int,
    public val backgroundColor: Long,
    public val title: String,
    public val enabled: Boolean,
    public val visibleState: upe<Boolean>,
    public val message: String
) : (pjj, androidx.compose.runtime.a, Int) -> Unit {
    override fun invoke(rowScope: pjj, composer: androidx.compose.runtime.a, changed: Int) {
        // (changed and 0x11) equals 16 only when bit 4 is set and bit 0 is clear. For example,
        // changed = 16 passes (0, false), and the only step that then runs is composer.G().
        if (composer.r(changed and 1, (changed and 0x11) != 16)) {
            val modifier = mae.a.b
            val paddedModifier = o99.j(modifier, 8.0f, 0.0f, 2)
            val rowPolicy = mjj.a(nj0.i(8.0f, true, kj0()), zp.a.k, composer, 54)
            val keyHash = composer.I()
            val localMap = composer.p()
            val materializedModifier = tm4.c(paddedModifier, composer)
            val nodeFactory = jm4.a.b_4
            // the node can't be created without an applier
            if (composer.l() == null) {
                dl4.b()
                throw NullPointerException()
            }
            composer.C()
            // composer.F with the node factory runs only when composer.g() is true. Otherwise
            // composer.q() runs instead.
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.q()
            }
            cqn.c(composer, rowPolicy, jm4.a.g_3)
            cqn.c(composer, localMap, jm4.a.f_3)
            val setKeyHash = jm4.a.j
            // bp.a runs only when composer.g() is true or the value from composer.y() differs from
            // keyHash.
            if (composer.g() || composer.y() != keyHash) {
                bp.a(keyHash, composer, keyHash, setKeyHash)
            }
            cqn.c(composer, materializedModifier, jm4.a.d_3)
            val iconModifier = i5l.p(modifier, strokeWidth)
            val painter = zao.b(iconRes, 6, composer)
            // While visibleState is true the tint is eg3.b. Otherwise the tint is the
            // backgroundColor value.
            val tint = if (visibleState.value) eg3.b else backgroundColor
            toa.a(painter, title, iconModifier, tint, composer, 0, 0)

            val enterBase = hn7.f(null, 3)
            var enterLambda = composer.y()
            val empty = androidx.compose.runtime.a.a_2.a
            // A new lambda is created and stored through composer.s only when composer.y() returns
            // the marker object. Otherwise the returned object is used as it is.
            if (enterLambda === empty) {
                enterLambda = EnterTransitionLambda()
                composer.s(enterLambda)
            }
            val enter = enterBase.b(hn7.o(1, enterLambda as Function1<*, *>))

            val exitBase = hn7.g(null, 3)
            var exitLambda = composer.y()
            // Follows the same pattern as the enter lambda, reusing the same marker object.
            if (exitLambda === empty) {
                exitLambda = ExitTransitionLambda(0)
                composer.s(exitLambda)
            }
            val exit = exitBase.b(hn7.s(1, exitLambda as Function1<*, *>))

            // Wraps MessageContentLambda under a fixed integer key and passes the result to x80.d
            // as its content.
            val content = mx3.d(1609180895, MessageContentLambda(message), composer)
            x80.d(enabled, null, enter, exit, null, content, composer, 1600518, 18)
            composer.t()
        } else {
            composer.G()
        }
    }
}
