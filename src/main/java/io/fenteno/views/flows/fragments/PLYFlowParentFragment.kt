/*
 * Runs a flow of presentation steps inside one child container and keeps the shared PLYFlowManager
 * in line with what is on screen. Steps come in through showStep, either from the arguments on
 * first view creation or from the PLYFlowListener callbacks, which arrive once this fragment sets
 * itself as PLYPresentationViewController.flowListener. Each step becomes a modal, popin, drawer
 * or basic child fragment, or is pushed onto a PLYPushableContainer. When a step is ready, the
 * targets of its unconditional open_flow_step actions are fetched in the background and stored in
 * PresentationRegistry, and showStep looks there first. Back presses and close requests unwind
 * pushed steps first, then the child back stack, then this fragment, and pop PLYFlowManager's
 * steps along the way.
 */
package io.fenteno.views.flows.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.commit
import androidx.lifecycle.lifecycleScope
import io.fenteno.ext.ActionType
import io.fenteno.ext.PLYCustomScreen
import io.fenteno.ext.PLYLogger
import io.fenteno.ext.Fenteno
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.ext.presentation.PLYPresentationDisplayMode
import io.fenteno.internal.presentation.PresentationRegistry
import io.fenteno.managers.PLYManager
import io.fenteno.managers.PLYPresentationManager
import io.fenteno.managers.PLYSessionManager
import io.fenteno.managers.PLYStoreManager
import io.fenteno.models.presentation.PLYPresentationRequest
import io.fenteno.views.debug.DebugData
import io.fenteno.views.debug.attachOrDetachDebugButton
import io.fenteno.views.flows.PLYFlowActivity
import io.fenteno.views.flows.PLYFlowListener
import io.fenteno.views.flows.PLYFlowManager
import io.fenteno.views.flows.PLYPushableContainer
import io.fenteno.views.flows.StepActionKey
import io.fenteno.views.presentation.PLYPresentationView
import io.fenteno.views.presentation.PLYPresentationViewController
import io.fenteno.views.presentation.models.PLYTransition
import io.fenteno.views.presentation.models.PLYTransitionType
import io.fenteno.views.setTransitionAnimation
import kotlinx.coroutines.launch
import androidx.activity.addCallback

internal class PLYFlowParentFragment : Fragment(), PLYFlowListener {

