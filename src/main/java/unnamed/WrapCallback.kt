package unnamed

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

/**
 * The finalizer is wrapped in ValidatedListSaver before reaching the compose Saver as its save step.
 */
fun wrapWithCallback(
    function: (Any?) -> Any?,
    finalizer: (Any?, Any?) -> Any?
): Saver<Any?, Any> =
    @Suppress("UNCHECKED_CAST")
    Saver(ValidatedListSaver(finalizer) as SaverScope.(Any?) -> Any?, function as (Any) -> Any?)
