/*
 * Collects purchaseCancelAlias events for as long as that flow runs. For each Subscription, the
 * Collector logs a line, calls synchronize(), then sets the subscription attribute to the summary
 * built from that value.
 */
package unnamed

import io.fenteno.ext.Fenteno

class SynchronizeSubscriptionLambda(private val activity: ResourceProvider2): suspend (jl5) -> Unit {
  override suspend operator fun invoke(coroutine: jl5): Unit {
    val flow = FentenoEventFlows.purchaseCancelAlias
    val collector = Collector(activity)
    flow.collect(collector)
  }

  class Collector(private val activity: ResourceProvider2): w89<Subscription> {
    override suspend fun emit(value: Subscription) {
      val subscription = value
      val resources = activity.fentenoManager
      val logger = Logger2
      logger.log("Fenteno synchronizeSubscription")
      // The attribute is set only after synchronize() returns; if it throws, collection stops.
      Fenteno.synchronize()
      val fentenoUtils = activity.fentenoManager
      val subscriptionStatus = SubscriptionStatus.getSubscriptionSummary(subscription)
      FentenoAttributes.setSubscription(subscriptionStatus)
    }
  }
}