    companion object {
        /**
         * Bundle key for the generated container view id. Recreation reuses the same id so that
         * restored child fragments find their container again.
         */
        private const val FRAGMENT_CONTAINER_ID = "ply_flow_fragment_container_id"

        /**
         * Null arguments are left out of the bundle. The lazy getters then read null, and
         * onViewCreated falls back to the request, or shows nothing when neither is present.
         */
        fun newInstance(
            initialPresentation: PLYPresentationBase.Loaded?,
            initialTransition: PLYTransition?,
        ): PLYFlowParentFragment {
            return PLYFlowParentFragment().apply {
                arguments = Bundle().apply {
                    initialPresentation?.let { putParcelable("presentation", it) }
                    initialTransition?.let { putParcelable("transition", it) }
                }
            }
        }

        /**
         * Stores no "presentation" key, so onViewCreated always takes the request branch for
         * fragments built here.
         */
        fun newInstance(
            initialRequest: PLYPresentationRequest,
            initialTransition: PLYTransition?,
        ): PLYFlowParentFragment {
            return PLYFlowParentFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("request", initialRequest)
                    initialTransition?.let { putParcelable("transition", it) }
                }
            }
        }
    }

    /**
     * Each value is read from the arguments once, on first access. The keys must match the ones
     * newInstance writes.
     */
    private val initialPresentation by lazy { arguments?.getParcelable<PLYPresentationBase.Loaded>("presentation") }
    private val initialRequest by lazy { arguments?.getParcelable<PLYPresentationRequest>("request") }
    private val initialTransition by lazy { arguments?.getParcelable<PLYTransition>("transition") }

    /**
     * Stays 0 until onCreateView assigns it. Every showStep commit adds into this id, so steps can
     * only be shown once the view exists.
     */
    private var fragmentContainerId = 0
    /**
     * Set in onSaveInstanceState and cleared in onStart. While it is true, onDestroy leaves the
     * flow running.
     */
    private var wasStateSaved = false
    private fun handleBackPressed() {
        // Does nothing when the fragment is not attached or is being removed, because the child
        // and parent fragment managers must not be touched then.
        if (!isAdded || isRemoving || isDetached) return
        // Push handles its own internal step stack: pop within the container before
        // any popBackStack would unstack the container itself.
        val topFragment = childFragmentManager.fragments.lastOrNull()
        if (topFragment is PLYPushableContainer && topFragment.pushedStepCount > 0) {
            // Pops the manager's step record before popping the pushed step. If popLastStep
            // returns false, the whole flow is stopped, but the pushed step is still removed.
            if (!PLYFlowManager.popLastStep()) PLYFlowManager.stop()
            topFragment.popPushedStep()
            return
        }
        if (childFragmentManager.backStackEntryCount > 0) {
            // Same pairing for child back-stack entries: one manager step is popped for each
            // fragment transaction that is undone.
            if (!PLYFlowManager.popLastStep()) PLYFlowManager.stop()
            // Go back from stack
            childFragmentManager.popBackStackImmediate()
            return
        } else {
            // Go back from the root: dismiss this flow fragment and stop the flow.
            // For PLYFlowActivity-hosted flows also finish the activity.
            parentFragmentManager.popBackStackImmediate()
            // The flow is stopped after this fragment is popped from its parent, so a root back
            // press always ends the flow.
            PLYFlowManager.stop()
            if (activity is PLYFlowActivity) {
                requireActivity().supportFinishAfterTransition()
            }
        }
    }

    /**
     * Returns true when [transitionType] is DRAWER and the current topmost content
     * fragment is also a flow drawer.
     */
    private fun isDrawerToDrawer(transitionType: PLYTransitionType?): Boolean =
        transitionType == PLYTransitionType.DRAWER
            && childFragmentManager.fragments.lastOrNull() is PLYFlowDrawerFragment

    /**
     * Resolves the presentation behind each unconditional `open_flow_step` action of
     * [presentation] and registers it in [PresentationRegistry] under
     * (flowId, stepId, actionId, version). Errors are logged and otherwise ignored.
     */
    private suspend fun prefetchNextSteps(presentation: PLYPresentationBase.Loaded) {
        // The try wraps the whole loop, so an exception from one action's fetch also ends
        // prefetching for the actions after it.
        try {
            for (action in presentation.actions) {
                if (action.type != ActionType.open_flow_step || action.conditional) continue
                // The request copies the current presentation's close/back buttons and flow, and
                // uses the action id to choose the target. The current presentation is passed as
                // preloadedPresentation.
                val next = PLYPresentationManager.getPresentation(
                    request = PLYPresentationRequest(
                        displayCloseButton = presentation.displayCloseButton,
                        displayBackButton = presentation.displayBackButton,
                        flow = presentation.flow,
                        flowActionId = action.actionId,
                        preloadedPresentation = presentation,
                    ),
                    mode = PLYPresentationDisplayMode.DEFAULT,
                )
                val flowId = presentation.flow?.id
                val stepId = presentation.flow?.stepId
                val sourceActionId = action.actionId
                val sourceVersionId = presentation.flow?.version
                // A fetched presentation is only registered when flow id, step id and version are
                // all known. The key must hold the same fields that showStep later builds from the
                // next request, or the prefetch is never used.
                if (flowId != null && stepId != null && sourceVersionId != null) {
                    PresentationRegistry.registerStep(
                        StepActionKey(flowId, stepId, sourceActionId, sourceVersionId),
                        next,
                    )
                }
            }
        } catch (e: Throwable) {
            PLYLogger.e("Error while prefetching flow next steps:", e)
        }
    }

    /**
     * A null request is replaced by a default one. The content id and the presentation manager are
     * set up before the view is built from a bundle carrying the request and the DEFAULT display
     * mode.
     */
    override suspend fun onPresentationRequest(context: Context, request: PLYPresentationRequest?): PLYPresentationView {
        val request = request ?: PLYPresentationRequest()
        PLYStoreManager.setContentId(request.contentId)
        PLYPresentationManager.configureNewPresentation(request, true, null)
        return PLYPresentationView(context, bundleOf("request" to request, "displayMode" to "DEFAULT"))
    }

    override fun onPresentationReady(presentation: PLYPresentationBase.Loaded) {
        // Prefetch the next steps of this presentation in the background so that
        // [showStep] can pick them up via [PresentationRegistry.resolveByStep].
        // The coroutine is tied to the fragment lifecycle.
        lifecycleScope.launch { prefetchNextSteps(presentation) }
    }

    override fun onCustomScreenLoaded(
        containerViewId: Int,
        customScreen: PLYCustomScreen?,
        presentation: PLYPresentationBase.Loaded,
    ) {
        // The host is the topmost fragment, or the topmost fragment inside it when it
        // is a pushable container with pushed steps.
        val lastFragment = childFragmentManager.fragments.lastOrNull() ?: return
        val lastPushable = lastFragment as? PLYPushableContainer
        // For example, a pushable container with two pushed steps hosts the screen in its own
        // topmost child fragment. With zero pushed steps, the container itself is the host.
        val targetFragment: Fragment = if (lastPushable != null && lastPushable.pushedStepCount > 0) {
            lastFragment.childFragmentManager.fragments.lastOrNull() ?: return
        } else {
            lastFragment
        }
        // Looks for containerViewId inside the host's view and falls back to the host's root view
        // when that is a ViewGroup. If neither is found, nothing is shown or reported.
        val view = targetFragment.view?.findViewById<ViewGroup>(containerViewId)
            ?: targetFragment.view as? ViewGroup ?: return
        // Wipe any previous content so the new custom screen doesn't stack on top of the old one.
        view.removeAllViews()
        when (customScreen) {
            is PLYCustomScreen.View -> view.addView(customScreen.view)
            is PLYCustomScreen.Fragment -> {
                // replace() targets view.id, so the container view must have an id for the
                // fragment case.
                targetFragment.childFragmentManager.commit {
                    replace(view.id, customScreen.fragment)
                }
            }
            else -> PLYLogger.w("No custom screen provided")
        }
        // Runs even when customScreen is null and only a warning was logged, so the presentation
        // is still reported as displayed and recorded in the flow manager.
        Fenteno.clientPresentationDisplayed(presentation)
        PLYFlowManager.update(presentation)
    }

    override fun onNextStepRequest(actionId: String, isConditional: Boolean, transition: PLYTransition?) {
        // The action id is stored on the manager before the next step is resolved.
        PLYFlowManager.fromActionId = actionId
        val lastPresentation = PLYFlowManager.queue.lastOrNull()
        val runningFlow = PLYFlowManager.getRunningFlow()
        val backgroundColor = transition?.backgroundColors?.color()
        // When the queue is empty, the close and back buttons default to shown. The background
        // color comes from the transition, if it has one.
        showStep(
            PLYPresentationRequest(
                displayCloseButton = lastPresentation?.displayCloseButton ?: true,
                displayBackButton = lastPresentation?.displayBackButton ?: true,
                backgroundColor = backgroundColor,
                flow = runningFlow,
                flowActionId = actionId,
                isConditional = isConditional,
                preloadedPresentation = lastPresentation,
            ),
            transition,
        )
    }

    override fun onCloseRequested(all: Boolean) {
        if (!isAdded || isRemoving || isDetached) return
        if (all) {
            // repeat reads backStackEntryCount once. For example, 3 entries lead to 3 immediate
            // pops, which leaves the child back stack empty before this fragment itself is popped.
            repeat(childFragmentManager.backStackEntryCount) {
                childFragmentManager.popBackStackImmediate()
            }
            parentFragmentManager.popBackStackImmediate()
            PLYFlowManager.stop()
            if (activity is PLYFlowActivity) {
                activity?.supportFinishAfterTransition()
            }
        } else {
            // Closing a single step behaves the same as one back press.
            handleBackPressed()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Attach the back press listener for the lifetime of this fragment's view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            val topFragment = childFragmentManager.fragments.lastOrNull()
            // A non-dismissible step without pushed steps ignores the back gesture.
            if (topFragment is PLYPushableContainer
                && !topFragment.isDismissible
                && topFragment.pushedStepCount == 0
            ) {
                // A container with pushed steps still pops them, even when it is not dismissible,
                // because this early return requires pushedStepCount == 0.
                return@addCallback
            }
            handleBackPressed()
        }

        // Runs on every view creation, including recreation. onDestroyView pairs it with
        // flowRemoved.
        initialPresentation?.let { PLYFlowManager.flowDisplayed(it.flow) }

        return FrameLayout(requireContext()).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // 0 counts as "no saved id". A fresh start generates a new id, while after recreation
            // the saved id is reused so the restored children reattach to a container with the
            // same id.
            fragmentContainerId = savedInstanceState?.getInt(FRAGMENT_CONTAINER_ID, 0)
                ?.takeIf { it != 0 }
                ?: View.generateViewId()

            addView(FragmentContainerView(requireContext()).apply {
                id = fragmentContainerId
                layoutParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT)
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Set here and again in onResume, so the fragment on screen takes the shared listener back
        // from any other fragment that set it.
        PLYPresentationViewController.flowListener = this

        PLYLogger.d("PLYFlowParentFragment.onViewCreated: initialPresentation=${initialPresentation != null}, initialRequest=${initialRequest != null}, initialTransition=${initialTransition?.type}")

        // Restore state or show initial presentation
        if (savedInstanceState != null) {
            // Fragment is being recreated: restore state from saved instance state
            PLYFlowManager.restoreState(savedInstanceState)
            syncDebugButtonOverlay()
            return
        }

        // Add initial presentation
        initialPresentation?.let { presentation ->
            val type = initialTransition ?: presentation.displayMode
            // Inside PLYFlowActivity the first step is not put on the back stack, so the first
            // back press reaches the root branch of handleBackPressed and finishes the activity.
            // Anywhere else, the first step is on the child back stack and the first back press
            // pops it.
            val addToBackStack = activity !is PLYFlowActivity
            showStep(presentation, type, addToBackStack)
        } ?: initialRequest?.let { request ->
            val addToBackStack = activity !is PLYFlowActivity
            showStep(request, initialTransition, addToBackStack)
        }
        syncDebugButtonOverlay()
    }

    override fun onResume() {
        super.onResume()
        PLYPresentationViewController.flowListener = this
        // Re-anchor PLYFlowManager on the topmost step.
        val topPresentation = PLYFlowManager.queue.lastOrNull() ?: return
        PLYFlowManager.update(topPresentation, false)
    }

    override fun onStart() {
        super.onStart()
        // Cleared so that a save followed by a return to the foreground does not keep onDestroy
        // from cleaning up.
        wasStateSaved = false
    }

    /**
     * Rebuild the debug overlay for the shared flow container.
     */
    private fun syncDebugButtonOverlay() {
        // When the view is already gone, root is null and the overlay is left alone.
        val root = view as? ViewGroup
        val debugModeEnabled = PLYSessionManager.debugModeEnabled
        val presentationDebugFeatureEnabled = PLYManager.getConfiguration().presentationDebugFeatureEnabled
        val isPreview = initialPresentation?.preview == true
        root?.attachOrDetachDebugButton(
            shouldAttach = presentationDebugFeatureEnabled && (isPreview || debugModeEnabled),
            isDebugModeEnabled = PLYSessionManager.debugModeEnabled,
            dataProvider = {
                DebugData(
                    Fenteno.getSdkVersion(),
                    PLYManager.storage.vendorUserId,
                    Fenteno.anonymousUserId,
                    PLYFlowManager.queue.lastOrNull()
                        ?: PLYSessionManager.lastDisplayedPresentation,
                )
            },
            onDebugModeChanged = { isEnabled ->
                PLYSessionManager.debugModeEnabled = isEnabled
                syncDebugButtonOverlay()
            },
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        childFragmentManager.clearFragmentResultListener("flow_next_step")
        // Pairs with flowDisplayed in onCreateView, keyed on the same initial flow.
        initialPresentation?.flow?.let { PLYFlowManager.flowRemoved(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keep the flow state across configuration changes.
        if (activity?.isChangingConfigurations == true) return
        // Only clean up the shared listener if this fragment is the one registered on it.
        if (wasStateSaved || PLYPresentationViewController.flowListener != this) {
            return
        }
        // These steps run only for a real destroy of the fragment that still holds the listener.
        // Clearing the listener first means no further callbacks reach a destroyed fragment.
        PLYPresentationViewController.flowListener = null
        PLYFlowManager.cancelPresentationDeferred()
        if (PLYFlowManager.getCloseCallback() != null) {
            PLYFlowManager.isRunning = true
        }
        PLYFlowManager.stop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        wasStateSaved = true
        // The container id is read back in onCreateView, and the flow manager state is read back
        // in onViewCreated.
        outState.putInt(FRAGMENT_CONTAINER_ID, fragmentContainerId)
        PLYFlowManager.saveState(outState)
    }

    /**
     * Steps are resolved in this order: a prefetched presentation for this step and action, then
     * pushing onto the current container when PUSH applies, then a new child fragment that
     * resolves the request itself when nothing was prefetched.
     */
    private fun showStep(
        request: PLYPresentationRequest,
        transition: PLYTransition?,
        addToBackStack: Boolean = true,
    ) {
        val transitionType = transition?.type
        // The transition name is recorded on the manager before any fragment is created or pushed.
        PLYFlowManager.transitionType = transitionType?.name
        // Computed before the commit, while the previous top fragment is still last in the child
        // list.
        val drawerToDrawer = isDrawerToDrawer(transitionType)

        // Use the presentation already resolved by the prefetch for this step, if any.
        val loaded: PLYPresentationBase.Loaded? = PresentationRegistry
            .resolveByStep(
                StepActionKey(
                    flowId = request.flow?.id ?: "",
                    stepId = request.flow?.stepId ?: "",
                    actionId = request.flowActionId,
                    version = request.flow?.version ?: "",
                ),
            )
            ?.toPublic()

        val currentFrag = childFragmentManager.fragments.lastOrNull()
        // PUSH without a prefetched presentation falls through. PUSH has no branch in the when
        // below, so it then opens a basic fragment.
        if (transitionType == PLYTransitionType.PUSH && currentFrag is PLYPushableContainer) {
            if (loaded != null) {
                // Push the resolved presentation onto the current container.
                showStep(loaded, transition, addToBackStack)
                return
            }
        }

        val fragment: Fragment = when (transitionType) {
            // Each type prefers the prefetched presentation and otherwise passes the request, so
            // the new fragment resolves it.
            PLYTransitionType.MODAL -> loaded?.let { PLYFlowModalFragment.newInstance(it) } ?: PLYFlowModalFragment.newInstance(request)
            PLYTransitionType.POPIN -> loaded?.let { PLYFlowDialogFragment.newInstance(it, transition) } ?: PLYFlowDialogFragment.newInstance(request, transition)
            PLYTransitionType.DRAWER -> loaded?.let { PLYFlowDrawerFragment.newInstance(it, transition) } ?: PLYFlowDrawerFragment.newInstance(request, transition)
            else -> loaded?.let { PLYFlowBasicFragment.newInstance(it) } ?: PLYFlowBasicFragment.newInstance(request)
        }
        childFragmentManager.commit {
            setTransitionAnimation(transitionType, isDrawerToDrawer = drawerToDrawer)
            if (addToBackStack) {
                // Steps without a flow step id are named after the current time in milliseconds.
                addToBackStack("step_${request.flow?.stepId ?: System.currentTimeMillis()}")
            }
            // add() keeps earlier steps underneath, so popping the back stack shows them again.
            add(fragmentContainerId, fragment)
        }
    }

    private fun showStep(
        presentation: PLYPresentationBase.Loaded,
        transition: PLYTransition?,
        addToBackStack: Boolean,
    ) {
        val transitionType = transition?.type
        PLYFlowManager.transitionType = transitionType?.name

        val currentFrag = childFragmentManager.fragments.lastOrNull()
        // A pushed step creates no back-stack entry. handleBackPressed undoes it through
        // pushedStepCount instead.
        if (transitionType == PLYTransitionType.PUSH && currentFrag is PLYPushableContainer) {
            // Push an already-resolved presentation onto this container's steps.
            currentFrag.pushStep(presentation)
            // The presentation is already resolved, so its next steps can be prefetched right away.
            lifecycleScope.launch { prefetchNextSteps(presentation) }
            return
        }

        // Checked after the push branch and before the new fragment is added, so it compares
        // against the current top fragment.
        val drawerToDrawer = isDrawerToDrawer(transitionType)
        val fragment: Fragment = when (transitionType) {
            PLYTransitionType.MODAL -> PLYFlowModalFragment.newInstance(presentation)
            PLYTransitionType.POPIN -> PLYFlowDialogFragment.newInstance(presentation, transition)
            PLYTransitionType.DRAWER -> PLYFlowDrawerFragment.newInstance(presentation, transition)
            else -> PLYFlowBasicFragment.newInstance(presentation)
        }

        // The commit matches the request overload: the step is optionally put on the back stack,
        // then added into the shared container.
        childFragmentManager.commit {
            setTransitionAnimation(transitionType, isDrawerToDrawer = drawerToDrawer)
            if (addToBackStack) {
                addToBackStack("step_${presentation.flow?.stepId ?: System.currentTimeMillis()}")
            }
            add(fragmentContainerId, fragment)
        }
    }
}
