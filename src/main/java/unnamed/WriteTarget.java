package unnamed;

/**
 * What a ValueWriter writes into.
 */
public interface WriteTarget {
}
