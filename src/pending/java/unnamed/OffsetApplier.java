/*
 * Wraps another NodeApplier so that top-level indices are shifted by a fixed offset while deeper
 * levels pass through unchanged. nesting counts down calls not yet matched by up, and insert, move
 * and remove add the offset only while it is zero. apply and end are forwarded; clear does
 * nothing.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class OffsetApplier<N> implements NodeApplier<N> {
    public int nesting;
    public final NodeApplier<N> delegate;
    public final int offset;

    public OffsetApplier(NodeApplier<N> delegate, int offset) {
        this.delegate = delegate;
        this.offset = offset;
    }

    @Override
    public final void apply(Object obj, Function2 function2) {
        this.delegate.apply(obj, function2);
    }

    @Override
    public final void clear() {
    }

    @Override
    public final void down(N node) {
        this.nesting++;
        this.delegate.down(node);
    }

    @Override
    public final void end() {
        this.delegate.end();
    }

    @Override
    public final void insertBottomUp(int index, N node) {
        // Example: with offset 3 and nesting 0, insertBottomUp(2) reaches the delegate as index 5;
        // after one down, it reaches it as 2.
        this.delegate.insertBottomUp(index + (this.nesting == 0 ? this.offset : 0), node);
    }

    @Override
    public final void insertTopDown(int index, N node) {
        this.delegate.insertTopDown(index + (this.nesting == 0 ? this.offset : 0), node);
    }

    @Override
    public final void move(int from, int to, int count) {
        int shift = 0;
        if (this.nesting == 0) {
            shift = this.offset;
        }
        // Both ends of a move shift by the same amount, so count and direction are unchanged.
        this.delegate.move(from + shift, to + shift, count);
    }

    @Override
    public final void remove(int index, int count) {
        this.delegate.remove(index + (this.nesting == 0 ? this.offset : 0), count);
    }

    @Override
    public final void up() {
        // An up without a matching down reaches this check, which is given an error message; if
        // the check returns, nesting is still decremented.
        if (this.nesting <= 0) {
            androidx.compose.runtime.b.a("OffsetApplier up called with no corresponding down");
        }
        this.nesting--;
        this.delegate.up();
    }
}
