package unnamed

import kotlinx.coroutines.launch

/**
 * Replaces the renderer's config with the holder's current one, cancelling the jobs of the old config.
 */
class StateRefreshLambda(
	val holder: ConfigHolder
) : (ConfigRenderer, RenderConfig) -> Unit {

	override fun invoke(renderer: ConfigRenderer, config: RenderConfig) {
		val value = holder.configState.value
		// Cancel and clear the old config's jobs before swapping, so no collector of the previous
		// config keeps running.
		val jobs = renderer.config.registry.jobs
		for (job in jobs) {
			job.cancel(null)
		}
		jobs.clear()
		renderer.config = value
		renderer.scope.launch {
			renderer.startCollecting(value)
		}
	}
}
