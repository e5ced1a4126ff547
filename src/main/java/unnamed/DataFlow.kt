package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The items a content section of a browse screen lists: the values of its source flow, nothing
 * when it has none. BaseViewModel.createContentItem picks the subclass that matches the content.
 */
open class DataFlow<T>(private val source: Flow<T>?) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        source?.collect(collector)
    }
}

/** A workout section's items. */
class WorkoutContentFlow<T>(source: Flow<T>?) : DataFlow<T>(source)

/** A map mode section's items. */
class MapModeContentFlow<T>(source: Flow<T>?) : DataFlow<T>(source)

/** A coaching section's items. */
class CoachingContentFlow<T>(source: Flow<T>?) : DataFlow<T>(source)

/** Any other section's items. */
class DefaultContentFlow<T>(source: Flow<T>?) : DataFlow<T>(source)
