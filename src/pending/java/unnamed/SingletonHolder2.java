/*
 * A base class whose constructor fills its fields according to variant. Variant 1 sets only
 * defaultSlot, to a shared DefaultRecord with a null value, an empty title and subtitle, and
 * EmptyState, and leaves the other fields null. Any other variant fills defaultSlot, strings,
 * colors and sizes from EmptyValue, shapes from EmptyShape and typography from BooleanValue, each
 * passed through androidx.compose.runtime.i.g.
 */
package unnamed;

public abstract class SingletonHolder2 {
    public Object colors;
    public final Object defaultSlot;
    public Object shapes;
    public Object sizes;
    public Object strings;
    public Object typography;

    public SingletonHolder2(int variant) {
        switch (variant) {
            case 1:
                // The first variant-1 construction builds the record and stores it statically, and
                // later constructions reuse that same record.
                if (DefaultRecord.instance == null) {
                    DefaultRecord record = new DefaultRecord();
                    record.value = null;
                    record.title = "";
                    record.subtitle = "";
                    record.state = EmptyState.INSTANCE;
                    DefaultRecord.instance = record;
                }
                this.defaultSlot = DefaultRecord.instance;
                return;
            default:
                EmptyValue emptyValue = EmptyValue.INSTANCE;
                EmptyShape emptyShape = EmptyShape.INSTANCE;
                BooleanValue booleanValue = BooleanValue.INSTANCE;
                // These getClass calls only make a null instance fail before any field is set.
                emptyValue.getClass();
                emptyValue.getClass();
                emptyValue.getClass();
                emptyValue.getClass();
                emptyShape.getClass();
                booleanValue.getClass();
                this.defaultSlot = androidx.compose.runtime.i.g(emptyValue);
                this.strings = androidx.compose.runtime.i.g(emptyValue);
                this.colors = androidx.compose.runtime.i.g(emptyValue);
                this.sizes = androidx.compose.runtime.i.g(emptyValue);
                this.shapes = androidx.compose.runtime.i.g(emptyShape);
                this.typography = androidx.compose.runtime.i.g(booleanValue);
                return;
        }
    }
}
