package unnamed;

public final class ScrollPositionAction implements ListenerGroup.Event {
    public final int width;
    public final int height;

    public ScrollPositionAction(int width, int height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final void invoke(Object listener) {
        int height = this.height;
        ((PlayerApi.Listener) listener).onSizeChanged(width, height);
    }
}
