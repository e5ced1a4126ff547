package unnamed;

public final class ComposeStateHolder {
    public final AnimationOwner host;
    public final StateCell visible;
    public final StateCell active;
    public final StateCell payload;

    /**
     * visible and active start false and payload starts null. HostDisposer receives this holder
     * before the last two cells exist.
     */
    public ComposeStateHolder(AnimationOwner animationOwner) {
        this.host = animationOwner;
        Boolean initial = Boolean.FALSE;
        this.visible = androidx.compose.runtime.i.g(initial);
        androidx.compose.runtime.i.e(new HostDisposer(this));
        this.active = androidx.compose.runtime.i.g(initial);
        this.payload = androidx.compose.runtime.i.g(null);
    }
}
