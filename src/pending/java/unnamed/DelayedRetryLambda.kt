package unnamed

class DelayedRetryLambda(
  private val delay: Int,
  private val scheduler: IconSource
) : suspend (jl5) -> Unit {
  override suspend operator fun invoke(scope: jl5) {
    // A negative delay skips the call; zero and above reach IconSource.k.
    if (delay > -1) IconSource.k(scheduler, delay)
  }
}
