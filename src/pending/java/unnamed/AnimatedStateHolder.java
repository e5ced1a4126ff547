package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Job;

public final class AnimatedStateHolder {
	public final boolean enabled;
	/**
	 * Starts as null; progress starts at 0.0.
	 */
	public final AtomicReference<Job> pendingRequest = new AtomicReference<>(null);
	public final FloatValueHolder progress = androidx.compose.runtime.d.a(0.0f);

	public AnimatedStateHolder(boolean enabled) {
		this.enabled = enabled;
	}
}
