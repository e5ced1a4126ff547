package unnamed;

/**
 * Base of ResettableState: holds the count that reset() returns to 0.
 */
public abstract class ResettableBase {
    public int count;
}
