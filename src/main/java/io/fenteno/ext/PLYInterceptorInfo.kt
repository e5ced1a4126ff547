package io.fenteno.ext

import android.app.Activity
import io.fenteno.ext.presentation.PLYPresentationBase

/**
 * What an action interceptor of the app is told: where the action happened.
 */
data class PLYInterceptorInfo(
    val activity: Activity?,
    val contentId: String?,
    val presentation: PLYPresentationBase.Loaded?,
)
