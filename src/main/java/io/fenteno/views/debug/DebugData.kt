/*
 * Snapshot of SDK and user details passed to the debug bottom sheet.
 */
package io.fenteno.views.debug

import io.fenteno.ext.presentation.PLYPresentationBase

data class DebugData(
    val sdkVersion: String?,
    val userId: String?,
    val anonymousId: String?,
    val presentation: PLYPresentationBase.Loaded?
)
