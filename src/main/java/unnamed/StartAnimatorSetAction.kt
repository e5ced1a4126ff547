/*
 * A callable that starts the given AnimatorSet each time it is invoked.
 */
package unnamed

import android.animation.AnimatorSet

internal class StartAnimatorSetAction(
  private val animatorSet: AnimatorSet
) : () -> Unit {

  override fun invoke() {
    animatorSet.start()
  }
}
