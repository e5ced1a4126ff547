/*
 * Captures ComposeLayout's arguments so that the call can be replayed with a new composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class ComposableContentLambda8(
    private val modifier: Modifier, 
    private val content: Function2<Composer?, Int, Unit>, 
    private val flags: Int
) : Lambda<Unit>(2), Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, i: Int) {
        // Sets bit 0 of the stored flags before updating them. The i argument is ignored.
        val updatedFlags = ComposerUtils.updateChangedFlags(flags or 1)
        ComposeLayout(modifier, this.content, composer, updatedFlags)
    }
}
