/*
 * Builds a navigation graph inside composition. First the graph is registered for its holder. Then
 * the host renders it with a builder lambda, which collects call entries and adds each field as a
 * destination and each child as a nested graph. The child graphs get the same holder, content and
 * call registry.
 */
package unnamed

import androidx.compose.runtime.Composable

@Composable
fun ItemScaffold(
    graph: SerialDescriptorAlias,
    modifier: ModifierChain = ModifierChain,
    titled: Titled = graph.getParent(),
    host: GraphHost,
    holder: ContextHolder4,
    content: @Composable (Provider5<*>) -> Unit = ComposeLambdaHolder.CONTENT_LAMBDA,
    callsBuilder: (ThreadGroupIndex) -> Unit = DefaultItemAction.EMPTY_ACTION
) {
    RegisterGraph(graph, holder)

    host.render(
        modifier,
        graph.getRoute(),
        titled,
        holder
    ) { builder ->
        val calls = ThreadGroupIndex(host.getType(), graph)
        // The caller can add entries before calls.entries is passed to the CallRegistry; the
        // default action adds nothing.
        callsBuilder(calls)
        val callRegistry = CallRegistry(calls.entries)
        traverseNodes(
            builder,
            host,
            graph,
            holder,
            content,
            callRegistry
        )
    }
}

// Registers the graph for this holder once and ties a disposable listener to the holder
@Composable
fun RegisterGraph(
    graph: SerialDescriptorAlias,
    holder: ContextHolder4
) {
    val registries = GraphRegistries.byHolder

    // A holder keeps the registry from its first call, so later calls for the same holder, even
    // with a different graph, register nothing new.
    if (!registries.containsKey(holder)) {
        val registry = NavGraphRegistry()
        registry.register(graph)
        registries[holder] = registry
    }

    keyedDisposableEffect(holder) {
        ListenerDisposable3(holder)
    }
}

fun traverseNodes(
    builder: GraphBuilder,
    host: GraphHost,
    graph: SerialDescriptorAlias,
    holder: ContextHolder4,
    content: @Composable (Provider5<*>) -> Unit,
    callRegistry: CallRegistry
) {
    // Fields are added before children, and a graph with neither adds nothing to the builder.
    graph.getFields().values.forEach { field ->
        host.addDestination(
            builder,
            field,
            holder,
            content,
            callRegistry
        )
    }

    graph.getChildren().forEach { child ->
        host.addNestedGraph(
            builder,
            child,
            NestedGraphBuilder(
                host,
                child,
                holder,
                content,
                callRegistry
            )
        )
    }
}
