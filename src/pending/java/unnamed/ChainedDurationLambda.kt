package unnamed

class ChainedDurationLambda(
  private val owner: CollectorHost
) : suspend (qbo) -> qbo {

  /**
   * Only velocity.a is read; each stage sees just what the stage before it left over.
   */
  override suspend operator fun invoke(velocity: qbo): qbo {
    val dragVel = velocity.a

    // Step 1: velocity consumed before the fling
    val dragConsumed = owner.f.b(dragVel).a
    val afterDrag = qbo.d(dragVel, dragConsumed)

    // Step 2: velocity left over after the fling
    val pinchConsumed = owner.a(afterDrag).a

    // Step 3: velocity consumed after the fling, given what the fling used and what is left
    val afterPinchRot = qbo.d(afterDrag, pinchConsumed)
    // This call receives both the remainder and pinchConsumed, unlike the two calls before it.
    val rotConsumed = owner.f.a(afterPinchRot, pinchConsumed).a

    // Total consumed = available minus what is still left
    val totalConsumed = qbo.d(dragVel, qbo.d(pinchConsumed, rotConsumed))
    return qbo(totalConsumed)
  }
}
