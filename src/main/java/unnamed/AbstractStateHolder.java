package unnamed;

/**
 * Base of the state holders that report whether they are enabled; BaseStateHolder extends it.
 */
public abstract class AbstractStateHolder {
    public abstract boolean isEnabled();
}
