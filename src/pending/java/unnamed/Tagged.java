package unnamed;

/**
 * Marker interface; it adds nothing beyond ColumnScope.
 */
public interface Tagged extends ColumnScope {
}
