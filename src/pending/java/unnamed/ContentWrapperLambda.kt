/*
 * Composable content lambda that, when invoked, forwards its six captured values and the composer
 * to ComposeWrapper.b.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

class ContentWrapperLambda(
  private val source: ComposeDestination<Any>,
  private val holder: ContextHolder4,
  private val config: NavEntryArgs,
  private val content: @Composable (Provider5<*>) -> Unit,
  private val target: ResultCallback9<Any>,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(composer: Composer, force: Int) {
    // changed or 1 sets bit 0 whatever it held, so 6 becomes 7, before fo5.b receives it.
    ComposeWrapper.b(source, holder, config, content, target, composer, fo5.b(changed or 1))
  }
}
