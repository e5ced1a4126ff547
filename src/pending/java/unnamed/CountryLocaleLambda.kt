/*
 * Suspend lambda that calls EventViewModel.setLoading on its owner with the country ranking tab.
 */
package unnamed

class CountryLocaleLambda(private val owner: EventViewModel) : suspend (ValueEmitter) -> Unit {
  override suspend operator fun invoke(emitter: ValueEmitter) {
    EventViewModel.setLoading(owner, RankingTab.COUNTRY)
  }
}
