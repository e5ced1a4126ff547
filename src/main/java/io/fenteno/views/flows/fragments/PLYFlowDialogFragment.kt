/*
 * Shows one flow step as a sized panel over a fading scrim. When the view is created, a loaded
 * presentation argument is built into a view, or is handed to the flow manager as a host-supplied
 * custom screen if it is client-type. Without a loaded presentation, the flow listener found by
 * the PushableContainerDelegate builds a view from the request argument. The panel is then sized
 * from the transition. Step pushing, popping and listener lookup go through the delegate, and the
 * listener callbacks are relayed to whatever listener it finds.
 */
package io.fenteno.views.flows.fragments

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.jalrilia.training.R
import io.fenteno.ext.PLYCustomScreen
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.ext.presentation.PLYPresentationType
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.flows.PLYFlowListener
import io.fenteno.views.flows.PLYFlowManager
import io.fenteno.views.flows.PLYPushableContainer
import io.fenteno.views.flows.PushableContainerDelegate
import io.fenteno.views.presentation.PLYPresentationView
import io.fenteno.views.presentation.models.PLYTransition
import io.fenteno.views.presentation.models.effectiveWidth
import io.fenteno.views.presentation.models.resolveHeightPx
import kotlinx.coroutines.launch

internal class PLYFlowDialogFragment :
    Fragment(),
    PLYPushableContainer,
    PLYFlowListener {

    /**
     * Stays null for client-type screens or when no listener builds a view, and then onStop has
     * nothing to purge.
     */
    private var presentationView: PLYPresentationView? = null
    /**
     * Kept so onDestroyView can cancel a fade that is still running.
     */
    private var colorAnimation: ValueAnimator? = null

    private val pushDelegate by lazy { PushableContainerDelegate(this) }

    /**
     * The factories set either presentation or request, never both, so one of these two lazies is
     * always null.
     */
    private val presentation by lazy { arguments?.getParcelable<PLYPresentationBase.Loaded>("presentation") }
    private val request by lazy { arguments?.getParcelable<PLYPresentationRequest>("request") }
    private val transition by lazy { arguments?.getParcelable<PLYTransition>("transition") }
    /**
     * Defaults to dismissible when no transition was passed.
     */
    override val isDismissible by lazy { transition?.dismissible ?: true }

    companion object {
        fun newInstance(presentation: PLYPresentationBase.Loaded, transition: PLYTransition?): PLYFlowDialogFragment {
            return PLYFlowDialogFragment().apply {
                arguments = bundleOf(
                    "presentation" to presentation,
                    "transition" to transition,
                )
            }
        }

        fun newInstance(request: PLYPresentationRequest, transition: PLYTransition?): PLYFlowDialogFragment {
            return PLYFlowDialogFragment().apply {
                arguments = bundleOf(
                    "request" to request,
                    "transition" to transition,
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.ply_flow_dialog_fragment, container, false)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        val listener = pushDelegate.findFlowListener()
        val dialogLayout = view.requireViewById<FrameLayout>(R.id.ply_dialog_container)
        val backgroundLayout = view.requireViewById<LinearLayout>(R.id.ply_dialog_background)

        // Bound to the view lifecycle, so building the view stops if the view is destroyed; launch
        // is needed because onPresentationRequest suspends.
        viewLifecycleOwner.lifecycleScope.launch {
            val existingPresentation = presentation
            // A loaded presentation takes precedence over a request.
            presentationView = when {
                existingPresentation != null -> {
                    if (existingPresentation.type == PLYPresentationType.CLIENT) {
                        // Client screens are supplied by the host app through the listener
                        PLYFlowManager.requestCustomScreen(dialogLayout.id, existingPresentation, listener)
                        // The custom screen goes into the container by its id, so there is no view
                        // to add or purge here.
                        null
                    } else {
                        existingPresentation.buildView(
                            requireContext(),
                            PLYPresentationDisplayMode.DEFAULT,
                            existingPresentation.request,
                        )
                    }
                }
                else -> listener?.onPresentationRequest(requireContext(), request)
            }

            presentationView?.let {
                // Index 0 places the presentation beneath any other children of the container.
                dialogLayout.addView(it, 0)
            }
        }

        // Without this listener, taps on the background area do nothing.
        if (isDismissible) {
            backgroundLayout.setOnClickListener {
                dismissContainer()
            }
        }

        val metrics = resources.displayMetrics
        // The transition supplies the height, with 0.5 passed as the fallback ratio of the screen
        // height.
        val dialogHeight = resolveHeightPx(
            transition = transition,
            screenHeightPx = metrics.heightPixels,
            defaultRatio = 0.5f,
        )
        dialogLayout.layoutParams.height = dialogHeight

        // Horizontal padding is removed, for example 1080 px minus 24 px on each side gives 1032
        // px, so width dimensions can resolve against the full screen or the padded area.
        val contentWidth = metrics.widthPixels - backgroundLayout.paddingStart - backgroundLayout.paddingEnd
        // With no effective width, the width from the inflated layout is kept.
        effectiveWidth(transition)?.let { widthDim ->
            dialogLayout.layoutParams.width = widthDim.toPixels(metrics.widthPixels, contentWidth)
        }

        dialogLayout.outlineProvider = ViewOutlineProvider.BACKGROUND
        // Clips the presentation to the shape of the container's background drawable.
        dialogLayout.clipToOutline = true
        // The layout params were changed in place rather than through setLayoutParams, so a new
        // layout pass must be requested explicitly.
        dialogLayout.requestLayout()

        animateBackground(backgroundLayout)
    }

    // Fades in the scrim behind the dialog unless one is already shown
    private fun animateBackground(background: LinearLayout) {
        if (pushDelegate.hasExistingScrim()) return
        // Black at alpha 0xB3, which is 179 of 255.
        val scrimColor = Color.parseColor("#B3000000")
        // Interpolates each ARGB channel from fully transparent to the scrim color, ending 600 ms
        // after start: a 200 ms delay plus 400 ms.
        val colorAnim = ValueAnimator.ofObject(ArgbEvaluator.getInstance(), Color.TRANSPARENT, scrimColor).apply {
            duration = 400L
            addUpdateListener { anim ->
                val color = (anim as? ValueAnimator)?.animatedValue as? Int
                if (color != null) {
                    background.setBackgroundColor(color)
                }
            }
            startDelay = 200L
        }
        colorAnim.start()
        colorAnimation = colorAnim
    }

    private fun dismissContainer() {
        pushDelegate.dismissContainer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops update callbacks from painting a background whose view is gone.
        colorAnimation?.cancel()
        colorAnimation = null
    }

    override fun onStop() {
        super.onStop()
        // This runs only when the fragment is actually being removed, not on a configuration
        // change or when the app is backgrounded.
        if (this.isRemoving) {
            presentationView?.purgeViewModelState()
        }
    }

    // PLYPushableContainer and PLYFlowListener overrides

    override val pushedStepCount: Int
        get() = pushDelegate.pushedStepCount

    override fun pushStep(presentation: PLYPresentationBase.Loaded) {
        pushDelegate.pushStep(presentation)
    }

    override fun popPushedStep(): Boolean {
        return pushDelegate.popPushedStep()
    }

    /**
     * Each listener callback below is dropped silently when the delegate finds no listener.
     */
    override fun onCloseRequested(all: Boolean) {
        pushDelegate.findFlowListener()?.onCloseRequested(all)
    }

    override fun onNextStepRequest(
        actionId: String,
        isConditional: Boolean,
        transition: PLYTransition?,
    ) {
        pushDelegate.findFlowListener()?.onNextStepRequest(actionId, isConditional, transition)
    }

    override fun onPresentationReady(presentation: PLYPresentationBase.Loaded) {
        pushDelegate.findFlowListener()?.onPresentationReady(presentation)
    }

    override suspend fun onPresentationRequest(
        context: Context,
        request: PLYPresentationRequest?,
    ): PLYPresentationView? {
        // Returns null when there is no listener to build the view.
        return pushDelegate.findFlowListener()?.onPresentationRequest(context, request)
    }

    override fun onCustomScreenLoaded(
        containerViewId: Int,
        customScreen: PLYCustomScreen?,
        presentation: PLYPresentationBase.Loaded,
    ) {
        pushDelegate.findFlowListener()?.onCustomScreenLoaded(containerViewId, customScreen, presentation)
    }
}
