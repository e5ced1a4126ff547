/*
 * Observer action that calls onIndexSelected with its stored index on each event, which must be a
 * Playback.Listener.
 */
package unnamed;

public final class SelectIndexAction implements Observable2.Observer {

    public final int index;

    public SelectIndexAction(int index) {
        super();
        this.index = index;
    }

    @Override
    public final void invoke(Object event) {
        int i = this.index;
        ((Playback.Listener) event).onIndexSelected(i);
    }
}
