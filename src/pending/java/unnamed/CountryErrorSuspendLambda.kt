/*
 * Suspend error handler that ignores the emitter and records the throwable as vw's error for the
 * COUNTRY tab.
 */
package unnamed

class CountryErrorSuspendLambda(val vw: EventViewModel) : suspend (ValueEmitter, Throwable) -> Unit {
    override suspend fun invoke(p0: ValueEmitter, p1: Throwable) {
        EventViewModel.setError(
            vw,
            RankingTab.COUNTRY, p1
        )
    }
}
