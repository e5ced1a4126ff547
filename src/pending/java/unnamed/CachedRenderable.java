/*
 * Holds a source, an enabled flag, a scale and a listener for an lu6 node. L1 and r0 behave the
 * same: each hands a new dv6 built on this node to cef.a.
 */
package unnamed;

public final class CachedRenderable extends lu6 implements rn4, bef {

    public final ncb source;

    public final rg3 listener;

    /**
     * The constructor does not set renderer, so it stays null until it is assigned elsewhere.
     */
    public s30 renderer;
    public final float scale;
    public final boolean enabled;

    public CachedRenderable(ncb source, boolean enabled, float scale, rg3 colorProvider) {
        this.source = source;
        this.enabled = enabled;
        this.scale = scale;
        // The colorProvider argument is stored as listener.
        this.listener = colorProvider;
    }

    @Override
    public final void L1() {
        cef.a(this, new dv6(this, 0));
    }

    @Override
    public final void r0() {
        cef.a(this, new dv6(this, 0));
    }
}
