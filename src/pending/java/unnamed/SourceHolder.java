/*
 * Holds one LoadSource and rejects null with NullPointerException in the constructor.
 */
package unnamed;

public final class SourceHolder {
    public final LoadSource source;

    public SourceHolder(LoadSource source) {
        source.getClass();
        this.source = source;
    }
}
