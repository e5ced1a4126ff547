/*
 * Draws a composable preview when the change check passes. It hands a heading string to fnm.d,
 * then builds one layout node and emits three ButtonComponents.loaderButton calls inside it, for
 * the IDLE, LOADING and SUCCESS display modes. Each button gets its own no-op click lambda cached
 * in the composition's remembered slots, so recompositions reuse the same instances. When the
 * check fails, skipToGroupEnd skips the whole body.
 */
package unnamed

import androidx.compose.runtime.Composer

// Превью кнопки-загрузчика в трёх состояниях
class ButtonStatesPreview : Function3<x1c, Composer, Int, Unit> {
    override fun invoke(columnScope: x1c, composer: Composer, changed: Int) {
        // r receives the lowest changed bit and whether the 0x11 bits differ from 16; on false the
        // else branch runs, so no node or remembered slot is touched.
        if (composer.r(changed and 1, (changed and 0x11) != 16)) {
            fnm.d("Button loader with 3 different state", null, 0L, null, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 262142)
            val rowPolicy = mjj.a(nj0.a, zp.a.j, composer, 0)
            val keyHash = composer.compoundKeyHash
            val locals = composer.currentCompositionLocalMap
            val materialized = tm4.c(mae.a.b, composer)
            val nodeFactory = jm4.a.b_4
            if (composer.applier == null) {
                dl4.b()
            }
            // Создание или переиспользование узла разметки
            composer.startReusableNode()
            // On first composition a new node is created from nodeFactory; on recomposition the
            // existing node is reused. The endNode after the third button closes it.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            cqn.c(composer, rowPolicy, jm4.a.g_3)
            cqn.c(composer, locals, jm4.a.f_3)
            val setKeyHash = jm4.a.j
            // The key hash is rewritten only on insertion or when the remembered value no longer
            // matches it.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                bp.a(keyHash, composer, keyHash, setKeyHash)
            }
            cqn.c(composer, materialized, jm4.a.d_3)

            val idle = DisplayMode.IDLE
            var idleClick = composer.rememberedValue()
            val empty = Composer.Empty
            // Remembered slots are positional, and these three reads happen in a fixed order, so
            // adding a remembered value earlier in this body shifts which slot each one reads.
            if (idleClick === empty) {
                idleClick = {}
                composer.updateRememberedValue(idleClick)
            }
            @Suppress("UNCHECKED_CAST")
            ButtonComponents.loaderButton(null, idle, 2132018419, null, null, false, false, null, idleClick as () -> Unit, composer,
                100663344, 249)

            val loading = DisplayMode.LOADING
            var loadingClick = composer.rememberedValue()
            if (loadingClick === empty) {
                loadingClick = {}
                composer.updateRememberedValue(loadingClick)
            }
            @Suppress("UNCHECKED_CAST")
            ButtonComponents.loaderButton(null, loading, 2132018419, null, null, false, false, null, loadingClick as () -> Unit,
                composer, 100663344, 249)

            val success = DisplayMode.SUCCESS
            // Only the success button passes an icon value, in the fifth argument, and its last
            // argument is 233 instead of 249.
            val successIcon: Int? = 2131231320
            var successClick = composer.rememberedValue()
            if (successClick === empty) {
                successClick = {}
                composer.updateRememberedValue(successClick)
            }
            @Suppress("UNCHECKED_CAST")
            ButtonComponents.loaderButton(null, success, 2132018419, null, successIcon, false, false, null,
                successClick as () -> Unit, composer, 100663344, 233)
            composer.endNode()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
