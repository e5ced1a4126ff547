/*
 * Emits an outer node and a nested inner node, which the locals name column and row. Both are
 * built the same way: compute a policy, key hash, locals and modifier, then create or reuse the
 * node and write those four values through cqn.c and bp.a. Inside the inner node, the leading slot
 * is wrapped and passed to fnm.a with slotSpacing, and the center slot is invoked directly. Which
 * slots are non-null decides both the inner arrangement and whether g67.b runs with
 * layoutStyle.dividerColor.
 */
package unnamed

import androidx.compose.runtime.Composer

class ThreeSlotContent(private val leadingSlot: Function2<Composer, Int, Unit>?, private val centerSlot: Function2<Composer, Int, Unit>?, private val trailingSlot: Function2<Composer, Int, Unit>?, private val layoutStyle: CallbackHolder, private val slotSpacing: TextStyle2) :
    Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The second argument is false only when the low two bits equal 2, and bit 0 is passed
        // separately. For example, changed = 6 gives (0, false), and changed = 1 gives (1, true).
        if (composer.r(changed and 1, (changed and 3) != 2)) {
            val modifierCompanion = mae.a.b
            val columnModifier = i5l.f(modifierCompanion, 1.0f)
            val columnPolicy = ij3.a(nj0.c, zp.a.m, composer, 0)
            val columnKeyHash = composer.I()
            val columnLocals = composer.p()
            val columnMaterialized = tm4.c(columnModifier, composer)
            val nodeFactory = jm4.a.b_4
            // When l() is null, dl4.b() runs and a NullPointerException is thrown before any node
            // step.
            if (composer.l() == null) {
                dl4.b()
                throw NullPointerException()
            }
            composer.C()
            // When g() is true, the node is made with F(nodeFactory); otherwise q() is called
            // instead.
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.q()
            }
            val setMeasurePolicy = jm4.a.g_3
            cqn.c(composer, columnPolicy, setMeasurePolicy)
            val setLocals = jm4.a.f_3
            cqn.c(composer, columnLocals, setLocals)
            val setKeyHash = jm4.a.j
            // The key hash is written only on the g() path or when y() differs from the captured
            // hash.
            if (composer.g() || composer.y() != columnKeyHash) {
                bp.a(columnKeyHash, composer, columnKeyHash, setKeyHash)
            }
            val setModifier = jm4.a.d_3
            cqn.c(composer, columnMaterialized, setModifier)

            // The row layout depends on which of the first two slots are present
            val leading = leadingSlot
            val center = centerSlot
            // Example: both slots present picks nj0.g, only leading picks nj0.a, and only center
            // or neither picks nj0.b.
            val arrangement: nj0.e = if (leading != null && center != null) nj0.g else if (leading != null) nj0.a else nj0.b
            val rowModifier = i5l.f(modifierCompanion, 1.0f)
            val rowPolicy = mjj.a(arrangement, zp.a.k, composer, 48)
            val rowKeyHash = composer.I()
            val rowLocals = composer.p()
            val rowMaterialized = tm4.c(rowModifier, composer)
            if (composer.l() == null) {
                dl4.b()
                throw NullPointerException()
            }
            composer.C()
            if (composer.g()) {
                composer.F(nodeFactory)
            } else {
                composer.q()
            }
            // The row reuses the node factory and setter references captured for the column,
            // writing the same four values in the same order.
            cqn.c(composer, rowPolicy, setMeasurePolicy)
            cqn.c(composer, rowLocals, setLocals)
            if (composer.g() || composer.y() != rowKeyHash) {
                bp.a(rowKeyHash, composer, rowKeyHash, setKeyHash)
            }
            cqn.c(composer, rowMaterialized, setModifier)
            // Each branch calls N with its own constant before H, so the present and absent cases
            // use separate keys.
            if (leading != null) {
                composer.N(-516028300)
                val styledLeading = mx3.d(-738208900, LeadingSlotContent(leading), composer)
                fnm.a(slotSpacing, styledLeading, composer, 48)
                composer.H()
            } else {
                composer.N(-515838022)
                composer.H()
            }
            // Unlike the leading branch, both center branches share the single H call after the
            // if/else.
            if (center == null) {
                composer.N(-515799087)
            } else {
                composer.N(260455984)
                center.invoke(composer, 0)
            }
            composer.H()
            // The two t() calls pair with the two node setups. This one follows the row's slots,
            // and the last one follows the divider.
            composer.t()

            // The bottom line is drawn only when at least one slot is present
            if (trailingSlot == null && leading == null && center == null) {
                composer.N(-250277930)
                composer.H()
            } else {
                composer.N(-250360576)
                // Only the colour comes from layoutStyle; every other argument is a fixed
                // constant.
                g67.b(0.0f, 0, 3, layoutStyle.dividerColor, null, composer)
                composer.H()
            }
            composer.t()
        } else {
            composer.G()
        }
    }
}
