/*
 * Static helpers that rebuild packed long constraints through ConstraintUtils, plus a value
 * supplier that reads an int from FlagValues.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.JvmInline;

@JvmInline
public final class OrientedRect implements ValueSupplier9 {

    public static long withoutStartInset(int insetFlags, long rect) {
        // Bit 4 of insetFlags keeps the rect's min height as the third value: flags 5 keep it,
        // while flags 3 give 0. The result starts from 0 and keeps the max width and max height.
        int startInset = (insetFlags & 4) != 0 ? ConstraintUtils.minHeight(rect) : 0;
        return ConstraintUtils.create(0, ConstraintUtils.maxWidth(rect), startInset, ConstraintUtils.maxHeight(rect));
    }

    public static long rotateForOrientation(long rect, Axis orientation) {
        Axis horizontal = Axis.Horizontal;
        // Horizontal passes the width pair first and the height pair second; any other orientation
        // swaps the two pairs.
        return ConstraintUtils.create(orientation == horizontal ? ConstraintUtils.minWidth(rect) : ConstraintUtils.minHeight(rect), orientation == horizontal ? ConstraintUtils.maxWidth(rect) : ConstraintUtils.maxHeight(rect), orientation == horizontal ? ConstraintUtils.minHeight(rect) : ConstraintUtils.minWidth(rect), orientation == horizontal ? ConstraintUtils.maxHeight(rect) : ConstraintUtils.maxWidth(rect));
    }

    public static final long transposeForOrientation(long rect, Axis orientation) {
        return orientation == Axis.Horizontal ?
                ConstraintUtils.create(ConstraintUtils.minWidth(rect), ConstraintUtils.maxWidth(rect), ConstraintUtils.minHeight(rect), ConstraintUtils.maxHeight(rect)) :
                ConstraintUtils.create(ConstraintUtils.minHeight(rect), ConstraintUtils.maxHeight(rect), ConstraintUtils.minWidth(rect), ConstraintUtils.maxWidth(rect));
    }

    @Override
    public Object getCurrentValue() {
        List flags = FlagRegistry.flags;
        // The value is cast to int and returned boxed as an Integer.
        return (int) FlagValues.supplier.get().readValue();
    }
}
