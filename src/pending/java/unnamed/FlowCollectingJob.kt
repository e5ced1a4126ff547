/*
 * Builds a coroutine that passes every upstream edge to context, logging once collection ends.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun ChartScope.collectEdges(context: ChartState): suspend CoroutineScope.() -> Unit = {
  syncManager.upstream.collect { edge ->
    context.handleEdge(edge)
  }
  Logger2.logCompletion()
}
