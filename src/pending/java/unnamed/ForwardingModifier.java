/*
 * Final subclass that only passes its target up to the forwarding base.
 */
package unnamed;

public final class ForwardingModifier extends ForwardingBase {
    public ForwardingModifier(ForwardTarget target) {
        super(target);
    }
}
