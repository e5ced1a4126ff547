/*
 * Serves as one callback whose action is chosen by kind, casting target and the argument to the
 * types each branch needs. A kind paired with the wrong target or argument type fails with a
 * ClassCastException.
 */
package unnamed

import com.jalrilia.browse.ScrollSectionBrowse

internal class BranchCallback(private val target: Any, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            // Kind 0 copies the admin settings with newTrainingScreen taken from the Boolean
            // argument.
            0 -> (target as SettingsViewModel2)
                .updateAdminSettings(target.adminSettingsState.value.copy(newTrainingScreen = p1 as Boolean))

            // Low 32 bits of the packed root offset
            1 -> (target as MutableMap<Any, Any>)[ScrollSectionBrowse.RECOMMENDED] =
                Float.fromBits(((p1 as NodeCoordinates).localToRoot(0L) and 0xffffffffL).toInt())

            2 -> {
                val target = target as StateMachine
                // Header action ordinal 0 sends the primary action, 1 the secondary action, 2
                // dismisses, and any other ordinal throws.
                when ((p1 as zendesk.ui.android.conversation.articleviewer.articleheader.b.a).ordinal) {
                    0 -> target.guideArticleViewerViewModel.onAction(
                        GuideArticleViewerAction.PrimaryHeaderAction
                    )

                    1 -> target.guideArticleViewerViewModel.onAction(
                        GuideArticleViewerAction.SecondaryHeaderAction
                    )

                    2 -> target.dismiss()
                    else -> throw NoWhenBranchMatchedException()
                }
            }

            else -> (target as NavigationCommand.NavigateToDestination).navOptions(
                (p1 as NavigationState2).apply {
                    // Any kind other than 0, 1 or 2 reaches this branch and navigates with
                    // restoreState set on the passed state.
                    restoreState = true
                }
            )
        }
    }
}
