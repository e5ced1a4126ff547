/*
 * A function object that passes its stored index to requestFocus on each FocusTarget.
 */
package unnamed

class IndexedInvokeLambda(private val index: Int) : Function1<FocusTarget, Any?> {
    override fun invoke(focusTarget: FocusTarget): Any? {
        return focusTarget.requestFocus(index)
    }
}
