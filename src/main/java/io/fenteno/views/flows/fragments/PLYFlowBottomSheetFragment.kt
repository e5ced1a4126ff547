/*
 * Shows one flow step as a bottom sheet inside a fragment. When the view is created, it fades in
 * the scrim, loads the step's presentation view into the layout's container, and sets up the
 * sheet's height, dragging and hiding. The view comes from the "presentation" argument when there
 * is one; otherwise it comes from a flow listener found through PushableContainerDelegate. Step
 * pushing, popping, counting and dismissal go to that delegate. Each listener callback overridden
 * here is relayed to the listener the delegate finds at call time. Subclasses supply the default
 * height ratio and whether the sheet is dismissible.
 */
package io.fenteno.views.flows.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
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
import io.fenteno.views.presentation.models.resolveHeightPx
import kotlin.math.abs
import kotlinx.coroutines.launch

@Suppress("DEPRECATION")
abstract class PLYFlowBottomSheetFragment : Fragment(), PLYPushableContainer, PLYFlowListener {

    /**
     * Created lazily with this fragment as its owner; listener lookup, the existing-scrim check,
     * step pushing and dismissal all go through it.
     */
    private val pushDelegate: PushableContainerDelegate by lazy {
        PushableContainerDelegate(this)
    }
    /**
     * Assigned only in onViewCreated; it stays null if the inflated layout has no scrim view, and
     * every use is null-safe.
     */
    var scrimView: View? = null
        private set
    var presentationView: PLYPresentationView? = null
    /**
     * Read from the fragment arguments on first access only; when it is null, loadPresentation
     * asks the flow listener for the view instead.
     */
    val presentation: PLYPresentationBase.Loaded? by lazy {
        arguments?.getParcelable("presentation")
    }

    /**
     * Used only in the fallback branch of loadPresentation, where it is passed to
     * onPresentationRequest.
     */
    internal val request: PLYPresentationRequest? by lazy {
        arguments?.getParcelable("request")
    }

    /**
     * Optional; resolveHeightPx is called on it even when it is null, with defaultHeightRatio
     * supplied as the fallback.
     */
    val transition: PLYTransition? by lazy {
        arguments?.getParcelable("transition")
    }

    // Height ratio passed to resolveHeightPx as the default for this sheet.
    abstract val defaultHeightRatio: Float

    // Whether the bottom sheet can be dragged and hidden by the user
    abstract override val isDismissible: Boolean

    internal open fun computeHeightPx(screenHeightPx: Int): Int =
        transition.resolveHeightPx(screenHeightPx, defaultHeightRatio)

