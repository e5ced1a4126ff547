/*
 * Shows one flow step inside a full-size FrameLayout that it builds in code and fills once the
 * view exists. Each factory stores either a loaded presentation or a request in the arguments.
 * onViewCreated reads both keys and picks a path in a coroutine tied to the view lifecycle. The
 * resulting view is kept in a field so onStop can purge its view-model state when the fragment is
 * being removed.
 */
package io.fenteno.views.flows.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.coroutineScope
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.ext.presentation.PLYPresentationType
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.flows.PLYFlowListener
import io.fenteno.views.flows.PLYFlowManager
import io.fenteno.views.presentation.PLYPresentationView
import kotlinx.coroutines.launch

private const val PRESENTATION = "presentation"

private const val REQUEST = "request"

/**
 * Renders a single step of a flow.
 *
 * Client-side presentations are handed off to
 * [PLYFlowManager.requestCustomScreen]; other presentations are built into a
 * [PLYPresentationView]. Without a presentation argument, the view is
 * requested from the parent [PLYFlowListener].
 */
internal class PLYFlowBasicFragment : Fragment() {

    private var presentationView: PLYPresentationView? = null

    private var request: PLYPresentationRequest? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val frameLayout = FrameLayout(requireContext())
        // A generated id gives the container a handle that requestCustomScreen receives as view.id
        // for client-side screens.
        frameLayout.id = View.generateViewId()
        frameLayout.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        // Clickable and focusable so touches stop here instead of reaching views of steps added
        // beneath this one.
        frameLayout.isClickable = true
        frameLayout.isFocusable = true
        return frameLayout
    }

    override fun onStop() {
        super.onStop()
        // True only while the fragment is leaving its manager, so backgrounding or recreation
        // keeps the view-model state.
        if (isRemoving) {
            presentationView?.purgeViewModelState()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val listener = parentFragment as? PLYFlowListener
        // Stays null when the fragment came from the presentation factory.
        request = arguments?.getParcelable(REQUEST)
        val presentation = arguments?.getParcelable<PLYPresentationBase.Loaded>(PRESENTATION)
        // onPresentationRequest suspends, so the view is resolved in the view lifecycle scope
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            presentationView = if (presentation != null) {
                if (presentation.type != PLYPresentationType.CLIENT) {
                    presentation.buildView(
                        requireContext(),
                        PLYPresentationDisplayMode.DEFAULT,
                        presentation.request
                    )
                } else {
                    // The custom screen is given the container id, so this fragment adds no view
                    // of its own.
                    PLYFlowManager.requestCustomScreen(view.id, presentation, listener)
                    null
                }
            } else {
                // Yields null if there is no listener or no request, leaving the frame empty.
                listener?.onPresentationRequest(requireContext(), request)
            }
            presentationView?.let {
                (view as? FrameLayout)?.addView(it)
            }
        }
    }

    internal companion object {
        fun newInstance(
            presentation: PLYPresentationBase.Loaded,
        ): PLYFlowBasicFragment {
            return PLYFlowBasicFragment().apply {
                // Key must equal PRESENTATION, which onViewCreated reads back.
                arguments = bundleOf("presentation" to presentation)
            }
        }

        internal fun newInstance(
            request: PLYPresentationRequest,
        ): PLYFlowBasicFragment {
            return PLYFlowBasicFragment().apply {
                // Key must equal REQUEST, which onViewCreated reads back.
                arguments = bundleOf(
                    "request" to request,
                )
            }
        }
    }
}
