package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The names the code calls for kotlinx.coroutines' MutableStateFlow(value).
 */
object StateFlowFactory {
    @JvmStatic fun <T> create(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic fun <T> wrap(value: T): MutableStateFlow<T> = MutableStateFlow(value)

    @JvmStatic fun <T> of(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
