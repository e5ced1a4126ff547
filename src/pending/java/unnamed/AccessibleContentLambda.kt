/*
 * Page-content lambda that, for each page, remembers a side effect built from the accessibility
 * manager, the page scope and the player state, launches it, and then draws the child content for
 * that page. The remembered effect is rebuilt only when one of those three inputs changes or
 * nothing has been remembered yet. When the page count is zero or less, the child is not drawn.
 */
package unnamed

import android.view.accessibility.AccessibilityManager
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import kotlin.jvm.internal.Lambda

class AccessibleContentLambda(
  val accessibilityManager: AccessibilityManager,
  val state: PlayerControl,
  val pageCount: Int,
  val child: ComposableLambda,
  val scope: ResetAction,
  val isFocused: StateHolder<Boolean>,
  val isHovered: StateHolder<StateEvent>,
) : Lambda<Unit>(4), Function4<PageScope, Int, Composer, Int, Unit> {
  override fun invoke(
    pageScope: PageScope,
    page: Int,
    composer: Composer,
    changed: Int,
  ) {
    val accessibilityManager = this.accessibilityManager
    // Uses or, not ||, so all three changedInstance calls run and each records its input with the
    // composer.
    val invalid = composer.changedInstance(accessibilityManager) or
        composer.changedInstance(pageScope) or
        composer.changedInstance(state)
    var effect = composer.rememberedValue()
    if (invalid || effect === Composer.Empty) {
      val created = UpNestedLambda(accessibilityManager, scope, pageScope, state, isFocused, isHovered, null)
      composer.updateRememberedValue(created)
      effect = created
    }
    SideEffectRunner.launchEffect(composer, Unit, effect as Function2<*, *, *>)
    val pageCount = this.pageCount
    // With no pages, only an empty group is emitted, which keeps the group structure the same as
    // when content is drawn.
    if (pageCount > 0) {
      composer.startReplaceGroup(2068999963)
      // Pages past the page count fall back to the first page.
      child.invoke(pageScope, if (page >= pageCount) 0 else page, composer, changed and 14)
      composer.endReplaceGroup()
      return
    }
    composer.startReplaceGroup(2069092219)
    composer.endReplaceGroup()
  }
}
