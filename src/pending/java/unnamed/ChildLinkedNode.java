/*
 * MapHost subclass whose label is always null and kind always 2; both getters dereference owner
 * first, so owner must be set before either call.
 */
package unnamed;

public final class ChildLinkedNode extends MapHost {
    public HostOwner owner;

    public ChildLinkedNode(int i) {
        super(i);
    }

    @Override
    public final String getLabel() {
        this.owner.getClass();
        return null;
    }

    @Override
    public final int getKind() {
        this.owner.getClass();
        return 2;
    }

    public ChildLinkedNode(MapHost mapHost) {
        super(mapHost);
    }
}
