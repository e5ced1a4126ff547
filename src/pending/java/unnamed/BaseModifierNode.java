/*
 * Abstract base that passes null to its parent constructor and exposes a zero constant.
 */
package unnamed;

public abstract class BaseModifierNode extends ServiceStub implements ModifierNodeMarker {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    protected BaseModifierNode() {
        super(null);
    }
}
