/*
 * Float property whose reads and writes go to the field a of the given holder. The target object
 * passed to v0 and l0 is ignored.
 */
package unnamed;

public final class BoundFieldProperty extends bg2 {
    public final x79 field;

    public BoundFieldProperty(x79 holder) {
        super(0);
        this.field = holder;
    }

    @Override
    public final void v0(float f, Object obj) {
        this.field.a = f;
    }

    @Override
    public final float l0(Object obj) {
        return this.field.a;
    }
}
