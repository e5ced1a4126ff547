package io.fenteno.models.presentation

import android.os.Parcelable
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.models.Flow
import kotlinx.parcelize.Parcelize

/**
 * What a presentation is asked for by: a placement, a screen or a presentation id, or the next
 * step of a flow; and how it should look (colours, buttons) once shown.
 */
@Parcelize
data class PLYPresentationRequest(
    val placementId: String? = null,
    val screenId: String? = null,
    val presentationId: String? = null,
    val contentId: String? = null,
    val userBackgroundColor: String? = null,
    val userProgressColor: String? = null,
    val background: String? = null,
    val backgroundColor: String? = null,
    val closeIconColor: String? = null,
    val fallbackPresentation: PLYPresentationBase.Loaded? = null,
    val entryTransition: String? = null,
    val presentationDisplayMethod: PresentationDisplayMethod = PresentationDisplayMethod.DISPLAY,
    val displayCloseButton: Boolean = true,
    val displayBackButton: Boolean = true,
    val flow: Flow? = null,
    val flowActionId: String? = null,
    val isConditional: Boolean = false,
    val preloadedPresentation: PLYPresentationBase.Loaded? = null,
    val presentationJson: String? = null,
) : Parcelable
