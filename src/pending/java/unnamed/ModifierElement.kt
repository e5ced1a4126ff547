/*
 * Describes a Compose modifier whose node, ModifierNodeImpl, carries the owner, animation handles,
 * enter and exit transitions, the enabled callback and a clip shape. create builds a node from
 * these values; when a new element is not equal to the previous one, Compose hands the existing
 * node to update, which overwrites every field in place instead of rebuilding it. equals and
 * hashCode cover the same eight values, so their comparison decides when update runs.
 */
package unnamed

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.ui.node.ModifierNodeElement

import androidx.compose.animation.core.AnimationVector2D

private class ModifierElement(
  private val owner: SelectionCallback<ExitState>,
  private val bounds: SelectionCallback<ExitState>.a<SheetAnchorInfo, AnimationVector2D>?,
  private val enterSize: SelectionCallback<ExitState>.a<ReactionCount, AnimationVector2D>?,
  private val exitSize: SelectionCallback<ExitState>.a<ReactionCount, AnimationVector2D>?,
  private val enterTransition: EnterTransition,
  private val exitTransition: ExitTransition,
  private val isEnabled: () -> Boolean,
  private val clipShape: JalriliaApiModule<*>
) : ModifierNodeElement<ModifierNodeImpl>() {

  override fun create() = ModifierNodeImpl(
    owner = owner,
    bounds = bounds,
    enterSize = enterSize,
    exitSize = exitSize,
    enterTransition = enterTransition,
    exitTransition = exitTransition,
    isEnabled = isEnabled,
    clipShape = clipShape
  )

  override fun update(node: ModifierNodeImpl) {
    node.run {
      owner = this@ModifierElement.owner
      bounds = this@ModifierElement.bounds
      enterSize = this@ModifierElement.enterSize
      exitSize = this@ModifierElement.exitSize
      enterTransition = this@ModifierElement.enterTransition
      exitTransition = this@ModifierElement.exitTransition
      // A caller passing a fresh lambda each recomposition makes the elements unequal, so this
      // update runs every time.
      isEnabled = this@ModifierElement.isEnabled
      clipShape = this@ModifierElement.clipShape
    }
  }

  // The enabled callback is compared by reference
  override fun equals(other: Any?): Boolean =
    other is ModifierElement && other.owner == owner && other.bounds == bounds && other.enterSize == enterSize &&
      other.exitSize == exitSize && other.enterTransition == enterTransition &&
      other.exitTransition == exitTransition && other.isEnabled === isEnabled && other.clipShape == clipShape

  /**
   * Combines the same fields equals checks with a 31 multiplier; each null animation handle
   * contributes 0.
   */
  override fun hashCode(): Int {
    var result = owner.hashCode()
    result = 31 * result + (bounds?.hashCode() ?: 0)
    result = 31 * result + (enterSize?.hashCode() ?: 0)
    result = 31 * result + (exitSize?.hashCode() ?: 0)
    result = 31 * result + enterTransition.hashCode()
    result = 31 * result + exitTransition.hashCode()
    result = 31 * result + isEnabled.hashCode()
    result = 31 * result + clipShape.hashCode()
    return result
  }
}
