/*
 * Compose modifier node base that publishes insets under the ConsumedInsetsProvider key. L1 passes
 * an ih7 bound to this node to ga4.b under that key, then runs updateInsets, which feeds
 * pendingInsets through the subclass's consumeInsets and publishes the result with ga4.d. N1
 * publishes pendingInsets unchanged, and P1 resets pendingInsets to ib4.c.
 */
package unnamed;

public abstract class ConsumedInsetsNode extends mae.c implements zgn {
    /**
     * Input to consumeInsets; it starts as ib4.c, and P1 sets it back to that.
     */
    public bto pendingInsets;
    /**
     * Value last published: the result of consumeInsets, or pendingInsets as is after N1.
     */
    public bto insets;

    public ConsumedInsetsNode() {
        bto initial = ib4.c;
        this.pendingInsets = initial;
        this.insets = initial;
    }

    public final Object F() {
        return "androidx.compose.foundation.layout.ConsumedInsetsProvider";
    }

    @Override
    public void L1() {
        ga4.b(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new ih7(this, 1));
        this.updateInsets();
    }

    @Override
    public void N1() {
        this.insets = this.pendingInsets;
        ga4.d(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new hh7(this, 1));
    }

    @Override
    public final void P1() {
        this.pendingInsets = ib4.c;
    }

    public abstract bto consumeInsets(bto insets);

    public void updateInsets() {
        bto consumed = this.consumeInsets(this.pendingInsets);
        this.insets = consumed;
        ga4.d(this, "androidx.compose.foundation.layout.ConsumedInsetsProvider", new hh7(this, 1));
    }
}
