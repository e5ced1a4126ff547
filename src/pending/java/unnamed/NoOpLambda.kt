/*
 * Lambda of the composable shape with four parameters whose body ignores them all and does
 * nothing.
 */
package unnamed

import androidx.compose.runtime.Composer

val NoOpLambda = object : (LayoutScope, NavEntryArgs, Composer, Int) -> Unit {
    override fun invoke(p1: LayoutScope, p2: NavEntryArgs, p3: Composer, p4: Int) {}
}
