package unnamed

// Stores the new bounds (left, top, right, bottom) and notifies the manager with them.
class BoundsUpdateLambda(
    val owner: AutofillDelegate,
    val params: Closeable2
) : (Int, Int, Int, Int) -> Unit {
    override fun invoke(left: Int, top: Int, right: Int, bottom: Int) {
        val bounds = owner.bounds
        // Updates owner.bounds in place, so the manager receives that same updated object.
        bounds.set(left, top, right, bottom)
        owner.manager.notifyBoundsChanged(owner.view, params.node, owner.bounds)
    }
}
