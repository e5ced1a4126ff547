/*
 * Runs provideConfig in one of two ways, depending on hasGivenAFavorite. When the flag is set, it
 * runs provideConfig by blocking the calling thread with the dispatcher context from contextFor.
 * When the flag is clear, it runs provideConfig inside a LaunchedEffect and registers the callback
 * it returns. Both branches remember their block keyed on provideConfig.
 */
package unnamed

import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import java.util.UUID
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

private val fadeAnimationSpec = tween<Float>(durationMillis = 500)

/**
 * Runs [provideConfig] synchronously when [hasGivenAFavorite] is set; otherwise runs it as an
 * effect keyed on [initialId] and [provideContent] and invokes the returned callback once that
 * work completes.
 */
@Composable
internal fun newService(
    initialId: UUID,
    provideContent: Boolean,
    hasGivenAFavorite: Boolean,
    provideConfig: () -> (() -> Unit),
) {
    if (hasGivenAFavorite) {
        val context = contextFor(true)
        // In this branch the callback returned by provideConfig is only returned by runBlocking
        // and is not invoked.
        val block = remember<suspend CoroutineScope.() -> (() -> Unit)>(provideConfig) {
            { provideConfig() }
        }
        runBlocking(context, block)
    } else {
        val block = remember<suspend CoroutineScope.() -> Unit>(provideConfig) {
            {
                withContext(EmptyCoroutineContext) {
                    val onCompletion = provideConfig()
                    // This job belongs to the withContext block, so the callback fires as soon as
                    // that block finishes, or when the effect is cancelled first.
                    currentCoroutineContext().job.invokeOnCompletion { onCompletion() }
                }
            }
        }
        // A change to initialId, provideContent or provideConfig cancels the running effect and
        // starts it again.
        LaunchedEffect(initialId, provideContent, block)
    }
}

/**
 * A true argument gives EffectDispatcher combined with EffectContextMarker, and false gives an
 * empty context.
 */
fun contextFor(thread: Boolean): CoroutineContext {
    if (thread) {
        return EffectDispatcher.plus(EffectContextMarker)
    }
    return EmptyCoroutineContext
}
