/*
 * Builds a ChartConfig inside composition and rebuilds it whenever a slice, style, theme or
 * remembered helper changes. The dispatcher, invoker and holder are created once and kept across
 * recompositions. The holder stores the last config, so a rebuilt config reuses that config's
 * uuid, indices and style map instead of starting fresh.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import java.util.UUID

@Composable
public fun rememberState(slices: Array<OverlayRenderer>, style: Positionable?, inertStyle: Positionable?, theme: ChartStyle?): ChartConfig {
    val persisted: FunctionDispatcher = remember { FunctionDispatcher(0) }
    // emptyList compares equal across recompositions, so this key never forces a rebuild on its
    // own.
    val payload = emptyList<Any?>()
    val transducer: OctopusActionInvoker = remember { OctopusActionInvoker(0) }
    val state = remember { ValueHolder<ChartConfig?>(null) }
    // The spread turns each slice into its own key, so changing one element rebuilds the config.
    // The literal nulls never change and have no effect on when the config is rebuilt.
    return remember(
        *slices, style, null, null, inertStyle, theme, null, persisted, null, null, payload, null, transducer
    ) {
        val previous = state.value
        // a previous configuration keeps its identity and cached values
        val config = if (previous != null) {
            // copyOf means later writes to the caller's array do not reach this config.
            ChartConfig(slices.copyOf(), style, inertStyle, theme, persisted, payload, transducer, previous.uuid, previous.firstIndex, previous.stylesByValue, previous.lastIndex)
        } else {
            ChartConfig(slices.copyOf(), style, inertStyle, theme, persisted, payload, transducer, UUID.randomUUID(), null, LinkedHashMap<Double, ChartStyle>(), null)
        }
        state.value = config
        config
    }
}
