package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Re-emits only the navigation entries that resolve to a compose destination.
internal fun NavEntrySource.collectFiltered(): suspend FlowCollector<ComposeDestination<*>>.() -> Unit = {
    entries.collect { args: NavEntryArgs ->
        val destination = resolveDestination(args)
        // Entries resolving to anything else, including null, are dropped rather than emitted.
        if (destination is ComposeDestination<*>) {
            emit(destination)
        }
    }
}
