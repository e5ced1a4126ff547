package unnamed;

/**
 * The value kept in SharedHolder.holder.
 */
public class SharedValue {
}
