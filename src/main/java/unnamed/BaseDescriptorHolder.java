/*
 * A final ParameterizedBase whose no-argument constructor always passes 0 upward.
 */
package unnamed;

public final class BaseDescriptorHolder extends ParameterizedBase {
    public BaseDescriptorHolder() {
        super(0);
    }
}
