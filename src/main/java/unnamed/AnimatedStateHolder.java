/*
 * Holds a fixed enabled flag, an atomic slot for at most one pending coroutine Job, and a Compose
 * snapshot float state that starts at zero.
 */
package unnamed;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Job;

public final class AnimatedStateHolder {
	public final boolean enabled;
	public final AtomicReference<Job> pendingRequest = new AtomicReference<>(null);
	public final MutableFloatState progress = PrimitiveSnapshotStateKt.mutableFloatStateOf(0.0f);

	public AnimatedStateHolder(boolean enabled) {
		this.enabled = enabled;
	}
}
