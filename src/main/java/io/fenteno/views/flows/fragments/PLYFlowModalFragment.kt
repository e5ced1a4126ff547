/*
 * Modal variant of the bottom-sheet fragment that is always dismissible and takes no transition.
 */
package io.fenteno.views.flows.fragments

import androidx.core.os.bundleOf
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.models.presentation.PLYPresentationRequest

internal class PLYFlowModalFragment : PLYFlowBottomSheetFragment() {

    companion object {
        /**
         * The arguments hold only a presentation or only a request, with no transition key.
         */
        fun newInstance(presentation: PLYPresentationBase.Loaded): PLYFlowModalFragment {
            return PLYFlowModalFragment().apply {
                arguments = bundleOf(
                    "presentation" to presentation,
                )
            }
        }

        fun newInstance(request: PLYPresentationRequest): PLYFlowModalFragment {
            return PLYFlowModalFragment().apply {
                arguments = bundleOf(
                    "request" to request,
                )
            }
        }
    }

    override val defaultHeightRatio: Float get() = 0.98f

    override val isDismissible: Boolean get() = true

    /**
     * The height is a fixed fraction of the screen, for example 2000 × 0.98 = 1960 px, and toInt
     * drops any fractional pixel.
     */
    override fun computeHeightPx(screenHeightPx: Int): Int = (screenHeightPx * defaultHeightRatio).toInt()
}
