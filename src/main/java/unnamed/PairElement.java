package unnamed;

/**
 * One of the two elements handed together to a PairResultListener.
 */
public interface PairElement {
}
