/*
 * Reports isEnabled as false, and the final override keeps subclasses from changing that.
 */
package unnamed;

public class BaseStateHolder extends AbstractStateHolder {
    @Override // unnamed.AbstractStateHolder
    public final boolean isEnabled() {
        return false;
    }
}
