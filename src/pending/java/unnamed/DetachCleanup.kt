package unnamed

class DetachCleanup(val view: AttachedView, val listener: PoolingContainerDetachListener, val attachCallback: ViewCallback) : Function0<Unit> {

    /**
     * Removes both registrations made on attach: the listener and the holder callback.
     */
    override fun invoke() {
        view.removeOnAttachStateChangeListener(listener)
        ListenerHolders.holderOf(view).listeners.remove(attachCallback)
    }
}
