package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The flow's first value (kotlinx's first), as the start-up's onboarding check reads its store. */
suspend fun <T> Flow<T>.firstValue(): T = first()
