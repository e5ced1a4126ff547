package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import com.google.android.gms.common.internal.ApiExceptionUtil
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.android.gms.common.api.Status
import kotlin.collections.listOf
import org.koin.compose.KoinApplication
import org.koin.compose.KoinIsolatedContext

object UiHelper {

    /**
     * Shows [content] inside the Octopus Koin context. In inspection mode a Koin application
     * is declared from the local context instead.
     */
    @Composable
    fun ShowOctopusUi(content: @Composable () -> Unit) {
        if (LocalInspectionMode.current) {
            val context = LocalContext.current
            // Keyed on context, so the declaration is rebuilt only when the context changes.
            val appDeclaration = remember(context) {
                ContextKoinDeclaration(context)
            }
            KoinApplication(appDeclaration) {
                content()
            }
        } else {
            val koinApp = OctopusSdk.koinApp
            // A missing property counts as not loaded; a stored value that is not a Boolean fails
            // the cast.
            val isUiLoaded = (koinApp.koin.getProperty<Any>("octopusUiLoaded") ?: false) as Boolean
            if (!isUiLoaded) {
                koinApp.modules(
                    listOf(
                        ModuleRegistry.modules,
                        UiModuleRegistry.module,
                        FeatureModuleRegistry.module
                    )
                )
                // The flag is set only after the modules are added, so later compositions skip
                // adding them again to the same Koin application.
                koinApp.koin.setProperty("octopusUiLoaded", true)
            }
            KoinIsolatedContext(koinApp, content)
        }
    }

    /**
     * Exactly one of setResult or setException is called; on failure the result is ignored.
     */
    fun completeWithStatus(status: Status, result: Any?, callback: TaskCompletionSource<Any?>) {
        if (status.isSuccess) callback.setResult(result)
        else callback.setException(ApiExceptionUtil.fromStatus(status))
    }

    /**
     * Ranges are packed start and end pairs. Example: range [10,15) and r2 [2,5) do not overlap,
     * so the range shifts by 3 to [7,12).
     */
    fun clampRange(range: Long, r2: Long): Long {
        var start = TextSelectionRange.getStart(range)
        var end = TextSelectionRange.getEnd(range)
        val r2Start = TextSelectionRange.getStart(r2)
        val rangeEnd = TextSelectionRange.getEnd(range)

        // Half-open test: ranges that only touch count as not overlapping.
        val hasOverlap = r2Start < rangeEnd && TextSelectionRange.getStart(range) < TextSelectionRange.getEnd(r2)
        if (!hasOverlap) {
            // No intersection: shift the range left by r2's length when it ends after r2 starts
            if (end > TextSelectionRange.getStart(r2)) {
                start -= TextSelectionRange.getLength(r2).toInt()
                end -= TextSelectionRange.getLength(r2).toInt()
            }
        } else {
            // There is intersection
            when {
                TextSelectionRange.getStart(r2) <= TextSelectionRange.getStart(range) &&
                        TextSelectionRange.getEnd(range) <= TextSelectionRange.getEnd(r2) -> {
                    start = TextSelectionRange.getStart(r2)
                    end = start // the range lies within r2: collapse it to r2's start
                }

                TextSelectionRange.getStart(range) <= TextSelectionRange.getStart(r2) &&
                        TextSelectionRange.getEnd(r2) <= TextSelectionRange.getEnd(range) -> {
                    // r2 lies within the range: shrink the end by r2's length
                    end -= TextSelectionRange.getLength(r2).toInt()
                }

                TextSelectionRange.getStart(r2) <= start && start < TextSelectionRange.getEnd(
                    r2
                ) -> {
                    start = TextSelectionRange.getStart(r2)
                    // the range starts inside r2: move the start to r2's start and shrink the end
                    end -= TextSelectionRange.getLength(r2).toInt()
                }

                else -> {
                    // The range starts before r2 and ends inside it. Example: [2,6) with r2 [4,8)
                    // becomes [2,4).
                    end = TextSelectionRange.getStart(r2)
                }
            }
        }
        return IntPacker.pack(start, end)
    }
}
