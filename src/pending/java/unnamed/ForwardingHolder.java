package unnamed;

/**
 * Keeps a reference to the fragment and adds no behavior of its own.
 */
public final class ForwardingHolder extends DebouncedClickListener {

    public final ExoVideoFragment fragment;

    public ForwardingHolder(ExoVideoFragment fragment) {
        this.fragment = fragment;
    }
}
