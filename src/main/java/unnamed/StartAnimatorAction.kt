/*
 * A callable that starts the AnimatorSet wrapped by a HighLevelAnimatorSet.
 */
package unnamed

internal class StartAnimatorAction(
  private val animatorSet: HighLevelAnimatorSet
) : () -> Unit {

  override fun invoke() {
    animatorSet.animatorSet.start()
  }
}
