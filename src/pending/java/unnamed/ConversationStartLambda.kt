/*
 * Suspending callable that animates the ripple's swipeable state to Concealed.
 */
package unnamed

class ConversationStartLambda(private val ripple: Ripple) {

	suspend operator fun invoke() {
		ripple.swipeable.animateTo(RevealValue.Concealed)
	}
}
