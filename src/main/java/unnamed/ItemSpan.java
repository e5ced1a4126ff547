package unnamed;

/**
 * The span of one item of a lazy grid: how many cells of its line it takes.
 */
public final class ItemSpan {
    public final long value;

    public ItemSpan(long value) {
        this.value = value;
    }
}
