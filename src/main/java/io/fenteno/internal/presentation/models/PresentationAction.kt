/*
 * Sealed set of presentation actions: choosing select options, another presentation or a plan,
 * each carrying nullable identifiers.
 */
package io.fenteno.internal.presentation.models

sealed class PresentationAction {
    data class SelectOptions(val selectId: String?, val options: List<String>?) : PresentationAction()
    data class SelectPresentation(val presentationVendorId: String?) : PresentationAction()
    data class SelectPlan(val planVendorId: String?) : PresentationAction()
}
