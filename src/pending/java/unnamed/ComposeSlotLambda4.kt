/*
 * Calls a shared composable lambda, ignoring scope and flags.
 */
package unnamed

class ComposeSlotLambda4(
    private val changed: Int
) : Function3<ColumnScope3, androidx.compose.runtime.a, Int, Unit> {
    override fun invoke(scope: ColumnScope3, composer: androidx.compose.runtime.a, flags: Int) {
        // Keeps bits 16 to 18 of changed; for example 0x10000 gives 2.
        ComposableSingletons.lambda4.invoke(composer, changed shr 15 and 0xe)
    }
}
