/*
 * Identifies where a close request came from; only the SDK case can ask to close everything.
 */
package io.fenteno.internal.presentation.models

internal sealed class CloseSource(val closeAll: Boolean = false) {
    class SDK(closeAll: Boolean) : CloseSource(closeAll = closeAll)
    object SYSTEM : CloseSource()
}
