/*
 * Groups a top bar's modifier, slots, navigation icon and colors in a data class, giving value
 * equality.
 */
package unnamed

import androidx.compose.runtime.Composer
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function4

data class OctopusTopAppBar (
    val modifier: UiModifier,
    val title: ComposableSlot,
    val navigationIcon: Function4<TopAppBarScope, Function0<Unit>, Composer, Int, Unit>,
    val actions: ComposableSlot,
    val colors: AppBarColors
    ) {
}
