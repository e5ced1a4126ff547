/*
 * Exposes a destination's arguments and scope for one nav entry. value parses config.arguments
 * through source.parseArgs on first read and caches the result, while scope builds a new
 * ComposeScope from owner and config on each access. Default takes its owner from navHost.
 */
package unnamed

import androidx.compose.runtime.Composable

public abstract class ComposeDestinationBase<T> : StateHolder10<T> {
    override val scope: ComposeScope get() = ComposeScope(owner, config)

    internal abstract val source: ComposeDestination<T>

    internal abstract val config: NavEntryArgs

    internal abstract val owner: ContextHolder4

    private val args: T by lazy(LazyThreadSafetyMode.NONE) { source.parseArgs(config.arguments.toBundle()) }

    override val value: T
        get() = args

    internal class Default<T>(
        override val source: ComposeDestination<T>,
        override val config: NavEntryArgs,
        private val navHost: NavHostHolder,
        private val content: @Composable (ComposeScopeHolder<*>) -> Unit,
    ) : ComposeDestinationBase<T>() {
        override val owner: ContextHolder4
            get() = navHost
    }
}
