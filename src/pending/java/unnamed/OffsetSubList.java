package unnamed;

/**
 * A window of `length` elements starting at `offset` in the delegate. For example, with offset 2,
 * get(0) reads delegate index 2.
 */
public final class OffsetSubList extends gwp {
    public final gwp delegate;
    public final transient int offset;
    public final transient int length;

    public OffsetSubList(gwp delegate, int offset, int length) {
        this.delegate = delegate;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final int b() {
        // End bound is the delegate's start plus offset plus length.
        return this.delegate.c() + this.offset + this.length;
    }

    @Override
    public final int c() {
        return this.delegate.c() + this.offset;
    }

    @Override
    public final Object[] e() {
        return this.delegate.e();
    }

    @Override
    public final gwp subList(int fromIndex, int toIndex) {
        // Bounds are checked against this view's length before shifting into the delegate.
        ktp.b(fromIndex, toIndex, this.length);
        int offset = this.offset;
        return this.delegate.subList(fromIndex + offset, toIndex + offset);
    }

    @Override
    public final Object get(int index) {
        ktp.a(index, this.length);
        return this.delegate.get(index + this.offset);
    }

    @Override
    public final int size() {
        return this.length;
    }
}
