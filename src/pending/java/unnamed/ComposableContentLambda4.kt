/*
 * Composable content lambda that forwards its captured drawer arguments and the composer it
 * receives to DrawerContent.
 */
package unnamed

import androidx.compose.runtime.Composer

class ComposableContentLambda4(
    private val modifier: Modifier,
    private val drawerState: DrawerStateHolder?,
    private val gesturesEnabled: (PackedSize, PackedSize) -> Unit,
    private val drawerContent: ComposableContent4,
    private val content: Int
) : Function2<Composer?, Int, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int
    ) {
        DrawerContent(
            modifier = modifier,
            drawerState = drawerState,
            gesturesEnabled = gesturesEnabled,
            drawerContent = drawerContent,
            content = composer,
            changed = ComposerUtils.updateChangedFlags(content or 1)
        )
    }
}