    /**
     * scrimView must be assigned before animateScrimIn reads it. requireViewById throws if the
     * layout lacks the container, so a wrong layout fails here.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val flowListener = pushDelegate.findFlowListener()
        val container = view.requireViewById<FrameLayout>(R.id.ply_bottom_sheet_container)
        scrimView = view.findViewById(R.id.ply_bottom_sheet_scrim)

        animateScrimIn()
        loadPresentation(flowListener, container)
        configureBottomSheetBehavior(container)
    }

    private fun animateScrimIn() {
        // The fade runs only when no scrim is already showing, so a second scrim is not stacked on
        // it. The fade starts after 300 ms and lasts 200 ms, so the scrim is fully opaque at 500
        // ms.
        if (!pushDelegate.hasExistingScrim()) {
            scrimView?.apply {
                visibility = View.VISIBLE
                animate().alpha(1f).setDuration(200).setStartDelay(300).start()
            }
        }
    }

    private fun configureBottomSheetBehavior(container: FrameLayout) {
        // skipCollapsed makes a downward drag go from expanded straight to hidden. When
        // isDismissible is false, the sheet can be neither hidden nor dragged, so it stays
        // expanded.
        val behavior = BottomSheetBehavior.from(container).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            skipCollapsed = true
            isHideable = isDismissible
            isDraggable = isDismissible
        }

        (container.layoutParams as CoordinatorLayout.LayoutParams).behavior = behavior

        // For example, on a 2000 px tall display the height is whatever computeHeightPx returns
        // for 2000, set directly on the container's layout params.
        val screenHeightPx: Int = resources.displayMetrics.heightPixels
        val bottomSheetHeightPx: Int = computeHeightPx(screenHeightPx)

        container.layoutParams.height = bottomSheetHeightPx
        // Clips the content to the background's outline, so any rounded corners in the background
        // also cut off the child views.
        container.outlineProvider = ViewOutlineProvider.BACKGROUND
        container.clipToOutline = true
        container.requestLayout()

        // Fade the scrim while sliding down and dismiss the container once hidden
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                // Negative offsets run from 0 toward -1 as the sheet moves toward hidden; an
                // offset of -0.4 gives a scrim alpha of 0.6.
                if (slideOffset < 0) {
                    scrimView?.alpha = 1f - abs(slideOffset)
                }
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    scrimView?.visibility = View.GONE
                    // Reaching the hidden state is what removes the container; the scrim is hidden
                    // first.
                    pushDelegate.dismissContainer()
                }
            }
        }
        behavior.addBottomSheetCallback(callback)
    }

    private fun loadPresentation(listener: PLYFlowListener?, container: FrameLayout) {
        // Runs in the view lifecycle scope because onPresentationRequest is a suspend call; the
        // work is cancelled if the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // The lazy property is copied to a local so the null checks below can smart-cast it.
            val presentation = presentation
            presentationView = when {
                // For CLIENT presentations, rendering is handed to PLYFlowManager with the
                // container id, and nothing is added to the container here.
                presentation != null && presentation.type == PLYPresentationType.CLIENT -> {
                    PLYFlowManager.requestCustomScreen(
                        container.id,
                        presentation,
                        listener
                    )
                    null // rendering is deferred via callbacks
                }
                presentation != null -> {
                    presentation.buildView(
                        requireContext(),
                        PLYPresentationDisplayMode.DEFAULT,
                        presentation.request
                    )
                }
                else -> {
                    // Gives null when no flow listener is found, so the container stays empty.
                    val presentationView = listener?.onPresentationRequest(
                        requireContext(),
                        request
                    )
                    presentationView
                }
            }

            // Add the presentationView to the container
            presentationView?.let {
                // Index 0 places the view beneath any children the layout already has in the
                // container.
                container.addView(it, 0)
            }
        }
    }

    override fun onCreateAnimation(transit: Int, enter: Boolean, nextAnim: Int): Animation? {
        // Applies only to an exit that uses the slide-out animation. The scrim fades out and the
        // container slides down by its own height, both over the medium animation time. The
        // returned AlphaAnimation fades the whole fragment view over that same duration.
        if (!enter && nextAnim == R.anim.ply_slide_out_bottom) {
            val duration = resources.getInteger(android.R.integer.config_mediumAnimTime).toLong()

            scrimView?.animate()?.alpha(0f)?.setDuration(duration)?.start()

            view?.findViewById<View>(R.id.ply_bottom_sheet_container)?.let { container ->
                container.animate()
                    .translationY(container.height.toFloat())
                    .setDuration(duration)
                    .start()
            }

            return AlphaAnimation(1f, 0f).apply { this.duration = duration }
        }
        return super.onCreateAnimation(transit, enter, nextAnim)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.ply_flow_modal_fragment, container, false)
    }

    override fun pushStep(presentation: PLYPresentationBase.Loaded) {
        pushDelegate.pushStep(presentation)
    }

    override fun popPushedStep(): Boolean {
        return pushDelegate.popPushedStep()
    }

    override val pushedStepCount: Int get() = pushDelegate.pushedStepCount

    /**
     * isRemoving is false when the fragment is only stopped, such as when the app is backgrounded,
     * so view-model state survives a return.
     */
    override fun onStop() {
        super.onStop()
        // Only purge internal view-model state when this fragment is being removed
        if (isRemoving) {
            presentationView?.purgeViewModelState()
        }
    }

    override fun onCustomScreenLoaded(
        containerViewId: Int,
        customScreen: PLYCustomScreen?,
        presentation: PLYPresentationBase.Loaded
    ) {
        // The listener is looked up again on each callback; if none is found, the call is dropped.
        val flowListener = pushDelegate.findFlowListener()
        flowListener?.onCustomScreenLoaded(containerViewId, customScreen, presentation)
    }

    override suspend fun onPresentationRequest(context: Context, request: PLYPresentationRequest?): PLYPresentationView? {
        val flowListener = pushDelegate.findFlowListener()
        // Returns null when no flow listener is found.
        return flowListener?.onPresentationRequest(context, request)
    }

    override fun onNextStepRequest(actionId: String, isConditional: Boolean, transition: PLYTransition?) {
        val flowListener = pushDelegate.findFlowListener()
        flowListener?.onNextStepRequest(actionId, isConditional, transition)
    }

    override fun onPresentationReady(presentation: PLYPresentationBase.Loaded) {
        val flowListener = pushDelegate.findFlowListener()
        flowListener?.onPresentationReady(presentation)
    }

    override fun onCloseRequested(all: Boolean) {
        val flowListener = pushDelegate.findFlowListener()
        flowListener?.onCloseRequested(all)
    }
}
