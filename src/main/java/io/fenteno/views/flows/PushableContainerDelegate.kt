package io.fenteno.views.flows

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jalrilia.training.R
import io.fenteno.ext.presentation.PLYPresentationBase
import io.fenteno.views.flows.fragments.PLYFlowBasicFragment
import io.fenteno.views.flows.fragments.PLYFlowBottomSheetFragment
import io.fenteno.views.flows.fragments.PLYFlowDialogFragment
import io.fenteno.views.flows.fragments.PLYFlowParentFragment

/**
 * Push-container helpers for a host fragment: pushes flow steps onto the
 * host's child back stack, pops them and dismisses the container.
 */
internal class PushableContainerDelegate(private val fragment: Fragment) {

    /**
     * True only when the parent's child fragment manager holds another bottom sheet or dialog flow
     * fragment besides this one. Without a parent it is false.
     */
    fun hasExistingScrim(): Boolean {
        val parent = fragment.parentFragment ?: return false
        return parent.childFragmentManager.fragments.any {
            it !== fragment && (it is PLYFlowBottomSheetFragment || it is PLYFlowDialogFragment)
        }
    }

    val pushedStepCount: Int
        get() = fragment.childFragmentManager.backStackEntryCount

    /**
     * Returns the parent fragment when it is a [PLYFlowListener]. Otherwise,
     * falls back to a [PLYFlowParentFragment] attached to the activity's
     * fragment manager.
     */
    fun findFlowListener(): PLYFlowListener? {
        (fragment.parentFragment as? PLYFlowListener)?.let { return it }
        // Null when the fragment is detached from an activity.
        return fragment.activity?.supportFragmentManager?.fragments
            ?.filterIsInstance<PLYFlowParentFragment>()
            ?.let { collection -> collection.firstOrNull() }
    }

    fun pushStep(presentation: PLYPresentationBase.Loaded) {
        val basic = PLYFlowBasicFragment.newInstance(presentation)
        // Without a flow step id, the back stack name uses the current time in milliseconds.
        val stepId: Any = presentation.flow?.stepId ?: System.currentTimeMillis()
        fragment.childFragmentManager.beginTransaction()
            .setCustomAnimations(
                R.anim.ply_slide_from_right, R.anim.ply_slide_out_to_left,
                R.anim.ply_slide_from_left, R.anim.ply_slide_out_to_right,
            )
            .add(R.id.ply_push_container, basic, null)
            .addToBackStack(PUSHED_PREFIX + stepId)
            .commit()
    }

    fun popPushedStep(): Boolean {
        // Returning false leaves back handling to the caller when nothing has been pushed.
        if (pushedStepCount == 0) return false
        fragment.childFragmentManager.popBackStack()
        return true
    }

    /**
     * Pops the container's steps from the flow manager and clears the local
     * back stack, then either pops the parent's back stack or notifies the
     * parent listener.
     */
    fun dismissContainer() {
        // The extra one counts the container's own step. For example, two pushed steps pop three
        // steps from the flow manager.
        val countedRemoved = pushedStepCount + 1
        PLYFlowManager.popSteps(countedRemoved)
        // FragmentManager throws if the back stack is popped after state is saved, so the local
        // clear is skipped then.
        if (pushedStepCount > 0 && !fragment.childFragmentManager.isStateSaved) {
            // A null name with POP_BACK_STACK_INCLUSIVE clears every pushed entry at once.
            fragment.childFragmentManager.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
        }

        // Popping the parent's back stack takes precedence. The listener is called only when there
        // is no parent or nothing to pop.
        val handledByParent =
            fragment.parentFragment?.childFragmentManager?.let { parentFM ->
                if (parentFM.backStackEntryCount > 0) {
                    parentFM.popBackStack()
                    true
                } else {
                    false
                }
            } ?: false

        if (!handledByParent) {
            findFlowListener()?.onCloseRequested(all = false)
        }
    }

    private companion object {
        const val PUSHED_PREFIX = "pushed_"
    }
}
