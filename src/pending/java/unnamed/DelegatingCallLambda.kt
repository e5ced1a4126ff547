/*
 * A no-argument callback that clears focus on the given owner.
 */
package unnamed

import kotlin.jvm.internal.Lambda

public class DelegatingCallLambda(
    private val owner: FocusTarget,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        owner.clearFocus()
    }
}
