package unnamed

import kotlin.coroutines.Continuation

// Reference to w89.emit, exposed as a plain three-argument function
@Suppress("UNCHECKED_CAST")
@JvmField
val emitterRef: Function3<w89<Any?>, Any?, Continuation<Unit>, Any?> =
    w89<Any?>::emit as Function3<w89<Any?>, Any?, Continuation<Unit>, Any?>
