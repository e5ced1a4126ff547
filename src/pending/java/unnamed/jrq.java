/*
 * Component that hands its scope to InitializableComponent and always returns false from e.
 */
package unnamed;

public final class jrq extends InitializableComponent {
    @Override
    public final boolean e() {
        return false;
    }

    public jrq(ComposeScope2 scope) {
        super(scope);
    }
}
