package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

// Reference to FlowCollector.emit, exposed as a plain three-argument function
@Suppress("UNCHECKED_CAST")
@JvmField
val emitterRef: Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?> =
    FlowCollector<Any?>::emit as Function3<FlowCollector<Any?>, Any?, Continuation<Unit>, Any?>
