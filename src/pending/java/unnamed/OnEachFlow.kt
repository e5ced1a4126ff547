/*
 * A Flow that emits Unit once per source item: each ResourcePaginated value is first launched
 * against the owner's profileState, and then downstream is notified. Each collection collects the
 * source again.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.Flow

class OnEachFlow(
  private val source: FlowBuilder<ResourcePaginated<*>>,
  private val action: SubscriptionViewModel,
) : Flow<Unit> {

  override suspend fun collect(collector: FlowCollector<Unit>) {
    source.collect(OnEachCollector(downstream = collector, owner = action))
  }

  class OnEachCollector(
    private val downstream: FlowCollector<Unit>,
    private val owner: SubscriptionViewModel,
  ) : FlowCollector<ResourcePaginated<*>> {
    override suspend fun emit(value: ResourcePaginated<*>) {
      value.launch(owner.profileState, null)
      downstream.emit(Unit)
    }
  }
}
