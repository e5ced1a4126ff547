/*
 * Concrete subclass of BaseHelper that adds nothing of its own and inherits all behavior
 * unchanged.
 */
package unnamed;

public final class DefaultHelper extends BaseHelper {
}
