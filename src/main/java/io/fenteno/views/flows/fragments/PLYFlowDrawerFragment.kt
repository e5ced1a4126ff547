/*
 * Drawer variant of the bottom-sheet fragment with a default height ratio of 0.6. It reads
 * dismissibility from the transition and stays dismissible when no transition was passed.
 */
package io.fenteno.views.flows.fragments

import androidx.core.os.bundleOf
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.presentation.models.PLYTransition

internal class PLYFlowDrawerFragment : PLYFlowBottomSheetFragment() {

    companion object {
        /**
         * Each factory stores the transition together with either a loaded presentation or a
         * request, never both.
         */
        fun newInstance(presentation: PLYPresentationBase.Loaded, transition: PLYTransition?): PLYFlowDrawerFragment {
            return PLYFlowDrawerFragment().apply {
                arguments = bundleOf(
                    "presentation" to presentation,
                    "transition" to transition,
                )
            }
        }

        fun newInstance(request: PLYPresentationRequest, transition: PLYTransition?): PLYFlowDrawerFragment {
            return PLYFlowDrawerFragment().apply {
                arguments = bundleOf(
                    "request" to request,
                    "transition" to transition,
                )
            }
        }
    }

    override val defaultHeightRatio: Float get() = 0.6f

    /**
     * A null transition leaves the drawer dismissible.
     */
    override val isDismissible by lazy { transition?.dismissible ?: true }
}
