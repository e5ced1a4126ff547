package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Step run on each upstream value with the downstream collector as receiver; false ends the
 * collection.
 */
typealias FlowScope = suspend FlowCollector<Any?>.(Any?) -> Boolean
