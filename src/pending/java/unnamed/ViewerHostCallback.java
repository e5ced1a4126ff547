/*
 * Notifies the host's listener of completion only when called with at least one argument and a
 * listener is set; the argument values are ignored.
 */
package unnamed;

public final class ViewerHostCallback implements CallbackHost.Callback {
    public final ViewerHost host;

    public ViewerHostCallback(ViewerHost host) {
        this.host = host;
    }

    @Override
    public final void call(Object[] args) {
        if (args.length != 0) {
            ViewerHost.Listener listener = this.host.listener;
            if (listener != null) {
                listener.onDone();
            }
        }
    }
}
