package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The SDK's scope and the flow of SDK-wide events (such as [OctopusResetEvent]) emitted on it.
 */
class SyncLauncher(val scope: CoroutineScope, val events: MutableSharedFlow<Any>)

/**
 * Emitted on [SyncLauncher.events] once the SDK's stored data has been reset.
 */
class OctopusResetEvent
