/*
 * Invoked as a composable lambda, this re-runs ToggleComposable3.ToggleContent with the captured
 * arguments and the given composer.
 */
package unnamed

class ContentRecomposeLambda3(
    val enabled: Boolean,
    val modifier: mae,
    val style: ko7,
    val state: qc8,
    val label: String,
    val onClick: ComposableContent4,
    val flags: Int,
    val extraFlags: Int,
) : (androidx.compose.runtime.a, Int) -> Unit {
    override fun invoke(composer: androidx.compose.runtime.a, changed: Int) {
        // The changed argument is ignored; flags with bit 0 set is passed through fo5.b instead.
        ToggleComposable3.ToggleContent(
            enabled,
            modifier,
            style,
            state,
            label,
            onClick,
            composer,
            fo5.b(flags or 1),
            extraFlags
        )
    }
}
