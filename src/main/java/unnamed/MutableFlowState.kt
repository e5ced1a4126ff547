package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** The names the code gives kotlinx.coroutines' MutableStateFlow and its read-only StateFlow view. */
typealias MutableFlowState = MutableStateFlow<Any?>

typealias ReadOnlyFlowState = StateFlow<Any?>
