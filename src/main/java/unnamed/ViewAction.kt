/*
 * Sealed set of screen actions, each built on BaseAction with 0; the objects carry no data, while
 * the data classes carry a variant, message, target group and step, stored value or background
 * drawable.
 */
package unnamed

/**
 * Actions dispatched to the screen.
 */
internal sealed class ViewAction : BaseAction(0) {

    object OnStart : ViewAction()

    object OnNext : ViewAction()

    data class OnVariant(val variant: ConnexionVariant) : ViewAction()

    data class OnNextWithVariant(val variant: ConnexionVariant) : ViewAction()

    data class OnNextGroupWithVariant(val variant: ConnexionVariant) : ViewAction()

    /**
     * Navigates to the given group and step.
     */
    data class OnGoto(val wantedGroup: Int = 4, val wantedStep: Int = 1) : ViewAction()

    data class OnNotify(val message: String) : ViewAction()

    object OnDismiss : ViewAction()

    object OnFinish : ViewAction()

    /**
     * Memorize takes any value, so its data-class equality and hash rely on that value's own
     * equals and hashCode.
     */
    data class Memorize(val data: Any) : ViewAction()

    object OnReset : ViewAction()

    /**
     * drawable is a plain Int, and drawTopGradient stays true unless the caller passes false.
     */
    data class OnChangeBackgroundDrawable(
        val drawable: Int,
        val drawTopGradient: Boolean = true
    ) : ViewAction()
}
